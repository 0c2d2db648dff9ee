/*
 * Supplies a singleton encoder whose class initializer registers one rule, field number 1 in the
 * default scope, under TypeMarker with the binding registry.
 */
package app.codec;

/**
 * Encoder registering one numbered field; {@link #a} always throws.
 */
public final class MessageCodecSingle implements sb.d_2 {
	public static final MessageCodecSingle INSTANCE = new MessageCodecSingle();

	static {
		Class<TypeMarker> marker = TypeMarker.class;
		TypeRule rule = new TypeRule(1, TypeScope.DEFAULT);
		registry.BindingRegistry.register(
				TypeUtils.mapOf(marker, rule)
		);
	}

	@Override
	public final void a(Object msg, Object out) {
		if (msg == null) {
			sb.e context = (sb.e) out;
			throw null;
		}
        throw new ClassCastException();
	}

}
