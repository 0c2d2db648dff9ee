/*
 * The collection of the camera ID flow: whether it is collecting and the job that collects.
 */
package app.routing;

import java.util.concurrent.atomic.AtomicBoolean;

import app.jobs.JobHandleImpl;

public class CameraFlowSource {
    public final AtomicBoolean collecting = new AtomicBoolean();
    public JobHandleImpl job;
}
