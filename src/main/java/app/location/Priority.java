/*
 * Defines four location priorities from HIGHEST to LOW; the companion returns a serializer that is
 * built lazily once and then reused.
 */
package app.location;

import app.codec.LazyModeFactory;

import app.factory.ValueFactory;

import app.support.EnumSupport;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.enums.EnumEntries;

import kotlinx.serialization.KSerializer;

public enum Priority {
    HIGHEST,
    HIGH,
    MEDIUM,
    LOW;

    public static final PriorityCompanion Companion = new PriorityCompanion();
    private static final EnumEntries $ENTRIES = EnumSupport.entriesOf(values());
    /**
     * PUBLICATION mode lets concurrent first callers each run the factory, but only one produced
     * serializer is kept and returned from then on.
     */
    private static final Lazy<KSerializer<Object>> cachedSerializer = LazyModeFactory.createLazy(LazyThreadSafetyMode.PUBLICATION, new ValueFactory(15));

    public static final Lazy<KSerializer<Object>> getCachedSerializer() {
        return cachedSerializer;
    }
}
