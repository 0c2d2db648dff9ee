/*
 * Stand-in for Google Play services' API options: the default, an API that takes no options.
 */
package gmsapi;

public final class ApiOptions {
}
