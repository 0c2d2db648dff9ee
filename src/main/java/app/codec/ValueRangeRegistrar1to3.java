/*
 * Singleton ObjectEncoder; initialising the class registers TypeRule numbers 1, 2 and 3 for
 * TypeMarker with BindingRegistry.register, one map per call.
 */
package app.codec;

import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;

import registry.BindingRegistry;

public final class ValueRangeRegistrar1to3 implements ObjectEncoder {
   public static final ValueRangeRegistrar1to3 INSTANCE = new ValueRangeRegistrar1to3();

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
      BindingRegistry.register(TypeUtils.mapOf(TypeMarker.class, new TypeRule(3, TypeScope.DEFAULT)));
   }

}
