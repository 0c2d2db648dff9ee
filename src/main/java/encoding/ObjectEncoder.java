/*
 * An object encoder: writes the fields of a value through the encoding context it is given.
 */
package encoding;

import java.io.IOException;

public interface ObjectEncoder {
    void encode(Object value, Object context) throws IOException;
}
