/*
 * Follows the device's orientation for a ProviderHolder: kind 1 stores each known angle, in
 * degrees, as the holder's index, from which getOrientationIndex gives the quarter turn.
 */
package camera;

import android.content.Context;
import android.view.OrientationEventListener;

import app.camera.ProviderHolder;

public final class DeviceOrientationListener extends OrientationEventListener {
    private final ProviderHolder holder;
    private final int kind;

    public DeviceOrientationListener(ProviderHolder holder, Context context, int kind) {
        super(context);
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onOrientationChanged(int orientation) {
        if (kind == 1 && orientation != ORIENTATION_UNKNOWN) {
            holder.index = orientation;
        }
    }
}
