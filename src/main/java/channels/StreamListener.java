/*
 * The handler of an event stream: onAttachCallback when a listener attaches with its outlet,
 * onCancel when it goes.
 */
package channels;

public interface StreamListener {
    void onAttachCallback(Object arguments, EventOutlet outlet);

    void onCancel();
}
