/*
 * Build-time debug switches.
 */
package app.config;

/**
 * DEBUG is a compile-time constant, so javac inlines it into every reader, and changing it needs
 * those readers recompiled.
 */
public final class DebugFlags {
    public static final boolean DEBUG = false;

    private DebugFlags() {
    }
}
