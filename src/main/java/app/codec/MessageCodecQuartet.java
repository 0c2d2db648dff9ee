/*
 * Provides a singleton encoder whose class initializer registers four rules with the binding
 * registry, numbered 1 to 4 in the default scope and each keyed by TypeMarker.
 */
package app.codec;

import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;

/**
 * Encoder registering four numbered fields; {@link #encode} always throws.
 */
public final class MessageCodecQuartet implements ObjectEncoder {

	public static final MessageCodecQuartet INSTANCE =
			new MessageCodecQuartet();

	static {
		// One call per field number, in ascending order.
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
