/*
 * The values a SessionOptions is built from.
 */
package options;

public final class SessionOptionsBuilder {
    public Object timestamp;
    public Object config;
    public Object enabled;
    public Object verbose;
    public Object debugMode;
}
