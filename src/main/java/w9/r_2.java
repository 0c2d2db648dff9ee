/*
 * IndexedMap whose key set walks the keys by position with the kind 1 HashIteratorBase.
 */
package w9;

import app.codec.CompactMapIterator;
import app.codec.IndexedMap;
import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Set;

public final class r_2 extends IndexedMap {
    @Override
    public Set keySet() {
        return new AbstractSet() {
            @Override
            public Iterator iterator() {
                return new CompactMapIterator(r_2.this);
            }

            @Override
            public int size() {
                return size;
            }
        };
    }
}
