/*
 * A result handed to a Disposable.
 */
package app.camera;

public class ResultEvent {
}
