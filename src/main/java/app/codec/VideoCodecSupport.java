/*
 * Queries the platform's AVC decoders for performance points and reports a three-level rating. It
 * builds a format for video/avc, gathers decoders for its MIME type and for a secondary MIME type,
 * and judges only the first decoder whose video capabilities list performance points.
 */
package app.codec;

import android.media.MediaCodecInfo;

import com.google.common.collect.ImmutableList;

import java.util.List;

import media.MimeTypes;
import media.TrackFormat;
import media.TrackFormatBuilder;
import media.codec.DecoderInfo;
import media.codec.DecoderLookup;
import media.codec.DecoderQueryException;
import media.codec.ReferencePerformancePoint;

/**
 * Checks decoder support for AVC video performance points.
 */
public abstract class VideoCodecSupport {

    /**
     * Returns 2 when a decoder's supported performance points cover the reference point,
     * 1 when a decoder lists performance points but none covers it, and 0 otherwise.
     */
    public static int getPerformanceLevel(boolean isProfile10Bit) {
        try {
            TrackFormatBuilder inputFormat = new TrackFormatBuilder();
            inputFormat.sampleMimeType = MimeTypes.normalizeMimeType("video/avc");
            TrackFormat format = new TrackFormat(inputFormat);
            String primaryMime = format.sampleMimeType;
            if (primaryMime != null) {
                // Primary decoders are added to the builder first, so they are examined before any
                // found for the secondary type.
                List primaryDecoders = DecoderLookup.getDecoderInfos(primaryMime, isProfile10Bit,
                        false);
                String secondaryMime = DecoderLookup.getAlternativeCodecMimeType(format);
                // When DecoderLookup.getAlternativeCodecMimeType gives no secondary MIME type, the
                // empty ImmutableList.of() is used so the merge below receives a list either way.
                List secondaryDecoders = secondaryMime == null
                        ? ImmutableList.of()
                        : DecoderLookup.getDecoderInfos(secondaryMime, isProfile10Bit,
                        false);
                ImmutableList.Builder builder = ImmutableList.builder();
                builder.addAll(primaryDecoders);
                builder.addAll(secondaryDecoders);
                ImmutableList decoders = builder.build();
                // Decoders with no codec info, no video capabilities or no performance points are
                // skipped; the first one that has points decides the result.
                for (int i = 0; i < decoders.size(); i++) {
                    DecoderInfo decoder = (DecoderInfo) decoders.get(i);
                    if (decoder.capabilities == null) {
                        continue;
                    }
                    MediaCodecInfo.VideoCapabilities videoCapabilities =
                            decoder.capabilities.getVideoCapabilities();
                    if (videoCapabilities == null) {
                        continue;
                    }
                    List<MediaCodecInfo.VideoCapabilities.PerformancePoint> supportedPerformancePoints =
                            videoCapabilities.getSupportedPerformancePoints();
                    if (supportedPerformancePoints == null
                            || supportedPerformancePoints.isEmpty()) {
                        continue;
                    }
                    ReferencePerformancePoint.ensureCreated();
                    MediaCodecInfo.VideoCapabilities.PerformancePoint videoSpecPerformancePoint =
                            ReferencePerformancePoint.get();
                    for (int j = 0; j < supportedPerformancePoints.size(); j++) {
                        MediaCodecInfo.VideoCapabilities.PerformancePoint performancePointsInDevice =
                                supportedPerformancePoints.get(j);
                        if (performancePointsInDevice.covers(
                                videoSpecPerformancePoint)) {
                            return 2;
                        }
                    }
                    // Returns 1 as soon as the first decoder with points fails to cover the
                    // reference; later decoders in the list are never checked.
                    return 1;
                }
            }
        } catch (DecoderQueryException e) {
            // a failed decoder query counts as no support
        }
        // Reached when the primary MIME was null, no decoder listed performance points, or the
        // decoder query threw DecoderQueryException.
        return 0;
    }
}
