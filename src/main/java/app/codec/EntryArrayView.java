/*
 * A read-only list view over an array. get(i) reads array[2*i + offset], and size is fixed at 1,
 * so the only index below size is 0, which returns array[offset]. A null in that slot makes get
 * throw instead of returning it.
 */
package app.codec;

import java.util.Objects;

public final class EntryArrayView extends Empty {
    public final transient Object[] array;
    public final transient int offset;
    public final transient int size;

    public EntryArrayView(int offset, Object[] array) {
        this.array = array;
        this.offset = offset;
        this.size = 1;
    }

    @Override
    public final Object get(int index) {
        Preconditions.checkIndex(index, this.size);
        // entries are stored as interleaved pairs
        Object obj = this.array[index + index + this.offset];
        Objects.requireNonNull(obj);
        return obj;
    }

    @Override
    public final int size() {
        return this.size;
    }
}
