/*
 * Singleton ObjectEncoder like ValueRangeRegistrar1to2: initialising the class sends
 * BindingRegistry.register two maps, TypeMarker to TypeRule 1 and then 2.
 */
package app.codec;

import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;

import registry.BindingRegistry;

public final class ValueRangeRegistrar1to2Secondary implements ObjectEncoder {
   public static final ValueRangeRegistrar1to2Secondary INSTANCE = new ValueRangeRegistrar1to2Secondary();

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
