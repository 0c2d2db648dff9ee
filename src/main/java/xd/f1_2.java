/*
 * The pending recording channels: 0 withAudioEnabled, 1 asPersistentRecording, 2 start.
 */
package xd;

import app.camerax.HostCallHandler;
import java.util.List;

public final class f1_2 extends HostCallHandler {
    private final j_2 host;

    public f1_2(j_2 host, int index) {
        super(index);
        this.host = host;
    }

    @Override
    protected Object call(List<Object> args) {
        switch (index) {
            case 0:
                return host.withAudioEnabled(number(args, 0), (Boolean) args.get(1));
            case 1:
                return host.asPersistentRecording(number(args, 0));
            default:
                return host.start(number(args, 0), number(args, 1));
        }
    }
}
