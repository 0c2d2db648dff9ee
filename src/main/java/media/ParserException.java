/*
 * Raised when media data or a protocol message cannot be handled.
 */
package media;

import java.io.IOException;

public final class ParserException extends IOException {
    public ParserException(String message, Throwable cause) {
        super(message, cause);
    }
}
