/*
 * Looks values up by name; null for a name it does not hold.
 */
package app.camera.presence;

import java.util.Map;

public final class NameRepository {
    private final Map<String, Object> entries;

    public NameRepository(Map<String, Object> entries) {
        this.entries = entries;
    }

    public Object find(String name) {
        return entries.get(name);
    }
}
