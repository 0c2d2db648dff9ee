/*
 * Lists three motion states and caches their entries, built once from values().
 */
package app.location;

import app.support.EnumSupport;

import kotlin.enums.EnumEntries;

public enum MotionState {
    Off,
    Active,
    Stationary;

    private static final EnumEntries $ENTRIES = EnumSupport.entriesOf(values());
}
