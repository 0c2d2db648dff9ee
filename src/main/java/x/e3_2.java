/*
 * The zoom ratio control of a camera.
 */
package x;

public final class e3_2 {
    public final t.l_2 meteringCompat;

    public e3_2(t.l_2 meteringCompat) {
        this.meteringCompat = meteringCompat;
    }
}
