/*
 * A supervisor job, child of the given job: its children fail alone. Hands on to
 * kotlinx.coroutines' SupervisorJob.
 */
package yg;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

public final class a2_2 extends f1_2 {
    public a2_2(f1_2 parent) {
        super(SupervisorKt.SupervisorJob(parent == null ? null : (Job) parent.a));
    }
}
