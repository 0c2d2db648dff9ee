/*
 * Thrown where a switch meets a case its code does not handle; code names the place.
 */
package app.errors;

public final class UnknownCode extends RuntimeException {
    public UnknownCode(int code) {
        super("unknown case at " + code);
    }
}
