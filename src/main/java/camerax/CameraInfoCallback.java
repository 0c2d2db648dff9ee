/*
 * The Camera2 camera info channels: 0 from, 1 getCameraId, 2 getCameraCharacteristic.
 */
package camerax;

import app.camerax.CameraInfoHost;
import app.camerax.HostCallHandler;
import java.util.List;

public final class CameraInfoCallback extends HostCallHandler {
    private final CameraInfoHost host;

    public CameraInfoCallback(CameraInfoHost host, int index) {
        super(index);
        this.host = host;
    }

    /**
     * The channel index fixed at construction picks the host call; indexes 0 and 1 pass only the
     * first argument, while any other index, not just 2, passes the first two and asks for a
     * characteristic.
     */
    @Override
    protected Object call(List<Object> args) {
        switch (index) {
            case 0:
                return host.from(number(args, 0));
            case 1:
                return host.getCameraId(number(args, 0));
            default:
                return host.getCameraCharacteristic(number(args, 0), number(args, 1));
        }
    }
}
