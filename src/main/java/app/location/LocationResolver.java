/*
 * Resolves single fixes on request: the source's fix passes one observer and reaches the
 * publisher, in the tracking scope; no filter stands in its way.
 */
package app.location;

public final class LocationResolver {
    public final Config config;
    public final LocationStateHolder stateHolder;
    public final LocationSource source;
    public final LocationObserver observer;
    public final LocationPublisher publisher;
    public final LocationContext scope;

    public LocationResolver(Config config, LocationStateHolder stateHolder, LocationSource source, LocationObserver observer, LocationPublisher publisher, LocationContext scope) {
        this.config = config;
        this.stateHolder = stateHolder;
        this.source = source;
        this.observer = observer;
        this.publisher = publisher;
        this.scope = scope;
    }
}
