/*
 * Tracks one integer setting: a change seen elsewhere waits in pending, the applied value is
 * kept, and refresh reads the setting from its source again and applies it.
 */
package camera;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.IntSupplier;

public class SettingTracker {
    public final AtomicReference<Integer> pending = new AtomicReference<>();
    private final IntSupplier source;
    private int applied;

    public SettingTracker(IntSupplier source) {
        this.source = source;
        this.applied = source.getAsInt();
    }

    public int currentValue() {
        return applied;
    }

    public void refresh() {
        applied = source.getAsInt();
    }
}
