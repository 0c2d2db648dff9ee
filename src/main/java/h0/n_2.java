/*
 * A camera control operation that was cancelled (camera not active, or replaced).
 */
package h0;

public final class n_2 extends Exception {
    public n_2(String message) {
        super(message);
    }
}
