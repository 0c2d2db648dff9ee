/*
 * The encoder of a value whose class has none registered: it refuses the value.
 */
package app.codec;

public final class t1_2 implements sb.d_2 {
    @Override
    public void a(Object value, Object context) {
        throw new sb.b_2("Couldn't find encoder for type " + value.getClass().getCanonicalName());
    }
}
