/*
 * The engine's standard codec under its short name, for codecs that extend it: f reads a value of
 * a given type byte, e reads the next value, k writes a value. Overriding f and k in a subclass
 * overrides them for nested values too.
 */
package sd;

import io.flutter.plugin.common.StandardMessageCodec;
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

public class s_2 extends StandardMessageCodec {
    protected Object f(byte type, ByteBuffer buffer) {
        return super.readValueOfType(type, buffer);
    }

    protected final Object e(ByteBuffer buffer) {
        return readValue(buffer);
    }

    protected void k(ByteArrayOutputStream stream, Object value) {
        super.writeValue(stream, value);
    }

    @Override
    protected final Object readValueOfType(byte type, ByteBuffer buffer) {
        return f(type, buffer);
    }

    @Override
    protected final void writeValue(ByteArrayOutputStream stream, Object value) {
        k(stream, value);
    }
}
