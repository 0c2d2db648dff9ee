/*
 * Raised when media data or a protocol message cannot be handled.
 */
package b3;

import java.io.IOException;

public final class g0_2 extends IOException {
    public g0_2(String message, Throwable cause) {
        super(message, cause);
    }
}
