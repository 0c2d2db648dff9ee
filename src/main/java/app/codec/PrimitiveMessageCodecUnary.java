/*
 * Holds a shared encoder instance and, once the class initializes, registers a single rule
 * numbered 1 in the default scope, keyed by TypeMarker, with the binding registry.
 */
package app.codec;

import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;

/**
 * Encoder registering one numbered field; {@link #encode} always throws.
 */
public final class PrimitiveMessageCodecUnary implements ObjectEncoder {

	public static final PrimitiveMessageCodecUnary INSTANCE =
			new PrimitiveMessageCodecUnary();

	static {
		registry.BindingRegistry.register(
				TypeUtils.mapOf(TypeMarker.class, new TypeRule(1, TypeScope.DEFAULT))
		);
	}

	@Override
	public final void encode(Object message, Object sink) {
		if (message == null) {
			ObjectEncoderContext context = (ObjectEncoderContext) sink;
			throw null;
		}
		throw new ClassCastException();
	}

}
