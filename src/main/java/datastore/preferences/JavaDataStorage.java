/*
 * Preferences storage for Java callers: c is the data store, b tells whether an edit is running
 * (an edit may not start another).
 */
package datastore.preferences;

import datastore.MemoryDataStore;

import java.util.concurrent.atomic.AtomicBoolean;

public final class JavaDataStorage {
    public final AtomicBoolean b = new AtomicBoolean(false);
    public final MemoryDataStore c;

    public JavaDataStorage(MemoryDataStore c) {
        this.c = c;
    }
}
