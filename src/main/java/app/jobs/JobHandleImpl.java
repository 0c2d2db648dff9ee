/*
 * A handle on a coroutine job; cancel hands on to the job.
 */
package app.jobs;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;

public class JobHandleImpl {
    private final Job job;

    public JobHandleImpl(Job job) {
        this.job = job;
    }

    public void cancel(CancellationException cause) {
        job.cancel(cause);
    }
}
