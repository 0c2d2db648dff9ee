/*
 * A byte array read from a position: data the data, position the position, limit the limit of the
 * valid bytes. reset(limit) makes room for a number of bytes and starts over, reset(limit, data)
 * starts over on the given data, bytesLeft counts the bytes left, setPosition moves the position.
 */
package extractor;

import media.MediaConstants;

public final class ParsableBytes {
    public byte[] data = MediaConstants.EMPTY_BYTE_ARRAY;
    public int position;
    public int limit;

    public void reset(int limit) {
        reset(limit, data.length < limit ? new byte[limit] : data);
    }

    public void reset(int limit, byte[] data) {
        this.data = data;
        position = 0;
        this.limit = limit;
    }

    public int bytesLeft() {
        return limit - position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
