/*
 * A source that gives the one instance it was made with.
 */
package inject;

public final class InstanceSource {
    private final Object instance;

    public InstanceSource(Object instance) {
        this.instance = instance;
    }

    public Object get() {
        return instance;
    }
}
