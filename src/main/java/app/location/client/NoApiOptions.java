/*
 * The options of a client API that takes none; NO_OPTIONS is the one instance.
 */
package app.location.client;

public final class NoApiOptions {
    public static final NoApiOptions NO_OPTIONS = new NoApiOptions();
}
