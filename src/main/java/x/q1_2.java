/*
 * A capture request that waits for a job (C) before it is submitted.
 */
package x;

public final class q1_2 {
    public final yg.h0_2 C;

    public q1_2(yg.h0_2 C) {
        this.C = C;
    }
}
