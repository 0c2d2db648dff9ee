/*
 * Maps the identifiers that the camera channels' messages carry to the objects they stand for.
 * Objects made on the Flutter side come with their identifier; objects the host makes get the next
 * free one from 65536 up, and an object already known keeps the identifier it has.
 */
package app.camerax;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;

public final class InstanceManager {
    private final Map<Long, Object> instances = new HashMap<>();
    private final Map<Object, Long> identifiers = new IdentityHashMap<>();
    private long nextIdentifier = 65536;

    public void addDartCreatedInstance(Object instance, long identifier) {
        instances.put(identifier, instance);
        identifiers.put(instance, identifier);
    }

    public Long addHostCreatedInstance(Object instance) {
        if (instance == null) {
            return null;
        }
        Long identifier = identifiers.get(instance);
        if (identifier == null) {
            identifier = nextIdentifier++;
            addDartCreatedInstance(instance, identifier);
        }
        return identifier;
    }

    @SuppressWarnings("unchecked")
    public <T> T getInstance(long identifier) {
        return (T) instances.get(identifier);
    }

    public void remove(long identifier) {
        identifiers.remove(instances.remove(identifier));
    }

    public void clear() {
        instances.clear();
        identifiers.clear();
    }
}
