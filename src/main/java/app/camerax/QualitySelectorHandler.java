/*
 * The quality selector channels: 0 from, 1 fromOrderedList, 2 getResolution.
 */
package app.camerax;
import java.util.List;

public final class QualitySelectorHandler extends HostCallHandler {
    private final QualitySelectorHost host;

    public QualitySelectorHandler(QualitySelectorHost host, int index) {
        super(index);
        this.host = host;
    }

    @Override
    protected Object call(List<Object> args) {
        // Indices 0 and 1 store a selector under the identifier at position 0 and reply [null];
        // position 2 is a fallback strategy identifier and may be null.
        switch (index) {
            case 0:
                host.from(number(args, 0), number(args, 1), number(args, 2));
                return null;
            case 1:
                // Position 1 holds a list of quality indices, each widened to Long.
                host.fromOrderedList(number(args, 0), numbers(args, 1), number(args, 2));
                return null;
            default:
                // Index 2 and any other value reply with [width, height] or null.
                return host.getResolution(number(args, 0), number(args, 1));
        }
    }
}
