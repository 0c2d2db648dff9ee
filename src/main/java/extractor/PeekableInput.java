/*
 * Media input over a byte array that is peeked ahead without being consumed: the peek position
 * moves on with each peek and goes back to the start on resetPeek. Peeking past the end throws
 * EOFException.
 */
package extractor;

import java.io.EOFException;

public class PeekableInput {
    private final byte[] data;
    private int peekPosition;

    public PeekableInput(byte[] data) {
        this.data = data;
    }

    public void peekFully(byte[] target, int offset, int length) {
        checkAvailable(length);
        System.arraycopy(data, peekPosition, target, offset, length);
        peekPosition += length;
    }

    public void advancePeek(int length) {
        checkAvailable(length);
        peekPosition += length;
    }

    public void resetPeek() {
        peekPosition = 0;
    }

    private void checkAvailable(int length) {
        if (peekPosition + length > data.length) {
            throw PeekableInput.<RuntimeException>sneakyThrow(new EOFException());
        }
    }

    // Throws the checked EOFException without declaring it, as the callers expect.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
