/*
 * Holds the collaborators the event transport uses: an executor, an event client, lockGuard, the
 * store holder and the store wrapper, all fixed at construction.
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
   * StoreOperation.execute calls lockGuard.schedule after persisting an event and casts
   * sqliteStore to SQLiteEventStore.
   */
  public final ClockProvider lockGuard;
  public final EventStoreHolder sqliteStore;
  public final EventStoreWrapper scheduler;
  public final Executor backgroundExecutor;
  public final EventClient clock;

  public TransportRuntime(
      Executor executor,
      EventClient eventClient,
      ClockProvider lockGuard,
      EventStoreHolder eventStoreHolder,
      EventStoreWrapper eventStoreWrapper) {
    this.backgroundExecutor = executor;
    this.clock = eventClient;
    this.lockGuard = lockGuard;
    this.sqliteStore = eventStoreHolder;
    this.scheduler = eventStoreWrapper;
  }

  /** On the background executor, stores the event and schedules its upload under the guard. */
  @Override
  public void schedule(TransportContext context, EventRecord event) {
    backgroundExecutor.execute(() -> scheduler.runCriticalSection(new StoreOperation(this, context, event, 0)));
  }

}
