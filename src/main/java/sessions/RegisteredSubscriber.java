/*
 * A sessions subscriber as registered: a is the subscriber, whose a() tells whether it collects
 * data and b is told the id of each new session.
 */
package sessions;

public final class RegisteredSubscriber {
    public final Subscriber a;

    public RegisteredSubscriber(Subscriber a) {
        this.a = a;
    }

    /*
     * A product that subscribes to sessions (handed in by that product).
     */
    public interface Subscriber {
        boolean a();

        void b(String sessionId);
    }
}
