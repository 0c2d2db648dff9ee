/*
 * Provides a singleton encoder whose class initializer registers three TypeMarker-keyed rules,
 * numbered 1, 2 and 3 in the default scope, with the binding registry.
 */
package app.codec;

import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;

/**
 * Encoder registering three numbered fields; {@link #encode} always throws.
 */
public final class MessageCodecTriple implements ObjectEncoder {

	public static final MessageCodecTriple INSTANCE = new MessageCodecTriple();

	static {
		// Every rule is registered in its own call, in ascending field order.
		Class<TypeMarker> marker0 = TypeMarker.class;
		TypeRule rule0 = new TypeRule(1, TypeScope.DEFAULT);
		registry.BindingRegistry.register(
				TypeUtils.mapOf(marker0, rule0)
		);

		Class<TypeMarker> marker1 = TypeMarker.class;
		TypeRule rule1 = new TypeRule(2, TypeScope.DEFAULT);
		registry.BindingRegistry.register(
				TypeUtils.mapOf(marker1, rule1)
		);

		Class<TypeMarker> marker2 = TypeMarker.class;
		TypeRule rule2 = new TypeRule(3, TypeScope.DEFAULT);
		registry.BindingRegistry.register(
				TypeUtils.mapOf(marker2, rule2)
		);
	}

	@Override
	public final void encode(Object input, Object sink) {
		if (input == null) {
			ObjectEncoderContext context = (ObjectEncoderContext) sink;
			throw null;
		}
		throw new ClassCastException();
	}

}
