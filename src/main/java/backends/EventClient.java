/*
 * The backends the transport runtime sends to; the runtime holds it.
 */
package backends;

public final class EventClient {
}
