/*
 * One analytics event: its name and its parameters.
 */
package analytics;

import android.os.Bundle;

public final class AnalyticsEvent {
    public final String name;
    public final Bundle params;

    public AnalyticsEvent(String name, Bundle params) {
        this.name = name;
        this.params = params;
    }
}
