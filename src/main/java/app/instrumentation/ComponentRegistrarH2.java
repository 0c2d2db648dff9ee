/*
 * Singleton BiConsumer; the static initializer registers five ProtoTag bindings, tags 1 to 5, each
 * using the default integer encoding, and accept throws for any input.
 */
package app.instrumentation;

import app.codec.ProtoTag;
import encoding.BiConsumer;
import encoding.Emitter;
import registry.BindingRegistry;
import util.MapUtils;

public final class ComponentRegistrarH2 implements BiConsumer {
  public static final ComponentRegistrarH2 INSTANCE;

  // Registers the tag of each encoded field.
  static {
    // Creating INSTANCE first means the field is non-null by the time the tag registrations
    // execute.
    INSTANCE = new ComponentRegistrarH2();
    BindingRegistry.add(MapUtils.mapOf(ProtoTag.class, new ProtoTagValue(1, IntegerEncoding.DEFAULT)));
    BindingRegistry.add(MapUtils.mapOf(ProtoTag.class, new ProtoTagValue(2, IntegerEncoding.DEFAULT)));
    BindingRegistry.add(MapUtils.mapOf(ProtoTag.class, new ProtoTagValue(3, IntegerEncoding.DEFAULT)));
    BindingRegistry.add(MapUtils.mapOf(ProtoTag.class, new ProtoTagValue(4, IntegerEncoding.DEFAULT)));
    BindingRegistry.add(MapUtils.mapOf(ProtoTag.class, new ProtoTagValue(5, IntegerEncoding.DEFAULT)));
  }

  /** Always throws; non-null values are rejected as the wrong type. */
  @Override
  public final void accept(Object value, Object output) {
    if(value==null) {
        Emitter emitter = (Emitter) output;
        // throw null raises NullPointerException, since the thrown expression is null.
        throw null;
      }
      throw new ClassCastException();
  }
}
