/*
 * The values an Options is built from.
 */
package app.options;

public final class OptionsBuilder {
    public Object enableImageAnalysisUseCase;
    public Object enablePreviewUseCase;
    public Object imageCaptureTargetSize;
    public Object colorSpaceMirroring;
    public Object imageCaptureQualitySelection;
}
