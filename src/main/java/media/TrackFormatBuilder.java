/*
 * A media format's builder: sampleMimeType is the sample MIME type.
 */
package media;

public final class TrackFormatBuilder {
    public String sampleMimeType;
}
