/*
 * A job as a context element; hands on to kotlinx.coroutines.Job.
 */
package yg;

import kotlinx.coroutines.Job;

public class f1_2 extends ag.h_2 {
    public f1_2(Job job) {
        super(job);
    }
}
