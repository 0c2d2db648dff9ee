/*
 * Receives result events.
 */
package app.camera;

public interface Disposable {
    void onEvent(ResultEvent event);
}
