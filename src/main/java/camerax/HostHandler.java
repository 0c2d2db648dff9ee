/*
 * The image analysis channels: 0 the constructor, 1 setAnalyzer, 2 clearAnalyzer,
 * 3 setTargetRotation.
 */
package camerax;

import app.camerax.HostCallHandler;
import app.camerax.VideoCaptureHost;
import java.util.List;

public final class HostHandler extends HostCallHandler {
    private final VideoCaptureHost host;

    public HostHandler(VideoCaptureHost host, int index) {
        super(index);
        this.host = host;
    }

    /**
     * Runs the host call for the channel index given at construction and always returns null,
     * because none of these calls hands a result back.
     */
    @Override
    protected Object call(List<Object> args) {
        switch (index) {
            case 0:
                host.createImageAnalysis(number(args, 0));
                break;
            case 1:
                host.setAnalyzer(number(args, 0), number(args, 1));
                break;
            case 2:
                host.clearAnalyzer(number(args, 0));
                break;
            // Any index other than 0, 1 or 2 lands here, so an unknown channel still sets the
            // target rotation with the first two arguments.
            default:
                host.setTargetRotation(number(args, 0), number(args, 1));
        }
        return null;
    }
}
