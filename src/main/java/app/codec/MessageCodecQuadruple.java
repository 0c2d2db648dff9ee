/*
 * Exposes a shared encoder instance and, at class initialization, registers four rules numbered 1
 * to 4 in the default scope with the binding registry, each keyed by TypeMarker.
 */
package app.codec;

import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;

/**
 * Encoder registering four numbered fields; {@link #encode} always throws.
 */
public final class MessageCodecQuadruple implements ObjectEncoder {

	public static final MessageCodecQuadruple INSTANCE =
			new MessageCodecQuadruple();

	static {
		// Each call passes its own map, so the rules go in as four separate registrations in
		// ascending order.
		registry.BindingRegistry.register(
				TypeUtils.mapOf(TypeMarker.class, new TypeRule(1, TypeScope.DEFAULT))
		);
		registry.BindingRegistry.register(
				TypeUtils.mapOf(TypeMarker.class, new TypeRule(2, TypeScope.DEFAULT))
		);
		registry.BindingRegistry.register(
				TypeUtils.mapOf(TypeMarker.class, new TypeRule(3, TypeScope.DEFAULT))
		);
		registry.BindingRegistry.register(
				TypeUtils.mapOf(TypeMarker.class, new TypeRule(4, TypeScope.DEFAULT))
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
