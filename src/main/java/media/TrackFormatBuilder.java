/*
 * A media format's builder: m is the sample MIME type.
 */
package media;

public final class TrackFormatBuilder {
    public String m;
}
