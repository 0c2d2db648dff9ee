/*
 * Secret bytes kept as a private copy; get() hands out a fresh copy each time.
 */
package bytes;

public final class Wrapper {
    private final byte[] bytes;

    public Wrapper(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    public byte[] get() {
        return bytes.clone();
    }
}
