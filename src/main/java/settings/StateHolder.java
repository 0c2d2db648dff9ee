/*
 * Holds the store the tracking state row is written to.
 */
package settings;

public final class StateHolder {
    public final storage.StoreBase store;

    public StateHolder(storage.StoreBase store) {
        this.store = store;
    }
}
