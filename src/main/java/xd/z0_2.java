/*
 * The fallback strategy channels: 0 higherQualityOrLowerThan, 1 higherQualityThan,
 * 2 lowerQualityOrHigherThan, 3 lowerQualityThan.
 */
package xd;

import app.camerax.HostCallHandler;
import java.util.List;

public final class z0_2 extends HostCallHandler {
    private final j_2 host;

    public z0_2(j_2 host, int index) {
        super(index);
        this.host = host;
    }

    @Override
    protected Object call(List<Object> args) {
        Long identifier = number(args, 0);
        Long quality = number(args, 1);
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
