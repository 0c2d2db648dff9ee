/*
 * Immutable lists under their shrunk name: l starts a builder. Hands on to Guava's ImmutableList.
 */
package w9;

public abstract class h0_2 {
    public static d0_2 l() {
        return new d0_2();
    }
}
