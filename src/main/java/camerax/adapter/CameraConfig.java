/*
 * A CameraX camera's config: a its camera id.
 */
package camerax.adapter;

public final class CameraConfig {
    public final String a;

    public CameraConfig(String a) {
        this.a = a;
    }
}
