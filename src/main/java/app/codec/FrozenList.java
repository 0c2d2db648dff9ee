/*
 * Read-only list over the first count slots of an array that it shares with the ArrayBuilder that
 * built it. EMPTY is the one list with no elements.
 */
package app.codec;

public final class FrozenList extends Empty {
    public static final FrozenList EMPTY = new FrozenList(0, new Object[0]);

    public final transient int count;
    public final transient Object[] array;

    public FrozenList(int count, Object[] array) {
        this.count = count;
        this.array = array;
    }

    @Override
    public final Object get(int index) {
        Preconditions.checkIndex(index, count);
        return array[index];
    }

    @Override
    public final int size() {
        return count;
    }
}
