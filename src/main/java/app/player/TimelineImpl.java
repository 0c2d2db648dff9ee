/*
 * A timeline made of the timelines of its periods, one per period holder of the player.
 */
package app.player;

import java.util.List;

import app.media.Timeline;

public class TimelineImpl extends Timeline {
    public final Timeline[] periods;

    public TimelineImpl(List<Object> uids, long[] durationsUs, Timeline[] periods) {
        super(uids, durationsUs);
        this.periods = periods;
    }
}
