/*
 * Singleton ObjectEncoder matching ValueRangeRegistrar1to4: its static initialiser passes
 * BindingRegistry.register four maps, each tying TypeMarker to a TypeRule numbered 1 to 4.
 */
package app.codec;

import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;

import registry.BindingRegistry;

public final class ValueRangeRegistrar1to4Secondary implements ObjectEncoder {
   public static final ValueRangeRegistrar1to4Secondary INSTANCE = new ValueRangeRegistrar1to4Secondary();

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
      BindingRegistry.register(TypeUtils.mapOf(TypeMarker.class, new TypeRule(4, TypeScope.DEFAULT)));
   }

}
