/*
 * The result of a timestamp search: a its type (-1 target earlier, 0 found, -2 target later, -3
 * no timestamp in range), b the timestamp to narrow the search with, c the byte position. d is the
 * result of a range without timestamps.
 */
package g4;

public final class i {
    public static final i d = new i(-3, -9223372036854775807L, -1L);

    public final int a;
    public final long b;
    public final long c;

    public i(int a, long b, long c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
