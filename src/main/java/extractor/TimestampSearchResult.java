/*
 * The result of a timestamp search: type (-1 target earlier, 0 found, -2 target later, -3 no
 * timestamp in range), timestampToUpdate the timestamp to narrow the search with,
 * bytePositionToUpdate the byte position. NO_TIMESTAMP_IN_RANGE_RESULT is the result of a range
 * without timestamps.
 */
package extractor;

public final class TimestampSearchResult {
    public static final TimestampSearchResult NO_TIMESTAMP_IN_RANGE_RESULT = new TimestampSearchResult(-3, -9223372036854775807L, -1L);

    public final int type;
    public final long timestampToUpdate;
    public final long bytePositionToUpdate;

    public TimestampSearchResult(int type, long timestampToUpdate, long bytePositionToUpdate) {
        this.type = type;
        this.timestampToUpdate = timestampToUpdate;
        this.bytePositionToUpdate = bytePositionToUpdate;
    }
}
