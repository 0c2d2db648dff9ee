/*
 * Builds one value on demand, chosen by the integer kind fixed at construction, so one
 * zero-argument function type can serve many different suppliers. Every call to invoke re-runs the
 * chosen branch with no caching. Reflection lookups are repeated, collections and serializers are
 * created anew, and branch 7 gives a fresh random number each time. Results range from constants
 * and reflective Method handles to enum serializers, MIME type lists, lists of SurfaceCombination
 * values and a set of bit indices read from a system property. The reflective branches swallow
 * failures and return null or work from an empty string, so callers must handle those results.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.factory

import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteTransactionListener
import android.media.MediaFormat
import android.os.Build
import android.os.CancellationSignal

import androidx.camera.core.internal.compat.quirk.BackportedFixQuirk

import app.location.Priority as Accuracy
import app.pigeon.StandardCodec

import camerax.DynamicRange
import camerax.surface.StreamUseCase
import camerax.surface.SurfaceCombination
import camerax.surface.SurfaceCombinationFactory
import camerax.surface.SurfaceConfig
import camerax.surface.SurfaceSize
import camerax.surface.SurfaceType

import db.SQLiteHiddenMethods

import io.ktor.util.date.Month
import io.ktor.util.date.WeekDay
import io.ktor.util.logging.KtorSimpleLogger

import java.lang.reflect.Method
import java.util.BitSet

import kotlin.random.Random

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.internal.EnumSerializer

import media.codec.CodecTable
import media.codec.CodecTableFiller
import media.codec.ContainerCodecs

/**
 * kind is read on every invoke and never changes after construction; any value not matched below,
 * negative ones included, falls through to FallbackValue().
 */
class ValueFactory(@JvmField val kind: Int) : () -> Any? {
    /**
     * extra is accepted and dropped, so both constructors give identical factories for the same
     * kind.
     */
    constructor(kind: Int, @Suppress("UNUSED_PARAMETER") extra: Any?) : this(kind)

