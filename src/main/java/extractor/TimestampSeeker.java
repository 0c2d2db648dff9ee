/*
 * A timestamp seeker: searchForTimestamp searches the input from its position for the target
 * time, onSeekFinished resets it once the seek is done.
 */
package extractor;

public interface TimestampSeeker {
    TimestampSearchResult searchForTimestamp(ExtractorInput input, long targetPositionUs);

    void onSeekFinished();
}
