/*
 * One snapshot of the settings: the entry that changed.
 */
package app.settings

class SettingsSnapshot(val entry: Map.Entry<String, Any?>)
