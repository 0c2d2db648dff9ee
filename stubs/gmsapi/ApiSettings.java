/*
 * Stand-in for Google Play services' settings of an API instance, handed to GoogleApi; the type
 * only.
 */
package gmsapi;

public final class ApiSettings {
}
