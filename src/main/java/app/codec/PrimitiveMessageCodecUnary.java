/*
 * Holds a shared encoder instance and, once the class initializes, registers a single rule
 * numbered 1 in the default scope, keyed by TypeMarker, with the binding registry.
 */
package app.codec;

/**
 * Encoder registering one numbered field; {@link #a} always throws.
 */
public final class PrimitiveMessageCodecUnary implements sb.d_2 {

	public static final PrimitiveMessageCodecUnary INSTANCE =
			new PrimitiveMessageCodecUnary();

	static {
		TypeRule rule = new TypeRule(1, TypeScope.DEFAULT);
		registry.BindingRegistry.register(
				TypeUtils.mapOf(TypeMarker.class, rule)
		);
	}

	@Override
	public final void a(Object message, Object sink) {
		if (message == null) {
			sb.e context = (sb.e) sink;
			throw null;
		}
		throw new ClassCastException();
	}

}
