/*
 * Stand-in for the transport runtime's JobScheduler service. A started job is finished at once
 * through the app's kind 3 task, which tells JobScheduler that it needs no rescheduling; the
 * uploads that the real service runs first belong to the transport runtime.
 */
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.app.job.JobParameters;
import android.app.job.JobService;

import dispatch.TaskRunnable;

public class JobInfoSchedulerService extends JobService {
    @Override
    public boolean onStartJob(JobParameters params) {
        new TaskRunnable(3, this, params).run();
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
