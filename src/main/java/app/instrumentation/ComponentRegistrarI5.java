/*
 * Singleton BiConsumer whose static initializer registers two ProtoTag bindings, tags 1 and 2 with
 * default integer encoding; its accept method only throws.
 */
package app.instrumentation;

import app.codec.ProtoTag;
import encoding.BiConsumer;
import encoding.Emitter;
import registry.BindingRegistry;
import util.MapUtils;

public final class ComponentRegistrarI5 implements BiConsumer {
  public static final ComponentRegistrarI5 INSTANCE;

  // Registers the tag of each encoded field.
  static {
    // INSTANCE is set before the two registrations run.
    INSTANCE = new ComponentRegistrarI5();
    BindingRegistry.add(MapUtils.mapOf(ProtoTag.class, new ProtoTagValue(1, IntegerEncoding.DEFAULT)));
    BindingRegistry.add(MapUtils.mapOf(ProtoTag.class, new ProtoTagValue(2, IntegerEncoding.DEFAULT)));
  }

  /** Always throws; non-null values are rejected as the wrong type. */
  @Override
  public final void accept(Object value, Object output) {
    if(value==null) {
        Emitter emitter = (Emitter) output;
        throw null;
      }
      // Thrown for any non-null value, without looking at output.
      throw new ClassCastException();
  }
}
