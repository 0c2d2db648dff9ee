/*
 * Holds the status cache and the last status published, with whether it was published sticky.
 */
package app.status;

import app.cache.StatusCache;

public class StatusReporter {
    public final StatusCache statusCache;
    public String status;
    public boolean sticky;

    public StatusReporter(StatusCache statusCache) {
        this.statusCache = statusCache;
    }

    public void publishStatus(String status, boolean sticky) {
        this.status = status;
        this.sticky = sticky;
    }
}
