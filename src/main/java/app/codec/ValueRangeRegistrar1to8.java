/*
 * Singleton ObjectEncoder whose static initialiser makes eight BindingRegistry.register calls,
 * registering TypeMarker with TypeRule numbers 1 through 8 in ascending order, each in its own
 * single-entry map.
 */
package app.codec;

import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;

import registry.BindingRegistry;

public final class ValueRangeRegistrar1to8 implements ObjectEncoder {
   public static final ValueRangeRegistrar1to8 INSTANCE = new ValueRangeRegistrar1to8();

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
      BindingRegistry.register(TypeUtils.mapOf(TypeMarker.class, new TypeRule(5, TypeScope.DEFAULT)));
      BindingRegistry.register(TypeUtils.mapOf(TypeMarker.class, new TypeRule(6, TypeScope.DEFAULT)));
      BindingRegistry.register(TypeUtils.mapOf(TypeMarker.class, new TypeRule(7, TypeScope.DEFAULT)));
      BindingRegistry.register(TypeUtils.mapOf(TypeMarker.class, new TypeRule(8, TypeScope.DEFAULT)));
   }

}
