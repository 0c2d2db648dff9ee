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
		registry.BindingRegistry.register(
				TypeUtils.mapOf(TypeMarker.class, new TypeRule(1, TypeScope.DEFAULT))
		);
		registry.BindingRegistry.register(
				TypeUtils.mapOf(TypeMarker.class, new TypeRule(2, TypeScope.DEFAULT))
		);
		registry.BindingRegistry.register(
				TypeUtils.mapOf(TypeMarker.class, new TypeRule(3, TypeScope.DEFAULT))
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
