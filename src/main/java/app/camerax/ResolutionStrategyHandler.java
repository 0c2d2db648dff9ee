/*
 * The resolution strategy channels: 0 the constructor, 1 highestAvailableStrategy, 2 getBoundSize,
 * 3 getFallbackRule.
 */
package app.camerax;

import java.util.List;

/**
 * Routes each channel to the video capture host; position 0 is always an identifier.
 */
public final class ResolutionStrategyHandler extends HostCallHandler {
    private final VideoCaptureHost host;

    public ResolutionStrategyHandler(VideoCaptureHost host, int index) {
        super(index);
        this.host = host;
    }

    @Override
    protected Object call(List<Object> args) {
        switch (index) {
            case 0:
                // Index 0 passes the identifier and the numbers at positions 1 to 3, and replies
                // [null].
                host.createResolutionStrategy(number(args, 0), number(args, 1), number(args, 2), number(args, 3));
                return null;
            case 1:
                // Index 1 replies [null] as well, while index 2 replies with the host's bound size
                // result.
                host.highestAvailableStrategy(number(args, 0));
                return null;
            case 2:
                return host.getBoundSize(number(args, 0));
            default:
                // Index 3 and any other value reply with the host's fallback rule result.
                return host.getFallbackRule(number(args, 0));
        }
    }
}
