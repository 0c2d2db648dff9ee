/*
 * The parts for resolving single fixes on request (the source, one observer without the filter,
 * the publisher, the tracking scope), as the container builds them. Nothing in the app asks it for
 * a fix, so it only holds them.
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
