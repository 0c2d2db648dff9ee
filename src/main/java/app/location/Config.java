/*
 * Holds connection and tracking settings: server URL, device ID, location request settings,
 * wake-lock, buffering, platform-provider preference and notification settings. Decoding goes
 * through the seenMask constructor, which requires the first two fields and fills defaults for the
 * rest. Direct construction takes every value as given. Equality compares all seven fields, and
 * the companion returns ConfigSerializer.INSTANCE for encoding and decoding.
 */
package app.location;

import registry.BindingRegistry;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.PluginExceptionsKt;

public final class Config {
    public static final ConfigCompanion Companion = new ConfigCompanion();
    public final boolean buffer;
    public final NotificationConfig notification;
    public final boolean preferPlatformProviders;
    public final String serverUrl;
    public final String deviceId;
    public final LocationRequestConfig location;
    public final boolean wakeLock;

    // Deserialization constructor: each bit of seenMask marks a field that was present.
    public Config(int seenMask, String serverUrl, String deviceId, LocationRequestConfig location, boolean wakeLock, boolean buffer, boolean preferPlatformProviders, NotificationConfig notification) {
        // Bits 1 and 2 (serverUrl, deviceId) are mandatory; a mask of 5 gives 5 & 3 = 1, which is
        // not 3, so the missing-field exception is raised before any field is assigned.
        if (3 != (seenMask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, ConfigSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.serverUrl = serverUrl;
        this.deviceId = deviceId;
        // Bits 4 through 64 cover the optional fields in declaration order, and an unset bit
        // replaces the passed argument with a default; e.g. mask 3 yields a new
        // LocationRequestConfig, wakeLock false, buffer true, preferPlatformProviders false and a
        // new NotificationConfig.
        if ((seenMask & 4) == 0) {
            this.location = new LocationRequestConfig();
        } else {
            this.location = location;
        }
        if ((seenMask & 8) == 0) {
            this.wakeLock = false;
        } else {
            this.wakeLock = wakeLock;
        }
        // buffer is the only boolean here whose default is true, so a decoded config without it
        // buffers.
        if ((seenMask & 16) == 0) {
            this.buffer = true;
        } else {
            this.buffer = buffer;
        }
        if ((seenMask & 32) == 0) {
            this.preferPlatformProviders = false;
        } else {
            this.preferPlatformProviders = preferPlatformProviders;
        }
        if ((seenMask & 64) == 0) {
            this.notification = new NotificationConfig();
        } else {
            this.notification = notification;
        }
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Config)) {
            return false;
        }
        Config config = (Config) obj;
        return Intrinsics.areEqual(this.serverUrl, config.serverUrl) && Intrinsics.areEqual(this.deviceId, config.deviceId) && Intrinsics.areEqual(this.location, config.location) && this.wakeLock == config.wakeLock && this.buffer == config.buffer && this.preferPlatformProviders == config.preferPlatformProviders && Intrinsics.areEqual(this.notification, config.notification);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Folds the fields in declaration order with multiply-by-31 steps, starting from serverUrl
        // and deviceId via BindingRegistry.hashStep, and ends with the hash of
        // notification.content rather than of the whole notification object.
        return this.notification.content.hashCode() + ((Boolean.hashCode(this.preferPlatformProviders) + ((Boolean.hashCode(this.buffer) + ((Boolean.hashCode(this.wakeLock) + ((this.location.hashCode() + BindingRegistry.hashStep(this.serverUrl.hashCode() * 31, 31, this.deviceId)) * 31)) * 31)) * 31)) * 31);
    }

    public String toString() {
        return "Config(serverUrl=" + this.serverUrl + ", deviceId=" + this.deviceId + ", location=" + this.location + ", wakeLock=" + this.wakeLock + ", buffer=" + this.buffer + ", preferPlatformProviders=" + this.preferPlatformProviders + ", notification=" + this.notification + ")";
    }

    /**
     * No defaults apply on this path, so the caller must supply every value, including location
     * and notification.
     */
    public Config(String serverUrl, String deviceId, LocationRequestConfig location, boolean wakeLock, boolean buffer, boolean preferPlatformProviders, NotificationConfig notification) {
        this.serverUrl = serverUrl;
        this.deviceId = deviceId;
        this.location = location;
        this.wakeLock = wakeLock;
        this.buffer = buffer;
        this.preferPlatformProviders = preferPlatformProviders;
        this.notification = notification;
    }
}
