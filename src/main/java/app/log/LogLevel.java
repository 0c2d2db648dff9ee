/*
 * Declares log levels whose ordinals rise in order from DEBUG through NONE.
 */
package app.log;

public enum LogLevel {
    DEBUG,
    INFO,
    WARNING,
    ERROR,
    NONE
}
