/*
 * A sessions subscriber as registered: the subscriber, whose isDataCollectionEnabled() tells
 * whether it collects data and onSessionChanged is told the id of each new session.
 */
package sessions;

public final class RegisteredSubscriber {
    public final Subscriber subscriber;

    public RegisteredSubscriber(Subscriber subscriber) {
        this.subscriber = subscriber;
    }

    /*
     * A product that subscribes to sessions (handed in by that product).
     */
    public interface Subscriber {
        boolean isDataCollectionEnabled();

        void onSessionChanged(String sessionId);
    }
}
