/*
 * Holds the wake lock state: a holder, locked while the wake lock in its second slot is released.
 */
package mediautil;

import channel.EventChannelHolder;

public final class WakeLockHolder {
    public final EventChannelHolder wakeLockState;

    public WakeLockHolder(EventChannelHolder wakeLockState) {
        this.wakeLockState = wakeLockState;
    }
}
