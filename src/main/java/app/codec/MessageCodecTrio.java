/*
 * Exposes a singleton encoder and registers three default-scope rules, numbered 1 to 3 and keyed
 * by TypeMarker, with the binding registry during class initialization.
 */
package app.codec;

import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;

/**
 * Encoder registering three numbered fields; {@link #encode} always throws.
 */
public final class MessageCodecTrio implements ObjectEncoder {

	public static final MessageCodecTrio INSTANCE = new MessageCodecTrio();

	static {
		// Field numbers go in ascending order, one registration per number.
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
	public final void encode(Object triple, Object ok) {
		if (triple == null) {
			ObjectEncoderContext context = (ObjectEncoderContext) ok;
			throw null;
		}
		throw new ClassCastException();
	}
}
