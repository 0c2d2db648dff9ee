/*
 * Schedules the upload of a transport context's stored events as a JobScheduler job for the
 * transport runtime's job service, one job per context; a pending job is kept unless forced.
 */
package work;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.os.PersistableBundle;
import android.util.Base64;

import java.util.Arrays;
import java.util.Objects;

import mapping.PriorityMapping;
import runtime.TransportContext;

/**
 * Schedules an upload job with the platform JobScheduler for a transport context. The job ID is
 * derived from the context, so each context has at most one pending job, and a pending one is kept
 * unless force is set. The extras carry the context and the attempt number for the job service.
 */
public final class ClockProvider {
    private static final String JOB_SERVICE = "com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService";

    private final Context context;

    public ClockProvider(Context context) {
        this.context = context;
    }

    public void schedule(TransportContext transportContext, int attemptNumber, boolean force) {
        JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // Contexts with equal backend name, priority and extras bytes give the same ID;
        // Arrays.hashCode hashes the extras by content and gives 0 for null.
        int jobId = Objects.hash(transportContext.backendName, transportContext.priority, Arrays.hashCode(transportContext.extras));
        // Unless forced, a pending job keeps its old extras, attemptNumber included.
        if (!force && jobScheduler.getPendingJob(jobId) != null) {
            return;
        }
        PersistableBundle extras = new PersistableBundle();
        extras.putString("backendName", transportContext.backendName);
        extras.putInt("priority", PriorityMapping.toInt(transportContext.priority));
        extras.putInt("attemptNumber", attemptNumber);
        if (transportContext.extras != null) {
            // Flag 0 is Base64.DEFAULT, which may insert line breaks.
            extras.putString("extras", Base64.encodeToString(transportContext.extras, 0));
        }
        // Scheduling under an existing ID replaces that job.
        jobScheduler.schedule(new JobInfo.Builder(jobId, new ComponentName(context, JOB_SERVICE))
            .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
            .setExtras(extras)
            .build());
    }
}
