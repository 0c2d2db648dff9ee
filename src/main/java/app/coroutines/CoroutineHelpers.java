/*
 * kotlinx.coroutines' builders as Logger2 and the hand-written state machines call them: newJob a
 * job with no parent, scopeOf a scope over a context, launch starts a block on a scope (the context
 * and start may be null for the defaults; the last argument is the mask of defaulted arguments).
 */
package app.coroutines;

import app.scopes.ScopeHandle;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public final class CoroutineHelpers {
    private CoroutineHelpers() {
    }

    public static CompletableJob newJob() {
        return JobKt.Job(null);
    }

    public static ScopeHandle scopeOf(CoroutineContext context) {
        return new ScopeHandle(CoroutineScopeKt.CoroutineScope(context).getCoroutineContext());
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults) {
        return BuildersKt.launch(scope, context != null ? context : EmptyCoroutineContext.INSTANCE,
                start != null ? start : CoroutineStart.DEFAULT, block);
    }
}
