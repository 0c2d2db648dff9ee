/*
 * Receives the actions sent to the presence layer, keeping them in the order they came.
 */
package app.camera.presence;

import java.util.ArrayList;
import java.util.List;

public final class PresenceRegistry {
    public final List<Object> actions = new ArrayList<>();

    public void onAction(Object action) {
        actions.add(action);
    }
}
