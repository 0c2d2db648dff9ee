/*
 * One camera that takes actions; it keeps the actions it was given in order.
 */
package app.camera.presence;

import java.util.ArrayList;
import java.util.List;

public final class CameraHandle {
    public final List<Object> actions = new ArrayList<>();

    public void onAction(Object action) {
        actions.add(action);
    }
}
