/*
 * The recorder channels: 0 the constructor, 1 getAspectRatio, 2 getTargetVideoEncodingBitRate,
 * 3 getQualitySelector, 4 prepareRecording.
 */
package app.camerax;

import java.util.List;

public final class RecorderHandler extends HostCallHandler {
    private final RecordingHost host;

    public RecorderHandler(RecordingHost host, int index) {
        super(index);
        this.host = host;
    }

    @Override
    protected Object call(List<Object> args) {
        // Index 0 stores a recorder under the identifier at position 0 and replies [null]; the
        // other channels read the recorder identified at position 0.
        switch (index) {
            case 0:
                // Positions 1 to 3 are aspect ratio, bit rate and quality selector identifier; any
                // of them may be null to keep the recorder's default.
                host.createRecorder(number(args, 0), number(args, 1), number(args, 2), number(args, 3));
                return null;
            case 1:
                return host.getAspectRatio(number(args, 0));
            case 2:
                return host.getTargetVideoEncodingBitRate(number(args, 0));
            case 3:
                return host.getQualitySelector(number(args, 0));
            default:
                // Index 4 and any other value prepare a recording to the file path at position 1.
                return host.prepareRecording(number(args, 0), (String) args.get(1));
        }
    }
}
