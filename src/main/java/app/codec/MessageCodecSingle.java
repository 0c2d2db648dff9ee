/*
 * Supplies a singleton encoder whose class initializer registers one rule, field number 1 in the
 * default scope, under TypeMarker with the binding registry.
 */
package app.codec;

import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;

/**
 * Encoder registering one numbered field; {@link #encode} always throws.
 */
public final class MessageCodecSingle implements ObjectEncoder {
	public static final MessageCodecSingle INSTANCE = new MessageCodecSingle();

	static {
		registry.BindingRegistry.register(
				TypeUtils.mapOf(TypeMarker.class, new TypeRule(1, TypeScope.DEFAULT))
		);
	}

	@Override
	public final void encode(Object msg, Object out) {
		if (msg == null) {
			ObjectEncoderContext context = (ObjectEncoderContext) out;
			throw null;
		}
        throw new ClassCastException();
	}

}
