/*
 * Hands out the shared ConfigSerializer instance used to encode and decode Config.
 */
package app.location;

import kotlinx.serialization.KSerializer;

public final class ConfigCompanion {
    public final KSerializer serializer() {
        return ConfigSerializer.INSTANCE;
    }
}
