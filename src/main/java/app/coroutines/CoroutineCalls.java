/*
 * kotlinx.coroutines' suspend functions as a hand-written state machine calls them, its
 * continuation passed explicitly (each gives the result, or COROUTINE_SUSPENDED): withContext runs
 * a block in another context, await awaits a deferred, awaitAll awaits deferreds, joinAll joins
 * jobs.
 */
package app.coroutines;

import java.util.Collection;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.AwaitKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Deferred;

public final class CoroutineCalls {
    private CoroutineCalls() {
    }

    public static Object withContext(CoroutineContext context, Function2 block, Continuation continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }

    public static Object await(Deferred deferred, Continuation continuation) {
        return deferred.await(continuation);
    }

    public static Object awaitAll(Collection deferreds, Continuation continuation) {
        return AwaitKt.awaitAll(deferreds, continuation);
    }

    public static Object joinAll(Collection jobs, Continuation continuation) {
        return AwaitKt.joinAll(jobs, continuation);
    }
}