    @OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
    override fun invoke(): Any? =
        when (kind) {
            0 -> 33554432
            1 ->
                try {
                    // Looks up a declared method by name on SQLiteDatabase and makes it callable;
                    // the lookup runs again on every invoke of kind 1.
                    SQLiteDatabase::class.java.getDeclaredMethod("getThreadSession").apply { isAccessible = true }
                } catch (e: Throwable) {
                    // Any Throwable, such as a missing method or refused access, becomes null
                    // rather than propagating to the caller.
                    null
                }
            // Requires the Lazy in SQLiteHiddenMethods.threadSessionMethod to hold a Method, then
            // searches that method's return type for a beginTransaction overload taking int,
            // SQLiteTransactionListener, int and CancellationSignal in that order; a null value
            // gives null, and a failed cast or lookup is caught and also gives null.
            2 ->
                try {
                    (SQLiteHiddenMethods.threadSessionMethod.value as Method?)
                        ?.returnType
                        ?.getDeclaredMethod(
                            "beginTransaction",
                            Int::class.javaPrimitiveType,
                            SQLiteTransactionListener::class.java,
                            Int::class.javaPrimitiveType,
                            CancellationSignal::class.java,
                        )
                } catch (e: Throwable) {
                    null
                }
            // Kinds 3 and 4 share this branch, so both call StandardCodec with 0.
            3, 4 -> StandardCodec(0)
            5 -> StandardCodec(2)
            6 -> StandardCodec(1)
            // nextInt(2147418112) yields 0..2147418111; adding 65536 shifts this to
            // 65536..2147483647, so the sum never passes Int.MAX_VALUE and never falls below
            // 65536.
            7 -> Random.nextInt(2147418112) + 65536
            8 -> StandardCodec(3)
            // The serial name is given explicitly, and the values array fixes the ordinal order
            // the serializer encodes by.
            9 -> EnumSerializer("io.ktor.util.date.WeekDay", WeekDay.values())
            10 -> EnumSerializer("io.ktor.util.date.Month", Month.values())
            11, 12 -> StandardCodec(4)
            // qh.z0_2.INSTANCE is read and its value dropped, so that access and any class
            // initialization it triggers happen before qh.e0_2 is called.
            13 -> {
                qh.z0_2.INSTANCE
                qh.e0_2(jc.y_2.INSTANCE)
            }
            14 -> cf.g_2()
            15 -> EnumSerializer("org.pelsavan.client.Accuracy", Accuracy.values())
            16 -> Accuracy.Companion.serializer()
            17 -> {
                // getOrPut stores a new empty inner map under the key, and CodecTableFiller receives that
                // key, the same inner map and 12.
                val firstProfiles = LinkedHashMap<Int, MutableMap<Any?, Any?>>()
                CodecTableFiller(0, firstProfiles.getOrPut(0) { LinkedHashMap() }, 12)
                    .put(
                        listOf(
                            "video/avc",
                            "video/mp4v-es",
                            "video/3gpp",
                            MediaFormat.MIMETYPE_VIDEO_HEVC,
                            MediaFormat.MIMETYPE_VIDEO_VP9,
                            MediaFormat.MIMETYPE_VIDEO_AV1,
                            MediaFormat.MIMETYPE_VIDEO_DOLBY_VISION,
                        ),
                        ContainerCodecs.mp4AudioTypes.value,
                    )
                CodecTableFiller(1, firstProfiles.getOrPut(1) { LinkedHashMap() }, 12)
                    .put(listOf("video/x-vnd.on2.vp8", MediaFormat.MIMETYPE_VIDEO_VP9), ContainerCodecs.webmAudioTypes.value)
                // The pairs are built in order, so the final map keeps first, second, third and
                // fourth in insertion order; if two DynamicRange keys were equal, the later pair would
                // replace the earlier value.
                val firstEntry = DynamicRange.SDR to CodecTable(firstProfiles)

                val secondProfiles = LinkedHashMap<Int, MutableMap<Any?, Any?>>()
                CodecTableFiller(0, secondProfiles.getOrPut(0) { LinkedHashMap() }, 12)
                    .put(listOf(MediaFormat.MIMETYPE_VIDEO_HEVC, MediaFormat.MIMETYPE_VIDEO_AV1, MediaFormat.MIMETYPE_VIDEO_DOLBY_VISION), ContainerCodecs.mp4AudioTypes.value)
                val secondEntry = DynamicRange.e to CodecTable(secondProfiles)

                val thirdProfiles = LinkedHashMap<Int, MutableMap<Any?, Any?>>()
                CodecTableFiller(0, thirdProfiles.getOrPut(0) { LinkedHashMap() }, 12)
                    .put(listOf(MediaFormat.MIMETYPE_VIDEO_HEVC, MediaFormat.MIMETYPE_VIDEO_AV1, MediaFormat.MIMETYPE_VIDEO_DOLBY_VISION), ContainerCodecs.mp4AudioTypes.value)
                CodecTableFiller(1, thirdProfiles.getOrPut(1) { LinkedHashMap() }, 12)
                    .put(listOfNotNull(MediaFormat.MIMETYPE_VIDEO_VP9), ContainerCodecs.webmAudioTypes.value)
                val thirdEntry = DynamicRange.f to CodecTable(thirdProfiles)

                val fourthProfiles = LinkedHashMap<Int, MutableMap<Any?, Any?>>()
                CodecTableFiller(0, fourthProfiles.getOrPut(0) { LinkedHashMap() }, 12)
                    .put(listOf(MediaFormat.MIMETYPE_VIDEO_HEVC, MediaFormat.MIMETYPE_VIDEO_AV1), ContainerCodecs.mp4AudioTypes.value)

                // The last two entries call ContainerCodecs.dolbyVisionTable() separately, so each
                // key gets the result of its own call.
                mapOf(
                    firstEntry,
                    secondEntry,
                    thirdEntry,
                    DynamicRange.g to CodecTable(fourthProfiles),
                    DynamicRange.i to ContainerCodecs.dolbyVisionTable(),
                    DynamicRange.h to ContainerCodecs.dolbyVisionTable(),
                )
            }
            18 -> listOf("audio/mp4a-latm", "audio/3gpp", "audio/amr-wb")
            19 -> listOf("audio/vorbis", MediaFormat.MIMETYPE_AUDIO_OPUS)
            20 -> KtorSimpleLogger("io.ktor.client.plugins.SaveBody")
            21 -> buildSerialDescriptor("kotlin.Unit", StructureKind.OBJECT)
            22 -> Unit
            23 -> {
                // Read and dropped, as in kind 13, so the access happens before the list is built.
                SurfaceCombinationFactory.INSTANCE
                // The returned list keeps insertion order: two single-item entries first, then the
                // lists from SurfaceCombinationFactory.privCombinations for each pair, 16:9 pairs before 4:3 ones.
                val combinations = mutableListOf<SurfaceCombination>()
                val useCase = StreamUseCase.DEFAULT
                val priv = SurfaceType.PRIV

                // 16:9
                combinations += SurfaceCombination().apply { addSurfaceConfig(SurfaceConfig.create(priv, SurfaceSize.S1080P_16_9, useCase)) }
                combinations += SurfaceCombination().apply { addSurfaceConfig(SurfaceConfig.create(priv, SurfaceSize.S720P_16_9, useCase)) }
                combinations.addAll(SurfaceCombinationFactory.privCombinations(SurfaceSize.S1080P_16_9, SurfaceSize.MAXIMUM_16_9))
                combinations.addAll(SurfaceCombinationFactory.privCombinations(SurfaceSize.S1080P_16_9, SurfaceSize.UHD))
                combinations.addAll(SurfaceCombinationFactory.privCombinations(SurfaceSize.S1080P_16_9, SurfaceSize.S1440P_16_9))
                combinations.addAll(SurfaceCombinationFactory.privCombinations(SurfaceSize.S1080P_16_9, SurfaceSize.S1080P_16_9))
                combinations.addAll(SurfaceCombinationFactory.privCombinations(SurfaceSize.S720P_16_9, SurfaceSize.MAXIMUM_16_9))
                combinations.addAll(SurfaceCombinationFactory.privCombinations(SurfaceSize.S720P_16_9, SurfaceSize.UHD))
                combinations.addAll(SurfaceCombinationFactory.privCombinations(SurfaceSize.S720P_16_9, SurfaceSize.S1080P_16_9))
                // 4:3
                combinations.addAll(SurfaceCombinationFactory.privCombinations(SurfaceSize.X_VGA, SurfaceSize.MAXIMUM_4_3))
                combinations.addAll(SurfaceCombinationFactory.privCombinations(SurfaceSize.S1080P_4_3, SurfaceSize.MAXIMUM_4_3))

                combinations
            }
            24 -> {
                // Unlike kind 23, every entry is built inline: four entries, the last holding
                // three items with YUV between two priv items.
                val combinations = mutableListOf<SurfaceCombination>()
                val useCase = StreamUseCase.DEFAULT
                val priv = SurfaceType.PRIV

                // 16:9
                combinations +=
                    SurfaceCombination().apply {
                        addSurfaceConfig(SurfaceConfig.create(priv, SurfaceSize.S1080P_16_9, useCase))
                        addSurfaceConfig(SurfaceConfig.create(priv, SurfaceSize.S1080P_16_9, useCase))
                    }
                combinations +=
                    SurfaceCombination().apply {
                        addSurfaceConfig(SurfaceConfig.create(priv, SurfaceSize.S1080P_16_9, useCase))
                        addSurfaceConfig(SurfaceConfig.create(priv, SurfaceSize.S1440P_16_9, useCase))
                    }
                combinations +=
                    SurfaceCombination().apply {
                        addSurfaceConfig(SurfaceConfig.create(priv, SurfaceSize.S1080P_16_9, useCase))
                        addSurfaceConfig(SurfaceConfig.create(priv, SurfaceSize.UHD, useCase))
                    }
                combinations +=
                    SurfaceCombination().apply {
                        addSurfaceConfig(SurfaceConfig.create(priv, SurfaceSize.S1080P_16_9, useCase))
                        addSurfaceConfig(SurfaceConfig.create(SurfaceType.YUV, SurfaceSize.S1080P_16_9, useCase))
                        addSurfaceConfig(SurfaceConfig.create(priv, SurfaceSize.S1080P_16_9, useCase))
                    }

                combinations
            }
            // A new empty map on every call, keeping insertion order.
            25 -> LinkedHashMap<Any?, Any?>()
            26 -> {
                BackportedFixQuirk.a
                v1.b_2()
            }
            // Exact, case-sensitive comparison, so any other spelling of the brand gives false.
            27 -> Build.BRAND == "google"
            28 -> {
                val aliasList =
                    try {
                        // Any Exception, including a missing class or method or a non-String
                        // result, yields an empty string.
                        val systemProperties = Class.forName("android.os.SystemProperties")
                        systemProperties
                            .getMethod("get", String::class.java, String::class.java)
                            .invoke(systemProperties, "ro.build.backported_fixes.alias_bitset.long_list", "") as String
                    } catch (e: Exception) {
                        ""
                    }
                // Reads the comma-separated bitset words up to the first entry that is not a number
                val words =
                    buildList {
                        // Example: "5,x,3" gives [5]. An empty string splits into one empty part,
                        // which fails to parse, so words stays empty.
                        for (part in aliasList.split(',')) {
                            try {
                                add(part.toLong())
                            } catch (e: NumberFormatException) {
                                break
                            }
                        }
                    }
                // BitSet.valueOf ignores trailing zero words, so "0" also gives size 0; size is
                // capacity in bits, a multiple of 64 (64 for [5]), and is used only as the set's
                // initial capacity.
                val bits = BitSet.valueOf(words.toLongArray())
                val size = bits.size()
                if (size == 0) {
                    emptySet<Int>()
                } else {
                    // Collects the indices of all set bits
                    buildSet(size) {
                        var index = 0
                        // Trace for [5], binary 101: bit 0 is set and added, nextSetBit(1) returns
                        // 2 and it is added, then nextSetBit(3) returns -1 and the loop ends with
                        // {0, 2}.
                        while (index >= 0) {
                            if (bits.get(index)) {
                                add(index)
                            }
                            // Stops index + 1 from overflowing to a negative value.
                            if (index == Int.MAX_VALUE) {
                                break
                            }
                            index = bits.nextSetBit(index + 1)
                        }
                    }
                }
            }

            else -> FallbackValue()
        }
}
