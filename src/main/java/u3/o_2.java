/*
 * The headers of an RTSP message: a all of them, b the first value of one (null when absent).
 */
package u3;

public final class o_2 {
    public final w9.i0_2 a;

    public o_2(o3.c_2 builder) {
        this.a = new w9.i0_2(builder.headers);
    }

    public String b(String name) {
        return (String) w9.n_2.l(a.g(name));
    }
}
