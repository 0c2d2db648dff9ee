/*
 * Abstract set whose removeAll behaviour depends on the kind fixed at construction. Subclasses
 * supply iterator and size, as AbstractSet requires.
 */
package app.codec;

import app.collections.SetOperations;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

public abstract class SwitchableSet extends AbstractSet {
    public final int kind;
    public SwitchableSet(int i) {
        super();
        this.kind = i;
    }

    @Override
    public boolean removeAll(Collection c) {
        switch (kind) {
            case 0: {
                // Kind 0 hands the whole removal to SetOperations.removeAllImpl and returns its
                // result.
                return SetOperations.removeAllImpl(this, c);
            }

            default: {
                Objects.requireNonNull(c);
                // A Multiset argument is replaced by its set of distinct elements.
                if (c instanceof com.google.common.collect.Multiset) {
                    c = ((com.google.common.collect.Multiset) c).elementSet();
                }
                boolean changed = false;
                // Walk this set when the other set is larger, else walk the other collection.
                if (c instanceof Set && c.size() > size()) {
                    Iterator iterator = iterator();
                    while (iterator.hasNext()) {
                        if (c.contains(iterator.next())) {
                            iterator.remove();
                            changed = true;
                        }
                    }
                } else {
                    // Each element of c is removed by one call, and a duplicate just returns false
                    // again. Example: with 3 items here and a 10-element Set, the branch above
                    // makes 3 contains checks; a 10-element List is always walked here.
                    for (Object o : c) {
                        changed |= remove(o);
                    }
                }
                return changed;
            }
        }
    }

    @Override
    public boolean retainAll(Collection c) {
        switch (kind) {
            case 0: {
                Objects.requireNonNull(c);
                {
                    // Both kinds reject a null c, then the inherited retainAll drops the elements
                    // that c lacks.
                    return super.retainAll(c);
                }
            }

            default: {
                Objects.requireNonNull(c);
                {
                    return super.retainAll(c);
                }
            }
        }
    }
}
