/*
 * Singleton BiConsumer; loading the class registers three ProtoTag bindings, tags 1 to 3, all with
 * default integer encoding, and accept never completes normally.
 */
package app.instrumentation;

import app.codec.ProtoTag;
import encoding.BiConsumer;
import encoding.Emitter;
import registry.BindingRegistry;
import util.MapUtils;

public final class ComponentRegistrarJ1 implements BiConsumer {
  public static final ComponentRegistrarJ1 INSTANCE;

  // Registers the tag of each encoded field.
  static {
    INSTANCE = new ComponentRegistrarJ1();
    // One add per tag, ascending from 1, each keyed by ProtoTag.class.
    BindingRegistry.add(MapUtils.mapOf(ProtoTag.class, new ProtoTagValue(1, IntegerEncoding.DEFAULT)));
    BindingRegistry.add(MapUtils.mapOf(ProtoTag.class, new ProtoTagValue(2, IntegerEncoding.DEFAULT)));
    BindingRegistry.add(MapUtils.mapOf(ProtoTag.class, new ProtoTagValue(3, IntegerEncoding.DEFAULT)));
  }

  /** Always throws; non-null values are rejected as the wrong type. */
  @Override
  public final void accept(Object value, Object output) {
    if(value==null) {
        // The cast fails for outputs other than null or an Emitter.
        Emitter emitter = (Emitter) output;
        throw null;
      }
      throw new ClassCastException();
  }
}
