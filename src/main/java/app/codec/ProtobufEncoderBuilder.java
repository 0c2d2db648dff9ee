/*
 * The binary encoder's builder: B the object encoders by class, C the value encoders, D the
 * encoder of a class that has none. Its number is its kind; 0 is the only one.
 */
package app.codec;

import java.util.HashMap;

public final class ProtobufEncoderBuilder {
    public final HashMap B = new HashMap();
    public final HashMap C = new HashMap();
    public final UnregisteredTypeEncoder D = new UnregisteredTypeEncoder();

    public ProtobufEncoderBuilder(int kind) {
    }
}
