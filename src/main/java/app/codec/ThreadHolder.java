/*
 * A node that holds a thread and a link to the next node, both volatile. The no-argument
 * constructor records the calling thread, while EMPTY is built without one.
 */
package app.codec;

public final class ThreadHolder {
    public static final ThreadHolder EMPTY = new ThreadHolder(0);
    public volatile Thread owner;
    public volatile ThreadHolder next;

    public ThreadHolder() {
        UnsafeTarget.UNSAFE.putOwner(this, Thread.currentThread());
    }

    // Creates a holder without recording the current thread.
    public ThreadHolder(int marker) {
    }
}
