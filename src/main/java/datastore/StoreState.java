/*
 * A data store's state; a is the version of the data it was read at.
 */
package datastore;

public abstract class StoreState {
    public final int a;

    protected StoreState(int a) {
        this.a = a;
    }
}
