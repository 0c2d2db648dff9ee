/*
 * A preference key: a is its name; keys are equal by name.
 */
package s2;

public final class e {
    public final String a;

    public e(String a) {
        this.a = a;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof e && a.equals(((e) other).a);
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
