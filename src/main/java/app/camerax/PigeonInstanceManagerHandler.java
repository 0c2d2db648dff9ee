/*
 * The instance manager's channels: 0 removeStrongReference, 1 clear.
 */
package app.camerax;

import java.util.List;

public final class PigeonInstanceManagerHandler extends HostCallHandler {
    private final PigeonInstanceManagerApi api;

    public PigeonInstanceManagerHandler(PigeonInstanceManagerApi api, int index) {
        super(index);
        this.api = api;
    }

    @Override
    protected Object call(List<Object> args) {
        // Index 0 drops the one identifier at position 0; any other index clears every identifier;
        // the reply is [null] either way.
        if (index == 0) {
            api.removeStrongReference(number(args, 0));
        } else {
            api.clear();
        }
        return null;
    }
}
