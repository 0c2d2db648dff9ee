/*
 * Another name of Helpers.mapOf: a new single-entry map from a class to its rule or tag.
 */
package app.codec;

import java.util.HashMap;

public final class CollectionsJVM {
    private CollectionsJVM() {
    }

    public static HashMap mapOf(Class key, Object value) {
        return Helpers.mapOf(key, value);
    }
}
