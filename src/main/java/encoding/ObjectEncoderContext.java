/*
 * An encoding context: receives one field of the value being encoded, named by its descriptor.
 */
package encoding;

import java.io.IOException;

public interface ObjectEncoderContext {
    void add(FieldDescriptor field, Object value) throws IOException;
}
