/*
 * A signal that waiters block on until it is completed.
 */
package app.camera.presence;

import java.util.concurrent.CompletableFuture;

public final class CompletionSignal extends CompletableFuture<Object> {
}
