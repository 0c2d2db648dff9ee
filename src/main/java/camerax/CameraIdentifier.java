/*
 * A camera identifier: the system camera id it stands for.
 */
package camerax;

public final class CameraIdentifier {
    public final String id;

    public CameraIdentifier(String id) {
        this.id = id;
    }

    /**
     * Two identifiers are equal exactly when their id strings are equal, e.g. two made from "0"; a
     * null id makes this throw NullPointerException.
     */
    @Override
    public boolean equals(Object other) {
        return other instanceof CameraIdentifier && id.equals(((CameraIdentifier) other).id);
    }

    /**
     * Uses the id's hash, so equal identifiers hash alike and can serve as map keys.
     */
    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public String toString() {
        return "CameraIdentifier(" + id + ")";
    }
}
