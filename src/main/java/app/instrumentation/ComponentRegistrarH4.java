/*
 * Singleton BiConsumer whose class initializer registers three ProtoTag bindings, numbered 1 to 3
 * with default integer encoding; its accept method only throws.
 */
package app.instrumentation;

import app.codec.ProtoTag;
import encoding.BiConsumer;
import encoding.Emitter;
import registry.BindingRegistry;
import util.MapUtils;

public final class ComponentRegistrarH4 implements BiConsumer {
  public static final ComponentRegistrarH4 INSTANCE;

  // Registers the tag of each encoded field.
  static {
    // Runs once per class initialization, which first use such as reading INSTANCE triggers.
    INSTANCE = new ComponentRegistrarH4();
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
      // Thrown for non-null values regardless of output.
      throw new ClassCastException();
  }
}
