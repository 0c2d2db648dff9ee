/*
 * The options of a client API that takes none; a is the one instance.
 */
package app.location.client;

public final class NoApiOptions {
    public static final NoApiOptions a = new NoApiOptions();
}
