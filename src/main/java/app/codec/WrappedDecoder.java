/*
 * Reads a Wrapped value from its list form: the values in order.
 */
package app.codec;

import app.codec2.Wrapped;
import java.util.List;

public abstract class WrappedDecoder {
    public static Wrapped decode(List<?> list) {
        return new Wrapped((List<Object>) list);
    }
}
