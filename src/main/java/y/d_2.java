/*
 * The encoder profiles of a camera, read through the metadata provider.
 */
package y;

public final class d_2 {
    public final f0.b_2 metadata;

    public d_2(f0.b_2 metadata) {
        this.metadata = metadata;
    }
}
