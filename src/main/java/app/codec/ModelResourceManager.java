/*
 * Keeps, for each model, the task inputs recorded since its last logging call and the time of
 * that call, and the logger the calls go to. A model's host is called at most once in each
 * interval of CALL_INTERVAL_MS.
 */
package app.codec;

import java.util.HashMap;

public final class ModelResourceManager {
    public static final long CALL_INTERVAL_MS = 30000L;

    public final HashMap<ModelKey, TaskCache> cache = new HashMap<>();
    public final HashMap<ModelKey, Long> lastCallTime = new HashMap<>();
    public final BarcodeTaskHost host;

    public ModelResourceManager(BarcodeTaskHost host) {
        this.host = host;
    }

    public boolean shouldCallHost(ModelKey key, long now) {
        Long last = lastCallTime.get(key);
        return last == null || now - last >= CALL_INTERVAL_MS;
    }
}
