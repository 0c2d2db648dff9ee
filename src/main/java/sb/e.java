/*
 * An encoding context: receives one field of the value being encoded, named by its descriptor.
 */
package sb;

import java.io.IOException;

public interface e {
    void b(c_2 field, Object value) throws IOException;
}
