/*
 * The result of a timestamp search: a its type (-1 target earlier, 0 found, -2 target later, -3
 * no timestamp in range), b the timestamp to narrow the search with, c the byte position. d is the
 * result of a range without timestamps.
 */
package extractor;

public final class TimestampSearchResult {
    public static final TimestampSearchResult d = new TimestampSearchResult(-3, -9223372036854775807L, -1L);

    public final int a;
    public final long b;
    public final long c;

    public TimestampSearchResult(int a, long b, long c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
