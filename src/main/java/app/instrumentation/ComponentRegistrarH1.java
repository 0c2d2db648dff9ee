/*
 * Singleton BiConsumer; class initialization registers ProtoTag bindings 1, 2 and 3 under default
 * integer encoding, while accept always ends in an exception.
 */
package app.instrumentation;

import app.codec.ProtoTag;
import encoding.BiConsumer;
import encoding.Emitter;
import registry.BindingRegistry;
import util.MapUtils;

public final class ComponentRegistrarH1 implements BiConsumer {
  public static final ComponentRegistrarH1 INSTANCE;

  // Registers the tag of each encoded field.
  static {
    INSTANCE = new ComponentRegistrarH1();
    BindingRegistry.add(MapUtils.mapOf(ProtoTag.class, new ProtoTagValue(1, IntegerEncoding.DEFAULT)));
    BindingRegistry.add(MapUtils.mapOf(ProtoTag.class, new ProtoTagValue(2, IntegerEncoding.DEFAULT)));
    BindingRegistry.add(MapUtils.mapOf(ProtoTag.class, new ProtoTagValue(3, IntegerEncoding.DEFAULT)));
  }

  /** Always throws; non-null values are rejected as the wrong type. */
  @Override
  public final void accept(Object value, Object output) {
    // A null value gives NullPointerException, or ClassCastException if output is neither null nor
    // an Emitter; a non-null value gives ClassCastException.
    if(value==null) {
        Emitter emitter = (Emitter) output;
        throw null;
      }
      throw new ClassCastException();
  }
}
