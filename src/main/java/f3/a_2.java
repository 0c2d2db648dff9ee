/*
 * A CameraX camera's config: a its camera id.
 */
package f3;

public final class a_2 {
    public final String a;

    public a_2(String a) {
        this.a = a;
    }
}
