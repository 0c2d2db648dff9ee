package app.factory

import android.database.sqlite.SQLiteDatabase

import app.location.Priority
import app.pigeon.StandardCodec

import camerax.DynamicRange
import camerax.surface.SurfaceCombination
import camerax.surface.SurfaceSize
import camerax.surface.SurfaceType

import db.SQLiteHiddenMethods

import io.ktor.util.date.Month
import io.ktor.util.date.WeekDay

import java.lang.reflect.Method

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.Json

import media.codec.CodecTable

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowSystemProperties
import org.slf4j.Logger

@RunWith(RobolectricTestRunner::class)
class ValueFactoryTest {
    private fun of(kind: Int) = ValueFactory(kind).invoke()

    @After
    fun resetProperties() = ShadowSystemProperties.reset()

    @Test
    fun constantsAndFreshValues() {
        assertEquals(33554432, of(0))
        assertSame(Unit, of(22))
        assertEquals(emptyMap<Any, Any>(), of(25))
        assertNotSame(of(25), of(25))
        assertTrue((of(7) as Int) >= 65536)
        ShadowBuild.setBrand("google")
        assertEquals(true, of(27))
        ShadowBuild.setBrand("Google")
        assertEquals(false, of(27))
    }

    @Test
    fun sqliteMethodsAndBackportedFixBits() {
        val session = of(1) as Method
        assertEquals("getThreadSession", session.name)
        assertEquals(SQLiteDatabase::class.java, session.declaringClass)
        val begin = of(2) as Method
        assertEquals("beginTransaction", begin.name)
        assertEquals((SQLiteHiddenMethods.getThreadSession.value as Method).returnType, begin.declaringClass)
        assertEquals(emptySet<Int>(), of(28))
        ShadowSystemProperties.override("ro.build.backported_fixes.alias_bitset.long_list", "5,x,3")
        assertEquals(setOf(0, 2), of(28))
        ShadowSystemProperties.override("ro.build.backported_fixes.alias_bitset.long_list", "0,2")
        assertEquals(setOf(65), of(28))
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> roundTrip(kind: Int, value: T): T {
        val serializer = of(kind) as KSerializer<T>
        return Json.decodeFromString(serializer, Json.encodeToString(serializer, value))
    }

    @Test
    fun serializersRoundTripThroughJson() {
        assertEquals(WeekDay.SATURDAY, roundTrip(9, WeekDay.SATURDAY))
        assertEquals(Month.OCTOBER, roundTrip(10, Month.OCTOBER))
        assertEquals(Priority.MEDIUM, roundTrip(15, Priority.MEDIUM))
        assertEquals(Priority.LOW, roundTrip(16, Priority.LOW))
        assertSame(Priority.Companion.serializer(), of(16))
        assertEquals(Unit.serializer().descriptor, of(21) as SerialDescriptor)
        assertTrue(of(20) is Logger)
    }

    @Test
    fun codecTablesPairVideoWithTheContainersAudio() {
        val mp4Audio = listOf("audio/mp4a-latm", "audio/3gpp", "audio/amr-wb")
        assertEquals(mp4Audio, of(18))
        assertEquals(listOf("audio/vorbis", "audio/opus"), of(19))
        val tables = of(17) as Map<*, *>
        assertEquals(listOf(DynamicRange.d, DynamicRange.e, DynamicRange.f, DynamicRange.g, DynamicRange.i, DynamicRange.h), tables.keys.toList())
        val standard = (tables[DynamicRange.d] as CodecTable).containers
        assertEquals(mp4Audio, standard[0]!!["video/avc"])
        assertEquals(7, standard[0]!!.size)
        assertEquals(setOf("video/x-vnd.on2.vp8", "video/x-vnd.on2.vp9"), standard[1]!!.keys)
        assertEquals(listOf("audio/vorbis", "audio/opus"), standard[1]!!["video/x-vnd.on2.vp9"])
        assertEquals(setOf(0, 1), (tables[DynamicRange.f] as CodecTable).containers.keys)
        assertEquals(2, (tables[DynamicRange.g] as CodecTable).containers[0]!!.size)
        assertNotSame(tables[DynamicRange.h], tables[DynamicRange.i])
    }

    @Test
    fun surfaceCombinationsAndObjectsBuiltAnew() {
        val first = (of(23) as List<*>).map { c -> (c as SurfaceCombination).surfaces.map { it.size } }
        assertEquals(11, first.size)
        assertEquals(listOf(SurfaceSize.S1080P_16_9), first[0])
        assertEquals(listOf(SurfaceSize.S1080P_4_3, SurfaceSize.MAXIMUM_4_3), first[10])
        val second = (of(24) as List<*>).map { it as SurfaceCombination }
        assertEquals(4, second.size)
        assertEquals(listOf(SurfaceType.PRIV, SurfaceType.YUV, SurfaceType.PRIV), second[3].surfaces.map { it.format })
        for (kind in listOf(3, 4, 5, 6, 8, 11, 12)) {
            val codec = of(kind) as StandardCodec
            assertEquals(listOf("kind", "$kind"), codec.decodeMessage(codec.encodeMessage(listOf("kind", "$kind"))))
        }
        assertSame(jc.y_2.a, (of(13) as qh.e0_2).a)
        assertTrue(of(14) is cf.g_2)
        assertTrue(of(26) is v1.b_2)
        assertTrue(of(-1) is FallbackValue && ValueFactory(29, "extra").invoke() is FallbackValue)
        assertNotSame(of(26), of(26))
    }
}
