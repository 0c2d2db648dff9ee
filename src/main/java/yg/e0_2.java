/*
 * kotlinx.coroutines' job helpers under their short names: o gives the job of a context, r
 * installs a completion handler on a job (on cancelling, or on completion), invoked at once when
 * the job is already done.
 */
package yg;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public final class e0_2 {
    private e0_2() {
    }

    public static Job o(ag.h_2 context) {
        return JobKt.getJob(context.a);
    }

    public static DisposableHandle r(Job job, boolean onCancelling, kg.l_2 handler) {
        return job.invokeOnCompletion(onCancelling, true, (Function1) handler);
    }
}
