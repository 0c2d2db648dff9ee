/*
 * Returns the Priority serializer, created lazily on first request and then reused.
 */
package app.location;

import kotlinx.serialization.KSerializer;

public final class PriorityCompanion {
    public final KSerializer serializer() {
        return (KSerializer) Priority.getCachedSerializer().getValue();
    }
}
