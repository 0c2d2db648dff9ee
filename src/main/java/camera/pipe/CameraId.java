/*
 * A camera id: the id string itself, checked non-null where it is made.
 */
package camera.pipe;

import java.util.Objects;

public abstract class CameraId {
    public static String of(String value) {
        return Objects.requireNonNull(value, "value");
    }
}
