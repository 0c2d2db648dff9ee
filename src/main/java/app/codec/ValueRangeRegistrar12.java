/*
 * Singleton ObjectEncoder that, once its class initialises, passes BindingRegistry.register two
 * single-entry maps tying TypeMarker to TypeRule 1 and 2.
 */
package app.codec;

import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;

import registry.BindingRegistry;

public final class ValueRangeRegistrar12 implements ObjectEncoder {
   public static final ValueRangeRegistrar12 INSTANCE = new ValueRangeRegistrar12();

   @Override
   public final void encode(Object value, Object encoderContext) {
      if (value == null) {
         ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
         throw null;
      }
      throw new ClassCastException();
   }

   static {
      // One registration per number, each with the default scope.
      BindingRegistry.register(TypeUtils.mapOf(TypeMarker.class, new TypeRule(1, TypeScope.DEFAULT)));
      BindingRegistry.register(TypeUtils.mapOf(TypeMarker.class, new TypeRule(2, TypeScope.DEFAULT)));
   }

}
