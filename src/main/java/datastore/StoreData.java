/*
 * A data store's state holding data: the value, read at the version.
 */
package datastore;

public final class StoreData extends StoreState {
    public final Object value;

    public StoreData(Object value, int version) {
        super(version);
        this.value = value;
    }
}
