/*
 * A camera identifier: the system camera id it stands for.
 */
package h0;

public final class t_2 {
    public final String id;

    public t_2(String id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof t_2 && id.equals(((t_2) other).id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public String toString() {
        return "CameraIdentifier(" + id + ")";
    }
}
