/*
 * Raised when the platform's codec list cannot be queried.
 */
package r3;

public final class s_2 extends Exception {
    public s_2(Throwable cause) {
        super(cause);
    }
}
