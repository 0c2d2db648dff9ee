/*
 * Takes each logging event that an ML Kit library sends, as its Callback.
 */
package app.codec;

public interface EventListener {
    void send(Callback callback);
}
