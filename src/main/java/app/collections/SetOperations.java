/*
 * Set helpers: hashCodeImpl is the hash every Set must have (the sum of its elements' hashes, null
 * counting 0), removeAllImpl removes a collection's elements from a set, walking the set when the
 * other collection is a larger Set and the collection otherwise; a multiset stands for its distinct
 * elements.
 */
package app.collections;

import com.google.common.collect.Iterators;
import com.google.common.collect.Multiset;
import java.util.Collection;
import java.util.Objects;
import java.util.Set;

public final class SetOperations {
    public static int hashCodeImpl(Set set) {
        int hash = 0;
        for (Object element : set) {
            hash += element != null ? element.hashCode() : 0;
        }
        return hash;
    }

    public static boolean removeAllImpl(Set set, Collection collection) {
        Objects.requireNonNull(collection);
        if (collection instanceof Multiset) {
            collection = ((Multiset) collection).elementSet();
        }
        if (collection instanceof Set && collection.size() > set.size()) {
            return Iterators.removeAll(set.iterator(), collection);
        }
        boolean changed = false;
        for (Object element : collection) {
            changed |= set.remove(element);
        }
        return changed;
    }
}
