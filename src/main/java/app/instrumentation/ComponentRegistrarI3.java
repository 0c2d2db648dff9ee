/*
 * Singleton BiConsumer; loading the class registers nine ProtoTag bindings, tags 1 through 9, each
 * with the default integer encoding, and accept always throws.
 */
package app.instrumentation;

import app.codec.ProtoTag;
import encoding.BiConsumer;
import encoding.Emitter;
import registry.BindingRegistry;
import util.MapUtils;

public final class ComponentRegistrarI3 implements BiConsumer {
  public static final ComponentRegistrarI3 INSTANCE;

  // Registers the tag of each encoded field.
  static {
    // Class initialization runs this block once, when the class is first used, for example on the
    // first read of INSTANCE.
    INSTANCE = new ComponentRegistrarI3();
    // Tags start at 1 and rise by one per line, and all nine share IntegerEncoding.DEFAULT.
    BindingRegistry.add(MapUtils.mapOf(ProtoTag.class, new ProtoTagValue(1, IntegerEncoding.DEFAULT)));
    BindingRegistry.add(MapUtils.mapOf(ProtoTag.class, new ProtoTagValue(2, IntegerEncoding.DEFAULT)));
    BindingRegistry.add(MapUtils.mapOf(ProtoTag.class, new ProtoTagValue(3, IntegerEncoding.DEFAULT)));
    BindingRegistry.add(MapUtils.mapOf(ProtoTag.class, new ProtoTagValue(4, IntegerEncoding.DEFAULT)));
    BindingRegistry.add(MapUtils.mapOf(ProtoTag.class, new ProtoTagValue(5, IntegerEncoding.DEFAULT)));
    BindingRegistry.add(MapUtils.mapOf(ProtoTag.class, new ProtoTagValue(6, IntegerEncoding.DEFAULT)));
    BindingRegistry.add(MapUtils.mapOf(ProtoTag.class, new ProtoTagValue(7, IntegerEncoding.DEFAULT)));
    BindingRegistry.add(MapUtils.mapOf(ProtoTag.class, new ProtoTagValue(8, IntegerEncoding.DEFAULT)));
    BindingRegistry.add(MapUtils.mapOf(ProtoTag.class, new ProtoTagValue(9, IntegerEncoding.DEFAULT)));
  }

  /** Always throws; non-null values are rejected as the wrong type. */
  @Override
  public final void accept(Object value, Object output) {
    if(value==null) {
        // Example: accept(null, emitter) passes this cast and throws NullPointerException, while
        // accept(null, a String) throws ClassCastException here.
        Emitter emitter = (Emitter) output;
        throw null;
      }
      // Every non-null value ends here.
      throw new ClassCastException();
  }
}
