/*
 * Something a renderer listener can be set on and cleared from.
 */
package surface;

import io.flutter.embedding.engine.renderer.l_2;

public interface ListenerTarget {
    void setListener(l_2 listener);

    void clearListener();
}
