/*
 * A subscription to the type rule a LocationCallback was given.
 */
package encoding;

import app.codec.TypeRule;

public final class Subscription {
    public final TypeRule rule;

    public Subscription(TypeRule rule) {
        this.rule = rule;
    }
}
