/*
 * A preference key: a is its name; keys are equal by name.
 */
package datastore.preferences;

public final class PreferenceKey {
    public final String a;

    public PreferenceKey(String a) {
        this.a = a;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PreferenceKey && a.equals(((PreferenceKey) other).a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }

    @Override
    public String toString() {
        return a;
    }
}
