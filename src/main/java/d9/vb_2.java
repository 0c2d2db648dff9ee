/*
 * Makes the camera identifier of a system camera id; an empty id is refused.
 */
package d9;

public final class vb_2 {
    public static h0.t_2 a(String systemId, Object a, Object b) {
        if (systemId.isEmpty()) {
            throw new IllegalArgumentException("Empty camera id");
        }
        return new h0.t_2(systemId);
    }
}
