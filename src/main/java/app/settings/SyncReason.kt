/*
 * Why settings are applied: a general update, or a refresh of the current snapshot.
 */
package app.settings

enum class SyncReason { GENERAL, REFRESH }
