/*
 * The outlet of an event stream that the channel hands its handler: success sends one event.
 */
package channels;

public interface EventOutlet {
    void success(Object event);
}
