/*
 * An object encoder: writes the fields of a value through the encoding context it is given.
 */
package sb;

import java.io.IOException;

public interface d_2 {
    void a(Object value, Object context) throws IOException;
}
