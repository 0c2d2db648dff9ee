/*
 * Keeps a shared encoder instance and, when the class first initializes, registers two TypeMarker
 * rules, numbered 1 and 2 in the default scope, in that order.
 */
package app.codec;

import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;

/**
 * Encoder registering two numbered fields; {@link #encode} always throws.
 */
public final class MessageCodecPair implements ObjectEncoder {

	public static final MessageCodecPair INSTANCE = new MessageCodecPair();

	static {
		registry.BindingRegistry.register(
				TypeUtils.mapOf(TypeMarker.class, new TypeRule(1, TypeScope.DEFAULT))
		);
		registry.BindingRegistry.register(
				TypeUtils.mapOf(TypeMarker.class, new TypeRule(2, TypeScope.DEFAULT))
		);
	}

	@Override
	public final void encode(Object pair, Object ok) {
		if (pair == null) {
			ObjectEncoderContext context = (ObjectEncoderContext) ok;
			throw null;
		}
		throw new ClassCastException();
	}
}
