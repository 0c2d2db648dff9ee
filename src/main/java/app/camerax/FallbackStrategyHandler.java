/*
 * The fallback strategy channels: 0 higherQualityOrLowerThan, 1 higherQualityThan,
 * 2 lowerQualityOrHigherThan, 3 lowerQualityThan.
 */
package app.camerax;
import java.util.List;

/**
 * Every channel takes the new strategy's identifier at position 0 and a quality index at position
 * 1, both read before the switch; the reply is always [null].
 */
public final class FallbackStrategyHandler extends HostCallHandler {
    private final RecordingHost host;

    public FallbackStrategyHandler(RecordingHost host, int index) {
        super(index);
        this.host = host;
    }

    @Override
    protected Object call(List<Object> args) {
        Long identifier = number(args, 0);
        Long quality = number(args, 1);
        // Index 3 and any other value fall to lowerQualityThan.
        switch (index) {
            case 0:
                host.higherQualityOrLowerThan(identifier, quality);
                break;
            case 1:
                host.higherQualityThan(identifier, quality);
                break;
            case 2:
                host.lowerQualityOrHigherThan(identifier, quality);
                break;
            default:
                host.lowerQualityThan(identifier, quality);
        }
        return null;
    }
}
