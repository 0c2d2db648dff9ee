/*
 * Holds a listener's target.
 */
package camera;

public final class ListenerBox {
    public final Object target;

    public ListenerBox(Object target) {
        this.target = target;
    }
}
