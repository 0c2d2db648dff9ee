/*
 * Gives sets set-style equality, by size plus containsAll against any Set, and takes the hash from
 * SetOperations.hashCodeImpl; cache is transient, so serialization skips it.
 */
package app.codec;

import app.collections.SetOperations;

import java.util.AbstractCollection;
import java.util.Set;

public abstract class AbstractImmutableSet extends AbstractCollection implements Set {
    public transient Empty cache;

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (this == o) {
            return true;
        }
        if (o instanceof Set) {
            Set set = (Set) o;
            try {
                // Exceptions from containsAll, such as a set rejecting null or foreign element
                // types, mean not equal rather than propagating.
                if (size() == set.size() && containsAll(set)) {
                    return true;
                }
            } catch (NullPointerException e) {
            } catch (ClassCastException e2) {
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return SetOperations.hashCodeImpl(this);
    }
}
