/*
 * Preference keys: a names a key.
 */
package e9;

public final class p2 {
    public static s2.e a(String name) {
        return new s2.e(name);
    }
}
