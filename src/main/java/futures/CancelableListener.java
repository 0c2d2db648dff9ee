/*
 * Starts work that settles the completer it is handed, and gives a label for the future.
 */
package futures;

public interface CancelableListener {
    Object attachCompleter(Completer completer);
}
