/*
 * One entry of a ListenerRegistry and its owner.
 */
package registry;

public class RegistryEntry {
    public final Object owner;

    public RegistryEntry(Object owner) {
        this.owner = owner;
    }
}
