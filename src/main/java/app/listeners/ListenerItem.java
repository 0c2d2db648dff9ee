/*
 * A listener entry registered with a listener registry; it is compared by identity.
 */
package app.listeners;

public class ListenerItem<T> {
}
