/*
 * A data store's state; version is the version of the data it was read at.
 */
package datastore;

public abstract class StoreState {
    public final int version;

    protected StoreState(int version) {
        this.version = version;
    }
}
