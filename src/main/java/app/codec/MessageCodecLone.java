/*
 * Offers a singleton encoder; class initialization registers a single default-scope rule numbered
 * 1, keyed by TypeMarker, with the binding registry.
 */
package app.codec;

import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;

/**
 * Encoder registering one numbered field; {@link #encode} always throws.
 */
public final class MessageCodecLone implements ObjectEncoder {

	public static final MessageCodecLone INSTANCE =
			new MessageCodecLone();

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
