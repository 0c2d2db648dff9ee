/*
 * The output sizes of a camera, from its metadata.
 */
package v;

public final class i {
    public final a0.t_2 metadata;

    public i(a0.t_2 metadata) {
        this.metadata = metadata;
    }
}
