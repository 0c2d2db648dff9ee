/*
 * Singleton BiConsumer whose static initializer registers five ProtoTag bindings, tags 1 to 5, all
 * with default integer encoding; accept exits by exception every time.
 */
package app.instrumentation;

import app.codec.ProtoTag;
import encoding.BiConsumer;
import encoding.Emitter;
import registry.BindingRegistry;
import util.MapUtils;

public final class ComponentRegistrarI2 implements BiConsumer {
  public static final ComponentRegistrarI2 INSTANCE;

  // Registers the tag of each encoded field.
  static {
    // INSTANCE is assigned first, so the singleton exists before any tag is registered.
    INSTANCE = new ComponentRegistrarI2();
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
        // Reached only when output is null or an Emitter; throw null then raises
        // NullPointerException.
        throw null;
      }
      throw new ClassCastException();
  }
}
