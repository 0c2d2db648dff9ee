/*
 * The host that a ProviderClient is created for.
 */
package app.host;

public class HostContext {
}
