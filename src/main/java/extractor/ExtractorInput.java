/*
 * An extractor's input over bytes read so far: its position in the stream, the stream's length,
 * and peekFully to peek bytes from the position without moving it.
 */
package extractor;

public final class ExtractorInput {
    private final byte[] data;
    private final long position;

    public ExtractorInput(byte[] data, long position) {
        this.data = data;
        this.position = position;
    }

    public long getPosition() {
        return position;
    }

    public long getLength() {
        return data.length;
    }

    public void peekFully(byte[] target, int offset, int length) {
        System.arraycopy(data, (int) position, target, offset, length);
    }
}
