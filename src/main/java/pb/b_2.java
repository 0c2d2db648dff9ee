/*
 * Preferences storage for Java callers: c is the data store, b tells whether an edit is running
 * (an edit may not start another).
 */
package pb;

import java.util.concurrent.atomic.AtomicBoolean;

public final class b_2 {
    public final AtomicBoolean b = new AtomicBoolean(false);
    public final o2.b0_2 c;

    public b_2(o2.b0_2 c) {
        this.c = c;
    }
}
