/*
 * Singleton ObjectEncoder whose class initialisation makes one BindingRegistry.register call,
 * mapping TypeMarker to TypeRule 1.
 */
package app.codec;

import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;

import registry.BindingRegistry;

public final class ValueRangeRegistrar1 implements ObjectEncoder {
   public static final ValueRangeRegistrar1 INSTANCE = new ValueRangeRegistrar1();

   @Override
   public final void encode(Object value, Object encoderContext) {
      if (value == null) {
         ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
         throw null;
      }
      throw new ClassCastException();
   }

   static {
      // A single registration with the default scope.
      BindingRegistry.register(TypeUtils.mapOf(TypeMarker.class, new TypeRule(1, TypeScope.DEFAULT)));
   }

}
