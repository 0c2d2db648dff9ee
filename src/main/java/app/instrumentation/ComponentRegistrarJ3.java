/*
 * Singleton BiConsumer; the static initializer registers four ProtoTag bindings, tags 1 to 4, each
 * with default integer encoding, and accept always throws.
 */
package app.instrumentation;

import app.codec.ProtoTag;
import encoding.BiConsumer;
import encoding.Emitter;
import registry.BindingRegistry;
import util.MapUtils;

public final class ComponentRegistrarJ3 implements BiConsumer {
  public static final ComponentRegistrarJ3 INSTANCE;

  // Registers the tag of each encoded field.
  static {
    INSTANCE = new ComponentRegistrarJ3();
    // Tag numbers run 1 to 4 with no gaps, each paired with IntegerEncoding.DEFAULT.
    BindingRegistry.add(MapUtils.mapOf(ProtoTag.class, new ProtoTagValue(1, IntegerEncoding.DEFAULT)));
    BindingRegistry.add(MapUtils.mapOf(ProtoTag.class, new ProtoTagValue(2, IntegerEncoding.DEFAULT)));
    BindingRegistry.add(MapUtils.mapOf(ProtoTag.class, new ProtoTagValue(3, IntegerEncoding.DEFAULT)));
    BindingRegistry.add(MapUtils.mapOf(ProtoTag.class, new ProtoTagValue(4, IntegerEncoding.DEFAULT)));
  }

  /** Always throws; non-null values are rejected as the wrong type. */
  @Override
  public final void accept(Object value, Object output) {
    // A null value gives NullPointerException, unless output is a non-Emitter object, which gives
    // ClassCastException.
    if(value==null) {
        Emitter emitter = (Emitter) output;
        throw null;
      }
      throw new ClassCastException();
  }
}
