/*
 * Singleton BiConsumer; loading the class registers seven ProtoTag bindings, tags 1 through 7, all
 * with default integer encoding, and accept never returns normally.
 */
package app.instrumentation;

import app.codec.ProtoTag;
import encoding.BiConsumer;
import encoding.Emitter;
import registry.BindingRegistry;
import util.MapUtils;

public final class ComponentRegistrarH3 implements BiConsumer {
  public static final ComponentRegistrarH3 INSTANCE;

  // Registers the tag of each encoded field.
  static {
    INSTANCE = new ComponentRegistrarH3();
    // Tags run from 1 upward without gaps, one BindingRegistry.add call per tag, all paired with
    // IntegerEncoding.DEFAULT.
    BindingRegistry.add(MapUtils.mapOf(ProtoTag.class, new ProtoTagValue(1, IntegerEncoding.DEFAULT)));
    BindingRegistry.add(MapUtils.mapOf(ProtoTag.class, new ProtoTagValue(2, IntegerEncoding.DEFAULT)));
    BindingRegistry.add(MapUtils.mapOf(ProtoTag.class, new ProtoTagValue(3, IntegerEncoding.DEFAULT)));
    BindingRegistry.add(MapUtils.mapOf(ProtoTag.class, new ProtoTagValue(4, IntegerEncoding.DEFAULT)));
    BindingRegistry.add(MapUtils.mapOf(ProtoTag.class, new ProtoTagValue(5, IntegerEncoding.DEFAULT)));
    BindingRegistry.add(MapUtils.mapOf(ProtoTag.class, new ProtoTagValue(6, IntegerEncoding.DEFAULT)));
    BindingRegistry.add(MapUtils.mapOf(ProtoTag.class, new ProtoTagValue(7, IntegerEncoding.DEFAULT)));
  }

  /** Always throws; non-null values are rejected as the wrong type. */
  @Override
  public final void accept(Object value, Object output) {
    if(value==null) {
        // For a null value the outcome depends on output: an Emitter or null gives
        // NullPointerException, and anything else gives ClassCastException.
        Emitter emitter = (Emitter) output;
        throw null;
      }
      // Any non-null value lands here.
      throw new ClassCastException();
  }
}
