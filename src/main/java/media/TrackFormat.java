/*
 * A media format: n is its sample MIME type.
 */
package media;

public final class TrackFormat {
    public final String n;

    public TrackFormat(TrackFormatBuilder builder) {
        this.n = builder.m;
    }
}
