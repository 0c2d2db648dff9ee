/*
 * Preferences storage for Java callers: store is the data store, editing tells whether an edit is
 * running (an edit may not start another).
 */
package datastore.preferences;

import datastore.MemoryDataStore;

import java.util.concurrent.atomic.AtomicBoolean;

public final class JavaDataStorage {
    public final AtomicBoolean editing = new AtomicBoolean(false);
    public final MemoryDataStore store;

    public JavaDataStorage(MemoryDataStore store) {
        this.store = store;
    }
}
