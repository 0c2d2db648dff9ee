/*
 * Base for map-like objects that expose lazily built views over the map of a TaskCache
 * and delegate equals, hashCode and toString to that map. Every instance must really be a
 * TaskCache, or asMap and keys throw ClassCastException.
 */
package app.codec;

import java.util.Map;
import java.util.Set;

public abstract class AbstractMapImpl {
    /**
     * These caches are transient, so Java serialization leaves them out, and they are rebuilt on
     * demand while null.
     */
    public transient ViewCollection lazyView;
    public transient KeySetView keySetView;
    public transient MapView mapView;

    public AbstractMapImpl() {}

    // The views are created on first use and cached.
    public final Map asMap() {
        MapView result = mapView;
        if (result == null) {
            TaskCache self = (TaskCache) this;
            return mapView = new MapView(self, self.map, 0);
        }
        return result;
    }

    public final Set keys() {
        KeySetView result = keySetView;
        if (result == null) {
            TaskCache self = (TaskCache) this;
            return keySetView = new KeySetView(self, self.map);
        }
        return result;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AbstractMapImpl)) {
            return false;
        }
        AbstractMapImpl other = (AbstractMapImpl) obj;
        // Equality compares only the map views and checks no concrete subclass.
        return asMap().equals(other.asMap());
    }

    @Override
    public final int hashCode() {
        return ((MapView) asMap()).backingMap.hashCode();
    }

    @Override
    public final String toString() {
        return ((MapView) asMap()).backingMap.toString();
    }

    public AbstractMapImpl(int unused) {}
}
