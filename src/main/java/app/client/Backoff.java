/*
 * The backoff an ApiClient may retry with: the type only.
 */
package app.client;

public final class Backoff {
}
