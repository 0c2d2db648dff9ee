/*
 * Names a period by its uid and whether it is an ad; equal uids and ad flags are the same period.
 */
package app.player;

import java.util.Objects;

public class MediaPeriodId {
    public final Object periodUid;
    public final boolean isAd;

    public MediaPeriodId(Object periodUid, boolean isAd) {
        this.periodUid = periodUid;
        this.isAd = isAd;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MediaPeriodId && ((MediaPeriodId) other).isAd == isAd
                && Objects.equals(((MediaPeriodId) other).periodUid, periodUid);
    }

    @Override
    public int hashCode() {
        return Objects.hash(periodUid, isAd);
    }
}
