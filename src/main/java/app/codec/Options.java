/*
 * Value object that copies five fields from an OptionsBuilder and is compared and hashed by those
 * fields. equals and hashCode take the same fields in the same order, and hashCode places two null
 * slots where equals makes its null comparisons.
 */
package app.codec;

import app.objects.IntentHelper;
import app.options.OptionsBuilder;

import com.google.common.collect.ImmutableList;

import java.util.Arrays;

public final class Options {
    public final ResolutionRule cameraSelectionRule;
    public final Boolean cropWidenedCaptureRect;
    public final AspectRatio imageCaptureAspectRatio;
    public final ImmutableList previewResolution;
    public final ImmutableList videoCaptureQualities;

    public Options(OptionsBuilder optionsBuilder) {
        // Each builder field is cast; a value of another type throws ClassCastException during
        // construction.
        this.cameraSelectionRule = (ResolutionRule) optionsBuilder.enableImageAnalysisUseCase;
        this.cropWidenedCaptureRect = (Boolean) optionsBuilder.enablePreviewUseCase;
        this.imageCaptureAspectRatio = (AspectRatio) optionsBuilder.imageCaptureTargetSize;
        this.previewResolution = (ImmutableList) optionsBuilder.colorSpaceMirroring;
        this.videoCaptureQualities = (ImmutableList) optionsBuilder.imageCaptureQualitySelection;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Only another Options can be equal; each field is then compared through
        // IntentHelper.equal.
        if ((obj instanceof Options) && IntentHelper.equal(this.cameraSelectionRule, ((Options) obj).cameraSelectionRule)) {
            Options options = (Options) obj;
            if (IntentHelper.equal(null, null) && IntentHelper.equal(this.cropWidenedCaptureRect, options.cropWidenedCaptureRect) && IntentHelper.equal(null, null) && IntentHelper.equal(this.imageCaptureAspectRatio, options.imageCaptureAspectRatio) && IntentHelper.equal(this.previewResolution, options.previewResolution) && IntentHelper.equal(this.videoCaptureQualities, options.videoCaptureQualities)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode counts each null entry as 0, but the entries still shift the positions
        // of the fields after them.
        return Arrays.hashCode(new Object[]{this.cameraSelectionRule, null, this.cropWidenedCaptureRect, null, this.imageCaptureAspectRatio, this.previewResolution, this.videoCaptureQualities});
    }
}
