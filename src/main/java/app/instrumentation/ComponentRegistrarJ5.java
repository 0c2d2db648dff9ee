/*
 * Singleton BiConsumer whose static initializer registers five ProtoTag bindings, tags 1 through
 * 5, with default integer encoding; accept throws whatever it receives.
 */
package app.instrumentation;

import app.codec.ProtoTag;
import encoding.BiConsumer;
import encoding.Emitter;
import registry.BindingRegistry;
import util.MapUtils;

public final class ComponentRegistrarJ5 implements BiConsumer {
  public static final ComponentRegistrarJ5 INSTANCE;

  // Registers the tag of each encoded field.
  static {
    // Assigned ahead of the adds, so INSTANCE is set before any tag is registered.
    INSTANCE = new ComponentRegistrarJ5();
    // One add per tag, rising by one from 1.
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
        // The cast succeeds for null or an Emitter; anything else throws ClassCastException.
        Emitter emitter = (Emitter) output;
        throw null;
      }
      throw new ClassCastException();
  }
}
