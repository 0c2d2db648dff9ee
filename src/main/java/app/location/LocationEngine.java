/*
 * The continuous location pipeline: fixes from the source pass the observers in order (the
 * LocationFilter first) and reach the publisher, buffered when the Config asks for it, in the
 * tracking scope, beside the trackers, the tracking state, the state cache and the settings store.
 */
package app.location;

import java.util.List;

public final class LocationEngine {
    public final LocationStateHolder stateHolder;
    public final ClientCacheHolder cache;
    public final SettingsStore settings;
    public final LocationSource source;
    public final List trackers;
    public final List observers;
    public final LocationPublisher publisher;
    public final boolean buffer;
    public final LocationContext scope;

    public LocationEngine(LocationStateHolder stateHolder, ClientCacheHolder cache, SettingsStore settings, LocationSource source, List trackers, List observers, LocationPublisher publisher, boolean buffer, LocationContext scope) {
        this.stateHolder = stateHolder;
        this.cache = cache;
        this.settings = settings;
        this.source = source;
        this.trackers = trackers;
        this.observers = observers;
        this.publisher = publisher;
        this.buffer = buffer;
        this.scope = scope;
    }
}
