/*
 * Takes the type rule attached to it and gives a Subscription for that rule as its result.
 */
package callback;

import app.codec.TypeRule;
import encoding.Subscription;

public class LocationCallback {
    private TypeRule rule;

    public void attach(TypeRule rule) {
        this.rule = rule;
    }

    public Subscription result() {
        return new Subscription(rule);
    }
}
