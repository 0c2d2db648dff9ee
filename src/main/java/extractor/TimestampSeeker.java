/*
 * A timestamp seeker: e searches the input from its position for the target time, o resets it
 * once the seek is done.
 */
package extractor;

public interface TimestampSeeker {
    TimestampSearchResult e(ExtractorInput input, long targetPositionUs);

    void o();
}
