/*
 * Told when the audio devices change; the code that watches the state hands it in.
 */
package observe;

public interface Observer {
    void onChanged(ObservableState state);
}
