/*
 * The focus metering builder channels: 0 the constructor, 1 withMode, 2 addPoint,
 * 3 addPointWithMode, 4 disableAutoCancel, 5 build.
 */
package app.camerax;

import java.util.List;

/**
 * Reads identifiers and, for the mode channels, a mode from the argument list; every channel but
 * build replies [null], while build replies with the new action's identifier.
 */
public final class CameraInfoHostHandler extends HostCallHandler {
    private final CameraInfoHost host;

    public CameraInfoHostHandler(CameraInfoHost host, int index) {
        super(index);
        this.host = host;
    }

    @Override
    protected Object call(List<Object> args) {
        // index is fixed for each channel at construction; 5 and any other value fall through to
        // build.
        switch (index) {
            case 0:
                // Position 0 is the builder's own identifier, position 1 the metering point's.
                host.createBuilder(number(args, 0), number(args, 1));
                return null;
            case 1:
                host.createBuilderWithMode(number(args, 0), number(args, 1), number(args, 2));
                return null;
            case 2:
                host.addPoint(number(args, 0), number(args, 1));
                return null;
            case 3:
                host.addPointWithMode(number(args, 0), number(args, 1), number(args, 2));
                return null;
            case 4:
                host.disableAutoCancel(number(args, 0));
                return null;
            default:
                return host.build(number(args, 0));
        }
    }
}
