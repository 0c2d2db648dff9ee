/*
 * The sink of an event channel, handed in by the host that listens: a value or an error with a
 * code and a message.
 */
package events;

public interface EventEmitter {
    void success(Object event);

    void error(String code, String message);
}
