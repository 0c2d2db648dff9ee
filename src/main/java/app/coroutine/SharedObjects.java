/*
 * The four objects a camera or data store body shares: for the availability provider, B the camera
 * manager's provider and C the threads; for a message worker, B its scope, C the action run on each
 * message, D the channel and E the count of messages still to handle.
 */
package app.coroutine;

public final class SharedObjects {
    public final Object B;
    public final Object C;
    public final Object D;
    public final Object E;

    public SharedObjects(Object B, Object C, Object D, Object E) {
        this.B = B;
        this.C = C;
        this.D = D;
        this.E = E;
    }
}
