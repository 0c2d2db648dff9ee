/*
 * Firebase Sessions' start: a the Firebase app, b the sessions settings.
 */
package jc;

public final class o_2 {
    public final com.google.firebase.FirebaseApp a;
    public final mc.SessionsSettings b;

    public o_2(com.google.firebase.FirebaseApp a, mc.SessionsSettings b) {
        this.a = a;
        this.b = b;
    }
}
