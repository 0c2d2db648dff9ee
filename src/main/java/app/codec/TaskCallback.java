/*
 * The host call of a model: logs one event for the task inputs recorded under the model, with
 * their count as the event's index, and starts the next count from empty.
 */
package app.codec;

import app.camera.ProviderHolder;
import com.google.mlkit.vision.barcode.internal.zzk;

public final class TaskCallback implements Runnable {
    private final ModelResourceManager manager;
    private final ModelKey key;

    public TaskCallback(ModelResourceManager manager, ModelKey key, zzk barcodeTask) {
        this.manager = manager;
        this.key = key;
    }

    @Override
    public void run() {
        TaskCache inputs = manager.cache.get(key);
        manager.host.log(new ProviderHolder(new RequestBuilderHolder(), inputs.totalSize));
        inputs.clearAll();
    }
}
