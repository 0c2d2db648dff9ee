/*
 * Holds a singleton encoder; loading the class registers five rules, numbered 1 through 5 in the
 * default scope and keyed by TypeMarker, with the binding registry one call at a time.
 */
package app.codec;

import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;

/**
 * Encoder registering five numbered fields; {@link #encode} always throws.
 */
public final class MessageCodecQuintuple implements ObjectEncoder {

	public static final MessageCodecQuintuple INSTANCE = new MessageCodecQuintuple();

	static {
		// Runs once when the class initializes, after INSTANCE is assigned, because that field
		// appears earlier in the source.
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
		registry.BindingRegistry.register(
				TypeUtils.mapOf(TypeMarker.class, new TypeRule(5, TypeScope.DEFAULT))
		);
	}

	@Override
	public final void encode(Object quintuple, Object ok) {
		if (quintuple == null) {
			ObjectEncoderContext context = (ObjectEncoderContext) ok;
			throw null;
		}
		throw new ClassCastException();
	}
}
