/*
 * The camera provider channels: 0 getInstance, 1 getAvailableCameraInfos, 2 bindToLifecycle,
 * 3 isBound, 4 unbind, 5 unbindAll.
 */
package camera;

import app.camerax.HostCallHandler;
import app.camerax.VideoCaptureHost;
import java.util.List;

/**
 * Passes one camera provider channel call to the VideoCaptureHost, chosen by the index given at
 * construction. Each argument is read from the call's argument list by its position, and the
 * host's result is returned, or null for the two calls whose result is not used.
 */
public final class HostHandler extends HostCallHandler {
    private final VideoCaptureHost host;

    public HostHandler(VideoCaptureHost host, int index) {
        super(index);
        this.host = host;
    }

    @Override
    protected Object call(List<Object> args) throws Exception {
        switch (index) {
            case 0:
                return host.getInstance();
            case 1:
                return host.getAvailableCameraInfos(number(args, 0));
            case 2:
                return host.bindToLifecycle(number(args, 0), number(args, 1), numbers(args, 2));
            case 3:
                return host.isBound(number(args, 0), number(args, 1));
            case 4:
                host.unbind(number(args, 0), numbers(args, 1));
                return null;
            // Any index other than 0 to 4 ends up here and calls unbindAll, so an index outside
            // the channel list is not rejected.
            default:
                host.unbindAll(number(args, 0));
                return null;
        }
    }
}
