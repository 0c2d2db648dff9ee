/*
 * A callback told when something becomes ready.
 */
package support;

public interface EventCallback {
    void onReady(Object event);
}
