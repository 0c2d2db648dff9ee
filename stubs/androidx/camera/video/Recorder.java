/*
 * Stand-in for CameraX's androidx.camera.video.Recorder: the video output that records to files,
 * with its aspect ratio, target bit rate and quality selector, built by its Builder.
 */
package androidx.camera.video;

import android.content.Context;
import java.util.Arrays;

/**
 * Builds a recorder from its Builder's settings. setTargetVideoEncodingBitRate takes any value
 * here, unlike CameraX, which throws IllegalArgumentException for a bit rate of zero or below.
 */
public final class Recorder implements VideoOutput {
    private final int aspectRatio;
    private final int targetVideoEncodingBitRate;
    private final QualitySelector qualitySelector;

    private Recorder(Builder builder) {
        aspectRatio = builder.aspectRatio;
        targetVideoEncodingBitRate = builder.targetVideoEncodingBitRate;
        qualitySelector = builder.qualitySelector;
    }

    public int getAspectRatio() {
        return aspectRatio;
    }

    public int getTargetVideoEncodingBitRate() {
        return targetVideoEncodingBitRate;
    }

    public QualitySelector getQualitySelector() {
        return qualitySelector;
    }

    public PendingRecording prepareRecording(Context context, FileOutputOptions outputOptions) {
        return new PendingRecording(outputOptions);
    }

    public static final class Builder {
        // -1 is AspectRatio.RATIO_DEFAULT; 0 leaves the bit rate to the quality.
        private int aspectRatio = -1;
        private int targetVideoEncodingBitRate;
        private QualitySelector qualitySelector = QualitySelector.fromOrderedList(
                Arrays.asList(Quality.FHD, Quality.HD, Quality.SD), FallbackStrategy.higherQualityOrLowerThan(Quality.FHD));

        public Builder setAspectRatio(int aspectRatio) {
            this.aspectRatio = aspectRatio;
            return this;
        }

        public Builder setTargetVideoEncodingBitRate(int bitrate) {
            targetVideoEncodingBitRate = bitrate;
            return this;
        }

        public Builder setQualitySelector(QualitySelector qualitySelector) {
            this.qualitySelector = qualitySelector;
            return this;
        }

        public Recorder build() {
            return new Recorder(this);
        }
    }
}
