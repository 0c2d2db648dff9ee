/*
 * The four objects a camera or data store body shares, by position: for the availability
 * provider, first the camera manager's provider and second the threads; for a message worker,
 * first its scope, second the action run on each message, third the channel and fourth the count
 * of messages still to handle.
 */
package app.coroutine;

public final class SharedObjects {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public SharedObjects(Object first, Object second, Object third, Object fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
