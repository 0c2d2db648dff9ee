/*
 * IndexedMap whose key set walks the keys by position with the kind 1 HashIteratorBase.
 */
package app.codec;
import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Set;

public final class IndexedKeyMap extends IndexedMap {
    @Override
    public Set keySet() {
        return new AbstractSet() {
            @Override
            public Iterator iterator() {
                return new CompactMapIterator(IndexedKeyMap.this);
            }

            @Override
            public int size() {
                return size;
            }
        };
    }
}
