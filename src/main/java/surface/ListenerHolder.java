/*
 * The slot holding a renderer listener, empty when none is set.
 */
package surface;

import io.flutter.embedding.engine.renderer.l_2;

public class ListenerHolder {
    public l_2 listener;
}
