/*
 * A map that builds the value of a key on its first lookup and keeps it: the loggers of the ML Kit
 * libraries, one BarcodeTaskHost for each library's logging options (kind 1, the one the app
 * builds).
 */
package app.codec;

import java.util.HashMap;

public final class LoggerInstanceMap {
    private final HashMap<Object, Object> values = new HashMap<>();

    public LoggerInstanceMap(int kind) {
    }

    public synchronized Object get(Object key) {
        Object value = values.get(key);
        if (value == null) {
            value = new BarcodeTaskHost((MlKitLoggingOptions) key);
            values.put(key, value);
        }
        return value;
    }
}
