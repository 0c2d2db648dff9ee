/*
 * Singleton BiConsumer; initializing the class registers ProtoTag bindings for tags 1 through 5,
 * each with default integer encoding, and accept rejects every call by throwing.
 */
package app.instrumentation;

import app.codec.ProtoTag;
import encoding.BiConsumer;
import encoding.Emitter;
import registry.BindingRegistry;
import util.MapUtils;

public final class ComponentRegistrarG4 implements BiConsumer {
  public static final ComponentRegistrarG4 INSTANCE;

  // Registers the tag of each encoded field.
  static {
    // INSTANCE is set before any registration, so it is already assigned while the five adds run.
    INSTANCE = new ComponentRegistrarG4();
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
        throw null;
      }
      // Reached for every non-null value, whatever the output.
      throw new ClassCastException();
  }
}
