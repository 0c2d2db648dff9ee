/*
 * A data store's state holding data: b the value, read at version a.
 */
package datastore;

public final class StoreData extends StoreState {
    public final Object b;

    public StoreData(Object b, int a) {
        super(a);
        this.b = b;
    }
}
