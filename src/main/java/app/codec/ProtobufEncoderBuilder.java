/*
 * The binary encoder's builder: objectEncoders the object encoders by class, valueEncoders the
 * value encoders, fallbackEncoder the encoder of a class that has none. Its number is its kind; 0
 * is the only one.
 */
package app.codec;

import java.util.HashMap;

public final class ProtobufEncoderBuilder {
    public final HashMap objectEncoders = new HashMap();
    public final HashMap valueEncoders = new HashMap();
    public final UnregisteredTypeEncoder fallbackEncoder = new UnregisteredTypeEncoder();

    public ProtobufEncoderBuilder(int kind) {
    }
}
