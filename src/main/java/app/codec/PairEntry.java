/*
 * Read-only key and value pair, as the iterators over maps and multimaps hand them out.
 */
package app.codec;

import java.util.AbstractMap;

public final class PairEntry extends AbstractMap.SimpleImmutableEntry {
    public PairEntry(Object key, Object value) {
        super(key, value);
    }
}
