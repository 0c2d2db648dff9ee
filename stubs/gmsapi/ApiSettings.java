/*
 * Stand-in for Google Play services' settings of an API instance (GoogleApi.Settings), handed to
 * GoogleApi; DEFAULT_SETTINGS is the default one.
 */
package gmsapi;

public final class ApiSettings {
    public static final ApiSettings DEFAULT_SETTINGS = new ApiSettings();
}
