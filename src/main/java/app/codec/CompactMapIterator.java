/*
 * HashIteratorBase over an IndexedMap. Made on an IndexedMap (kind 0) it yields at each position
 * the entry when part is 1 and the value otherwise; made on an IndexedKeyMap (kind 1) it yields the
 * keys.
 */
package app.codec;

public final class CompactMapIterator extends HashIteratorBase {
    public final int part;

    public CompactMapIterator(IndexedMap map, int part) {
        super(map);
        this.part = part;
    }

    public CompactMapIterator(IndexedKeyMap map) {
        super(map);
        this.part = 0;
    }

    @Override
    public Object keyAt(int i) {
        return ((IndexedMap) map).keySlots[i];
    }

    @Override
    public Object valueAt(int i) {
        IndexedMap indexed = (IndexedMap) map;
        if (part == 1) {
            return new PairEntry(indexed.keySlots[i], indexed.valueSlots[i]);
        }
        return indexed.valueSlots[i];
    }
}
