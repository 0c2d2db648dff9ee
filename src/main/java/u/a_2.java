/*
 * The quirks of one camera, over its metadata and stream configuration: a gives them, the quirks
 * the device has (u.b_2).
 */
package u;

public final class a_2 {
    public final a0.t_2 metadata;
    public final t.j_2 streamConfig;

    public a_2(a0.t_2 metadata, t.j_2 streamConfig) {
        this.metadata = metadata;
        this.streamConfig = streamConfig;
    }

    public n0.c2_2 a() {
        return new n0.c2_2(b_2.quirks);
    }
}
