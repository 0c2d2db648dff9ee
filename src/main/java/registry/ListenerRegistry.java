/*
 * The entries registered with the camera pipeline, each owned by the one who registered it.
 */
package registry;

import java.util.concurrent.CopyOnWriteArrayList;

public class ListenerRegistry {
    public final CopyOnWriteArrayList entries = new CopyOnWriteArrayList();
}
