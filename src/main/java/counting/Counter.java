/*
 * A thread-safe count; count gives its current value.
 */
package counting;

import java.util.concurrent.atomic.AtomicInteger;

public final class Counter extends AtomicInteger {
    public int count() {
        return get();
    }
}
