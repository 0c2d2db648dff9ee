/*
 * The tracking Config's store is the container's ClientHolder: SaveTask kind 6 (PresenceSuspendTask's
 * case 6) replaces the Config row of its SQL store, and load gives that row back, or null when none
 * is stored.
 */
package app.location

import kotlinx.serialization.json.Json

typealias ConfigRepository = ClientHolder

fun ConfigRepository.load(): Config? =
    client.driver.readString("SELECT json FROM Config WHERE id = ?", "1")?.let { Json.decodeFromString(ConfigSerializer, it) }
