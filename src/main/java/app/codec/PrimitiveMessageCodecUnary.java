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
		TypeRule rule = new TypeRule(1, TypeScope.DEFAULT);
		registry.BindingRegistry.register(
				TypeUtils.mapOf(TypeMarker.class, rule)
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
