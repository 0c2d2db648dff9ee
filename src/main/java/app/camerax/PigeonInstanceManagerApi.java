/*
 * The host of the instance manager's channels: drops one identifier, or all of them.
 */
package app.camerax;

public final class PigeonInstanceManagerApi {
    private final InstanceManager instanceManager;

    public PigeonInstanceManagerApi(InstanceManager instanceManager) {
        this.instanceManager = instanceManager;
    }

    public void removeStrongReference(Long identifier) {
        instanceManager.remove(identifier);
    }

    public void clear() {
        instanceManager.clear();
    }
}
