/*
 * How the cloud messaging binder reads the parcelables of a transaction: with no flags.
 */
package cloudmessaging;

public final class ParcelCreator {
    public static final int flags = 0;

    private ParcelCreator() {
    }
}
