/*
 * Singleton BiConsumer whose class initializer registers ProtoTag bindings for tags 1, 2 and 3
 * with default integer encoding; accept throws on every call.
 */
package app.instrumentation;

import app.codec.ProtoTag;
import encoding.BiConsumer;
import encoding.Emitter;
import registry.BindingRegistry;
import util.MapUtils;

public final class ComponentRegistrarJ2 implements BiConsumer {
  public static final ComponentRegistrarJ2 INSTANCE;

  // Registers the tag of each encoded field.
  static {
    // The singleton is created before registration, so INSTANCE is non-null during the adds.
    INSTANCE = new ComponentRegistrarJ2();
    BindingRegistry.add(MapUtils.mapOf(ProtoTag.class, new ProtoTagValue(1, IntegerEncoding.DEFAULT)));
    BindingRegistry.add(MapUtils.mapOf(ProtoTag.class, new ProtoTagValue(2, IntegerEncoding.DEFAULT)));
    BindingRegistry.add(MapUtils.mapOf(ProtoTag.class, new ProtoTagValue(3, IntegerEncoding.DEFAULT)));
  }

  /** Always throws; non-null values are rejected as the wrong type. */
  @Override
  public final void accept(Object value, Object output) {
    if(value==null) {
        Emitter emitter = (Emitter) output;
        // With null as the operand, this raises NullPointerException.
        throw null;
      }
      throw new ClassCastException();
  }
}
