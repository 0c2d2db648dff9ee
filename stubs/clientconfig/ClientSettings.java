/*
 * Stand-in for Google Play services' client settings, handed to ServiceClient; the type only.
 */
package clientconfig;

public final class ClientSettings {
}
