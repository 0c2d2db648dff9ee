/*
 * Holds the collaborators the event transport uses: an executor, the backends' event client, the
 * work scheduler, the event store and the guard it runs under, all fixed at construction.
 */
package transport.store;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

import backends.EventClient;
import persistence.EventStoreHolder;
import runtime.EventRecord;
import runtime.TransportContext;
import app.transport.TransportLogger;
import sync.EventStoreWrapper;
import work.ClockProvider;

public final class TransportRuntime implements EventScheduler {

  public static final Logger LOGGER = Logger.getLogger(TransportLogger.class.getName());
  /**
   * StoreOperation.execute calls workScheduler.schedule after persisting an event and casts
   * eventStore to SQLiteEventStore.
   */
  public final ClockProvider workScheduler;
  public final EventStoreHolder eventStore;
  public final EventStoreWrapper guard;
  public final Executor backgroundExecutor;
  public final EventClient eventClient;

  public TransportRuntime(
      Executor executor,
      EventClient eventClient,
      ClockProvider workScheduler,
      EventStoreHolder eventStoreHolder,
      EventStoreWrapper eventStoreWrapper) {
    this.backgroundExecutor = executor;
    this.eventClient = eventClient;
    this.workScheduler = workScheduler;
    this.eventStore = eventStoreHolder;
    this.guard = eventStoreWrapper;
  }

  /** On the background executor, stores the event and schedules its upload under the guard. */
  @Override
  public void schedule(TransportContext context, EventRecord event) {
    backgroundExecutor.execute(() -> guard.runCriticalSection(new StoreOperation(this, context, event, 0)));
  }

}
