/*
 * WrappedCollection over a list with fast index access; it adds only the RandomAccess mark.
 */
package app.codec;

import app.collect.ListMultimapStore;
import java.util.List;
import java.util.RandomAccess;

public final class RandomAccessWrappedCollection extends WrappedCollection implements RandomAccess {
    public RandomAccessWrappedCollection(TaskCache owner, Object key, List delegate, WrappedCollection parent) {
        super(owner, key, delegate, parent);
    }

    public RandomAccessWrappedCollection(ListMultimapStore owner, Object key, List delegate, WrappedCollection parent) {
        super(owner, key, delegate, parent);
    }
}
