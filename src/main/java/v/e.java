/*
 * Corrects the torch state after a capture: c is the torch control turned off and on again.
 */
package v;

public final class e {
    public final x.z1_2 c;

    public e(x.z1_2 c) {
        this.c = c;
    }
}
