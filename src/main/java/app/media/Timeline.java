/*
 * The periods a player can play, each found by its uid with its duration.
 */
package app.media;

import java.util.List;

public class Timeline {
    private final List<Object> uids;
    private final long[] durationsUs;

    public Timeline(List<Object> uids, long[] durationsUs) {
        this.uids = uids;
        this.durationsUs = durationsUs;
    }

    public boolean isEmpty() {
        return uids.isEmpty();
    }

    /** Fills period with the duration of the period that has this uid. */
    public Period getPeriodByUid(Object uid, Period period) {
        period.durationUs = durationsUs[uids.indexOf(uid)];
        return period;
    }

    /** A period's details. */
    public static final class Period {
        public long durationUs;
    }
}
