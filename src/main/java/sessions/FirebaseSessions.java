/*
 * Firebase Sessions' start: a the Firebase app, b the sessions settings.
 */
package sessions;

import sessions.settings.SessionsSettings;

public final class FirebaseSessions {
    public final com.google.firebase.FirebaseApp a;
    public final SessionsSettings b;

    public FirebaseSessions(com.google.firebase.FirebaseApp a, SessionsSettings b) {
        this.a = a;
        this.b = b;
    }
}
