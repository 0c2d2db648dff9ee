/*
 * kotlinx.coroutines' scope, job and dispatcher builders under their short names: c makes a scope
 * of a context (adding a job when it has none), d a supervisor job with no parent, l a dispatcher
 * running on an executor, o gives the job of a context, r installs a completion handler on a job
 * (on cancelling, or on completion), invoked at once when the job is already done.
 */
package yg;

import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScopeKt;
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

    public static DisposableHandle r(Job job, boolean onCancelling, kg.l_2 handler) {
        return job.invokeOnCompletion(onCancelling, true, (Function1) handler);
    }
}
