/*
 * The audio devices' state that observers watch; registry takes the callbacks that report device
 * changes.
 */
package observe;

public final class ObservableState {
    public final AudioDeviceRegistry registry;

    public ObservableState(AudioDeviceRegistry registry) {
        this.registry = registry;
    }
}
