/*
 * The sessions settings: a the local ones (from the app's manifest), b the remote ones. b(...)
 * brings the settings up to date: remote settings kept past their cache duration are dropped (new
 * ones are stored as they are fetched).
 */
package sessions.settings;

import app.coroutines.ExplicitContinuation;
import kotlin.Unit;

public final class SessionsSettings {
    public final LocalSettings a;
    public final RemoteSettings b;

    public SessionsSettings(LocalSettings a, RemoteSettings b) {
        this.a = a;
        this.b = b;
    }

    public Object b(ExplicitContinuation continuation) {
        FetchedSettings stored = b.e_2.getValue();
        if (stored != null && b.a.a().c - stored.getFetchedAt() >= stored.getCacheDuration() * 1000L) {
            b.e_2.setValue(null);
        }
        return Unit.INSTANCE;
    }

    /*
     * The settings the app's manifest gives: a() whether sessions are enabled, null when unset.
     */
    public static final class LocalSettings {
        private final Boolean sessionsEnabled;

        public LocalSettings(Boolean sessionsEnabled) {
            this.sessionsEnabled = sessionsEnabled;
        }

        public Boolean a() {
            return sessionsEnabled;
        }
    }
}
