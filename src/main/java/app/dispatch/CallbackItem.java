/*
 * A callback registered with a session sink; it is compared by identity.
 */
package app.dispatch;

public class CallbackItem<T> {
}
