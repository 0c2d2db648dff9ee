/*
 * The details that go with a dispatched event.
 */
package eventinfo;

public final class EventDetails {
}
