/*
 * The video capture channels: 0 withOutput, 1 getOutput, 2 setTargetRotation.
 */
package camerax;

import app.camerax.HostCallHandler;
import app.camerax.VideoCaptureHost;
import java.util.List;

public final class VideoCaptureCallback extends HostCallHandler {
    private final VideoCaptureHost host;

    public VideoCaptureCallback(VideoCaptureHost host, int index) {
        super(index);
        this.host = host;
    }

    /**
     * Only channel 1 returns a value, the host's output for the first argument; the other channels
     * return null after calling the host.
     */
    @Override
    protected Object call(List<Object> args) {
        switch (index) {
            case 0:
                host.withOutput(number(args, 0), number(args, 1));
                return null;
            case 1:
                return host.getOutput(number(args, 0));
            // Every index above 1, not just 2, falls through to setTargetRotation.
            default:
                host.setTargetRotation(number(args, 0), number(args, 1));
                return null;
        }
    }
}
