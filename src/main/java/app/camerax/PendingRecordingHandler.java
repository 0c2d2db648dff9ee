/*
 * The pending recording channels: 0 withAudioEnabled, 1 asPersistentRecording, 2 start.
 */
package app.camerax;
import java.util.List;

/**
 * Each channel replies with the identifier the host returns for the new object; position 0 is
 * always the pending recording's identifier.
 */
public final class PendingRecordingHandler extends HostCallHandler {
    private final RecordingHost host;

    public PendingRecordingHandler(RecordingHost host, int index) {
        super(index);
        this.host = host;
    }

    @Override
    protected Object call(List<Object> args) {
        switch (index) {
            case 0:
                // Position 1 is the initial muted flag, cast as Boolean.
                return host.withAudioEnabled(number(args, 0), (Boolean) args.get(1));
            case 1:
                return host.asPersistentRecording(number(args, 0));
            default:
                // Index 2 and any other value start a recording, with the event listener's
                // identifier at position 1.
                return host.start(number(args, 0), number(args, 1));
        }
    }
}
