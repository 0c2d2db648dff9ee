/*
 * The sessions settings: the local ones (from the app's manifest) and the remote ones.
 * updateSettings brings the settings up to date: remote settings kept past their cache duration are
 * dropped (new ones are stored as they are fetched).
 */
package sessions.settings;

import app.coroutines.ExplicitContinuation;
import kotlin.Unit;

public final class SessionsSettings {
    public final LocalSettings localSettings;
    public final RemoteSettings remoteSettings;

    public SessionsSettings(LocalSettings localSettings, RemoteSettings remoteSettings) {
        this.localSettings = localSettings;
        this.remoteSettings = remoteSettings;
    }

    public Object updateSettings(ExplicitContinuation continuation) {
        FetchedSettings stored = remoteSettings.store.getValue();
        if (stored != null && remoteSettings.clock.now().millis - stored.getFetchedAt() >= stored.getCacheDuration() * 1000L) {
            remoteSettings.store.setValue(null);
        }
        return Unit.INSTANCE;
    }

    /*
     * The settings the app's manifest gives: sessionsEnabled() whether sessions are enabled, null
     * when unset.
     */
    public static final class LocalSettings {
        private final Boolean sessionsEnabled;

        public LocalSettings(Boolean sessionsEnabled) {
            this.sessionsEnabled = sessionsEnabled;
        }

        public Boolean sessionsEnabled() {
            return sessionsEnabled;
        }
    }
}
