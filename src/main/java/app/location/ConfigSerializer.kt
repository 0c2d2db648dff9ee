/*
 * Encodes and decodes Config. Decoding marks each field it reads in a bit of seenMask and hands
 * the values to Config's seenMask constructor, which requires serverUrl and deviceId and fills the
 * defaults of the others.
 */
package app.location

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

object ConfigSerializer : KSerializer<Config> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("app.location.Config") {
        element<String>("serverUrl")
        element<String>("deviceId")
        element("location", LocationRequestConfig.serializer().descriptor, isOptional = true)
        element<Boolean>("wakeLock", isOptional = true)
        element<Boolean>("buffer", isOptional = true)
        element<Boolean>("preferPlatformProviders", isOptional = true)
        element("notification", NotificationConfig.serializer().descriptor, isOptional = true)
    }

    override fun serialize(encoder: Encoder, value: Config) = encoder.encodeStructure(descriptor) {
        encodeStringElement(descriptor, 0, value.serverUrl)
        encodeStringElement(descriptor, 1, value.deviceId)
        encodeSerializableElement(descriptor, 2, LocationRequestConfig.serializer(), value.location)
        encodeBooleanElement(descriptor, 3, value.wakeLock)
        encodeBooleanElement(descriptor, 4, value.buffer)
        encodeBooleanElement(descriptor, 5, value.preferPlatformProviders)
        encodeSerializableElement(descriptor, 6, NotificationConfig.serializer(), value.notification)
    }

    override fun deserialize(decoder: Decoder): Config = decoder.decodeStructure(descriptor) {
        var seenMask = 0
        var serverUrl: String? = null
        var deviceId: String? = null
        var location: LocationRequestConfig? = null
        var wakeLock = false
        var buffer = false
        var preferPlatformProviders = false
        var notification: NotificationConfig? = null
        while (true) {
            val index = decodeElementIndex(descriptor)
            if (index == CompositeDecoder.DECODE_DONE) break
            seenMask = seenMask or (1 shl index)
            when (index) {
                0 -> serverUrl = decodeStringElement(descriptor, 0)
                1 -> deviceId = decodeStringElement(descriptor, 1)
                2 -> location = decodeSerializableElement(descriptor, 2, LocationRequestConfig.serializer())
                3 -> wakeLock = decodeBooleanElement(descriptor, 3)
                4 -> buffer = decodeBooleanElement(descriptor, 4)
                5 -> preferPlatformProviders = decodeBooleanElement(descriptor, 5)
                6 -> notification = decodeSerializableElement(descriptor, 6, NotificationConfig.serializer())
                else -> throw SerializationException("Unexpected index $index")
            }
        }
        Config(seenMask, serverUrl, deviceId, location, wakeLock, buffer, preferPlatformProviders, notification)
    }
}
