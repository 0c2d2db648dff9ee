/*
 * Reads big-endian values from a byte array between a position and a limit.
 */
package support;

import java.util.Arrays;

public final class ByteReader {
    public byte[] data;
    public int position;
    public int limit;

    public ByteReader(int size) {
        this.data = new byte[size];
        this.limit = size;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public int bytesLeft() {
        return limit - position;
    }

    public void skipBytes(int count) {
        position += count;
    }

    /** Grows the array to at least size bytes, keeping its contents. */
    public void ensureCapacity(int size) {
        if (size > data.length) {
            data = Arrays.copyOf(data, size);
        }
    }

    public int readUnsignedInt24() {
        return (readByte() << 16) | (readByte() << 8) | readByte();
    }

    public int readInt() {
        return (readByte() << 24) | (readByte() << 16) | (readByte() << 8) | readByte();
    }

    /** Four bytes of seven bits each, high first, as ID3 writes its sizes. */
    public int readSynchsafeInt() {
        return (readByte() << 21) | (readByte() << 14) | (readByte() << 7) | readByte();
    }

    private int readByte() {
        return data[position++] & 0xFF;
    }
}
