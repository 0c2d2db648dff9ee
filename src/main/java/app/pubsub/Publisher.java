/*
 * Publishes data to its subscribers.
 */
package app.pubsub;

public interface Publisher<T> {
    void publish(T data);
}
