/*
 * Singleton BiConsumer whose class initialization registers ProtoTag bindings 1 and 2 with default
 * integer encoding; accept throws on every call.
 */
package app.instrumentation;

import app.codec.ProtoTag;
import encoding.BiConsumer;
import encoding.Emitter;
import registry.BindingRegistry;
import util.MapUtils;

public final class ComponentRegistrarG2 implements BiConsumer {
  public static final ComponentRegistrarG2 INSTANCE;

  // Registers the tag of each encoded field.
  static {
    INSTANCE = new ComponentRegistrarG2();
    BindingRegistry.add(MapUtils.mapOf(ProtoTag.class, new ProtoTagValue(1, IntegerEncoding.DEFAULT)));
    BindingRegistry.add(MapUtils.mapOf(ProtoTag.class, new ProtoTagValue(2, IntegerEncoding.DEFAULT)));
  }

  /** Always throws; non-null values are rejected as the wrong type. */
  @Override
  public final void accept(Object value, Object output) {
    if(value==null) {
        // Casting null or an Emitter succeeds, so throw null raises NullPointerException; any
        // other output throws ClassCastException here.
        Emitter emitter = (Emitter) output;
        throw null;
      }
      throw new ClassCastException();
  }
}
