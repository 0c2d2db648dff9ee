/*
 * A map that builds the value of a key on its first lookup and keeps it: the loggers of the ML Kit
 * libraries, one BarcodeTaskHost for each library's logging options (kind 1, the one the app
 * builds).
 */
package d9;

import app.codec.BarcodeTaskHost;
import app.codec.MlKitLoggingOptions;

import java.util.HashMap;

public final class ag_2 {
    private final HashMap<Object, Object> values = new HashMap<>();

    public ag_2(int kind) {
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
