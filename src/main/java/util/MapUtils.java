/*
 * Another name of app.codec.Helpers.mapOf, as the component registrars call it.
 */
package util;

import java.util.HashMap;

import app.codec.Helpers;

public final class MapUtils {
    private MapUtils() {
    }

    public static HashMap mapOf(Class key, Object value) {
        return Helpers.mapOf(key, value);
    }
}
