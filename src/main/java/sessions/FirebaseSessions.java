/*
 * Firebase Sessions' start: the Firebase app and the sessions settings.
 */
package sessions;

import sessions.settings.SessionsSettings;

public final class FirebaseSessions {
    public final com.google.firebase.FirebaseApp app;
    public final SessionsSettings settings;

    public FirebaseSessions(com.google.firebase.FirebaseApp app, SessionsSettings settings) {
        this.app = app;
        this.settings = settings;
    }
}
