/*
 * A media format: sampleMimeType is its sample MIME type.
 */
package media;

public final class TrackFormat {
    public final String sampleMimeType;

    public TrackFormat(TrackFormatBuilder builder) {
        this.sampleMimeType = builder.sampleMimeType;
    }
}
