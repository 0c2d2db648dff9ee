/*
 * Holds the store the tracking state row is written to; LocationStateHolder is the one the
 * tracking container keeps.
 */
package settings;

public class StateHolder {
    public final storage.StoreBase store;

    public StateHolder(storage.StoreBase store) {
        this.store = store;
    }
}
