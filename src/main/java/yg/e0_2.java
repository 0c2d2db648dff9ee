/*
 * kotlinx.coroutines' scope, job and dispatcher builders under their short names: c makes a scope
 * of a context (adding a job when it has none), d a supervisor job with no parent, l a dispatcher
 * running on an executor, o gives the job of a context, r installs a completion handler on a job
 * (on cancelling, or on completion), invoked at once when the job is already done; E runs a
 * suspend block in another context, f awaits deferreds, t joins jobs, j throws when the context's
 * job is no longer active, u launches a block on a scope. The suspending ones take the
 * continuation explicitly.
 */
package yg;

import java.util.Collection;
import java.util.concurrent.Executor;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.AwaitKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public final class e0_2 {
    private e0_2() {
    }

    public static ze.a_2 c(ag.h_2 context) {
        return new ze.a_2(CoroutineScopeKt.CoroutineScope(context.a).getCoroutineContext());
    }

    public static f1_2 d() {
        return new a2_2(null);
    }

    public static x_2 l(Executor executor) {
        return new x_2(ExecutorsKt.from(executor));
    }

    public static Job o(ag.h_2 context) {
        return JobKt.getJob(context.a);
    }

    public static DisposableHandle r(Job job, boolean onCancelling, Function1 handler) {
        return job.invokeOnCompletion(onCancelling, true, handler);
    }

    public static Object E(ag.h_2 context, kg.p_2 block, Continuation continuation) {
        return BuildersKt.withContext(context.a, (Function2) block, continuation);
    }

    public static Object f(Collection deferreds, Continuation continuation) {
        return AwaitKt.awaitAll(deferreds, continuation);
    }

    public static void j(ag.h_2 context) {
        JobKt.ensureActive(context.a);
    }

    public static Object t(Collection jobs, Continuation continuation) {
        return AwaitKt.joinAll(jobs, continuation);
    }

    public static Job u(b0_2 scope, ag.h_2 context, CoroutineStart start, kg.p_2 block, int defaults) {
        return BuildersKt.launch(scope, context != null ? context.a : EmptyCoroutineContext.INSTANCE,
                start != null ? start : CoroutineStart.DEFAULT, (Function2) block);
    }
}
