/*
 * Singleton BiConsumer; class initialization registers ProtoTag bindings numbered 1 to 3 with
 * default integer encoding, and accept ends in an exception for every input.
 */
package app.instrumentation;

import app.codec.ProtoTag;
import encoding.BiConsumer;
import encoding.Emitter;
import registry.BindingRegistry;
import util.MapUtils;

public final class ComponentRegistrarJ4 implements BiConsumer {
  public static final ComponentRegistrarJ4 INSTANCE;

  // Registers the tag of each encoded field.
  static {
    // Runs once per class initialization, on first use of the class.
    INSTANCE = new ComponentRegistrarJ4();
    BindingRegistry.add(MapUtils.mapOf(ProtoTag.class, new ProtoTagValue(1, IntegerEncoding.DEFAULT)));
    BindingRegistry.add(MapUtils.mapOf(ProtoTag.class, new ProtoTagValue(2, IntegerEncoding.DEFAULT)));
    BindingRegistry.add(MapUtils.mapOf(ProtoTag.class, new ProtoTagValue(3, IntegerEncoding.DEFAULT)));
  }

  /** Always throws; non-null values are rejected as the wrong type. */
  @Override
  public final void accept(Object value, Object output) {
    if(value==null) {
        Emitter emitter = (Emitter) output;
        throw null;
      }
      // Any non-null value throws here, and output goes unused.
      throw new ClassCastException();
  }
}
