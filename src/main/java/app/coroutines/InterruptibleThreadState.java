/*
 * The state of a thread running a blocking call for a coroutine (as kotlinx.coroutines'
 * runInterruptible keeps it in STATE): 0 working, 1 finished, 2 interrupting, 3 interrupted.
 * Cancelling the job interrupts the thread while it works; clearInterrupt ends the call, dropping
 * the cancel handler cancelHandle, or clears the interrupt the cancellation left; invalidState
 * throws for a state outside these.
 */
package app.coroutines;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.DisposableHandle;

public final class InterruptibleThreadState implements Function1<Throwable, Unit> {
    public static final AtomicIntegerFieldUpdater STATE = AtomicIntegerFieldUpdater.newUpdater(InterruptibleThreadState.class, "state");

    private final Thread thread = Thread.currentThread();
    private volatile int state;
    public DisposableHandle cancelHandle;

    public static void invalidState(int state) {
        throw new IllegalStateException("Illegal state " + state);
    }

    @Override
    public Unit invoke(Throwable cause) {
        while (true) {
            int current = state;
            if (current != 0) {
                if (current != 1 && current != 2 && current != 3) {
                    invalidState(current);
                }
                return Unit.INSTANCE;
            }
            if (STATE.compareAndSet(this, 0, 2)) {
                thread.interrupt();
                state = 3;
                return Unit.INSTANCE;
            }
        }
    }

    public void clearInterrupt() {
        while (true) {
            int current = state;
            if (current == 0) {
                if (STATE.compareAndSet(this, 0, 1)) {
                    cancelHandle.dispose();
                    return;
                }
            } else if (current == 3) {
                Thread.interrupted();
                return;
            } else if (current != 2) {
                invalidState(current);
            }
        }
    }
}
