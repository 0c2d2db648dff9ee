/*
 * A job as a context element; hands on to kotlinx.coroutines.Job. b tells whether it is active.
 */
package yg;

import kotlinx.coroutines.Job;

public class f1_2 extends ag.h_2 {
    public f1_2(Job job) {
        super(job);
    }

    public boolean b() {
        return ((Job) a).isActive();
    }
}
