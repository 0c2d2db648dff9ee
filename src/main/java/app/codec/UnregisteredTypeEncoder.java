/*
 * The encoder of a value whose class has none registered: it refuses the value.
 */
package app.codec;

import encoding.EncodingException;
import encoding.ObjectEncoder;

public final class UnregisteredTypeEncoder implements ObjectEncoder {
    @Override
    public void encode(Object value, Object context) {
        throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
    }
}
