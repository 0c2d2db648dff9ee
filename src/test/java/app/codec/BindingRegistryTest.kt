/*
 * Tests that loading registrar classes appends their type rules and proto tags to a process-wide
 * registry once and in order, and that the registered maps cannot be changed. They also test that
 * the tag value classes follow the annotation equality, hash and text rules, and that small
 * helpers build strings, maps and entry sinks in argument order. The registry keeps growing across
 * tests, so the first test measures everything relative to the size it sees before loading.
 */
package app.codec

import app.instrumentation.ComponentRegistrarG2
import app.instrumentation.IntegerEncoding
import app.instrumentation.ProtoTagValue
import entries.EntrySink
import entries.KeyField
import entries.Presence
import entries.TypedCodec
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import registry.BindingRegistry
import tags.Tags

class BindingRegistryTest {
    /**
     * Unwraps a binding map that must hold exactly one key, the given class, so an extra key in
     * any registered map fails here.
     */
    private fun rule(binding: Map<*, *>, key: Class<*>): TypeRule {
        assertEquals(setOf(key), binding.keys)
        return binding[key] as TypeRule
    }

    @Test
    fun loadingRegistrarsRegistersTheirRulesInOrderOnce() {
        // Other tests may already have loaded registrars, so counts are taken relative to this
        // snapshot.
        val before = BindingRegistry.registered().size
        // Touching each singleton loads its class, and the count below shows that loading adds
        // that registrar's rules.
        TwoTypeRegistrar.INSTANCE
        FiveTypeRegistrar.instance
        ProtoEncodersTwo.INSTANCE
        ComponentRegistrarG2.INSTANCE
        SixEntryCodec.INSTANCE
        // Loading TwoTypeRegistrar again by name adds nothing, because a class initializes once
        // per loader, so 2+5+2+2+6 = 17 counts it a single time.
        Class.forName("app.codec.TwoTypeRegistrar")
        val added = BindingRegistry.registered().drop(before)
        assertEquals(2 + 5 + 2 + 2 + 6, added.size)

        val named = added.take(2).map { rule(it, TypeMarker::class.java) }
        assertEquals(listOf(1, 2), named.map { it.index })
        assertTrue(named.all { it.scope == TypeScope.DEFAULT })
        // Maps 2 to 6 come from FiveTypeRegistrar and are numbered 1 to 5 again, so indexes
        // restart per registrar rather than running across the registry.
        val shrunk = added.subList(2, 7).map { rule(it, TypeMarker::class.java) }
        assertEquals(listOf(1, 2, 3, 4, 5), shrunk.map { it.index })
        assertTrue(shrunk.all { it is TypeRule && it.scope == TypeScope.DEFAULT })

        // The last ten maps are keyed by ProtoTag; the numbers 1,2 then 1,2 then 1 to 6 line up
        // with ProtoEncodersTwo, ComponentRegistrarG2 and SixEntryCodec.
        val tags = added.drop(7).map { it[ProtoTag::class.java] }
        val expected = listOf(1, 2, 1, 2, 1, 2, 3, 4, 5, 6).map { ProtobufTag(it, NumberEncoding.DEFAULT) }
        assertEquals(expected, tags)
        // Equality crosses implementation classes: entry 2 is a ProtoTagValue and entry 4 a
        // ProtoTagImpl, yet both equal the expected ProtobufTag values.
        assertTrue(tags[2] is ProtoTagValue && tags[4] is ProtoTagImpl)
        // Clearing a registered map must throw UnsupportedOperationException; a normal return
        // reaches the AssertionError instead.
        try {
            (added[0] as MutableMap<Any, Any>).clear()
            throw AssertionError("a registered map must be sealed")
        } catch (expectedFailure: UnsupportedOperationException) {
        }
    }

    @Test
    fun protobufTagFollowsTheAnnotationContract() {
        val tag = ProtobufTag(3, NumberEncoding.DEFAULT)
        // Annotation hash rule: the sum over members of (127 * name.hashCode()) xor
        // value.hashCode(); an Int hashes to itself, so the tag contributes (127 *
        // "tag".hashCode()) xor 3.
        val contractHash = (127 * "tag".hashCode() xor 3) + (127 * "intEncoding".hashCode() xor NumberEncoding.DEFAULT.hashCode())
        assertEquals(contractHash, tag.hashCode())
        assertSame(ProtoTag::class.java, tag.annotationType())
        // An instance of another class built with IntegerEncoding.DEFAULT still compares equal.
        assertEquals(tag, ProtoTagValue(3, IntegerEncoding.DEFAULT))
        assertEquals(tag.hashCode(), ProtoTagImpl(3, NumberEncoding.DEFAULT).hashCode())
        assertNotEquals(tag, ProtobufTag(4, NumberEncoding.DEFAULT))
        assertNotEquals(tag, "tag=3")
        // Members are joined with no separator, so "tag=3" runs straight into
        // "intEncoding=DEFAULT".
        assertEquals("@com.google.firebase.encoders.proto.Protobuf(tag=3intEncoding=DEFAULT)", tag.toString())
    }

    @Test
    fun helpersAssembleInArgumentOrderAndFillSinks() {
        assertEquals("a1b2c", Helpers.concatMixed("a", 1, "b", 2, "c"))
        // The int goes between the two strings: ("x=", ";", 7) gives "x=7;".
        assertEquals("x=7;", Helpers.concatWithInt("x=", ";", 7))
        assertEquals("pre9!", Helpers.appendIntChar(StringBuilder("pre"), 9, '!'))
        assertEquals(35, Helpers.hashCombine(3, 4, 5))
        // Each mapOf call returns a new single-entry map, even for equal arguments.
        val first = Helpers.mapOf(TypeMarker::class.java, TypeRule(1, TypeScope.DEFAULT))
        val second = Helpers.mapOf(TypeMarker::class.java, TypeRule(1, TypeScope.DEFAULT))
        assertEquals(1, first.size)
        assertNotSame(first, second)

        val codec = object : TypedCodec {}
        val presence = object : Presence {}
        val key = KeyField()
        val sink = EntrySink()
        // Together the calls leave four entries: the key at index 0, then three Tags entries that
        // all carry codec and KeyField.defaultEncoding, including those from
        // addDefaultPairEntries, which was given no encoding.
        Helpers.addPairEntries(sink, key, codec, presence, KeyField.defaultEncoding)
        Helpers.addDefaultPairEntries(codec, presence, sink, codec, presence)
        assertSame(key, sink[0])
        assertEquals(4, sink.size)
        assertTrue(sink.drop(1).all { (it as Tags).codec === codec && it.encoding === KeyField.defaultEncoding })

        val finished = ArrayList<Any>()
        // addAndCreate files the full sink in finished and hands back a new sink holding one
        // entry.
        val next = Helpers.addAndCreate(finished, sink)
        val other = EntrySink()
        // addAndCreateWith files other and returns a further empty sink; next keeps its single
        // entry.
        val last = Helpers.addAndCreateWith(codec, presence, next, finished, other)
        assertEquals(2, finished.size)
        assertSame(sink, finished[0])
        assertSame(other, finished[1])
        assertEquals(1, next.size)
        assertTrue(last.isEmpty() && last !== next && last !== other)

        var closed = 0
        Helpers.closeQuietly(AutoCloseable { closed++ })
        assertEquals(1, closed)
        // Despite its name, closeQuietly lets a failure from close reach the caller unchanged.
        try {
            Helpers.closeQuietly(AutoCloseable { throw IllegalStateException("busy") })
            throw AssertionError("close failure must propagate")
        } catch (e: IllegalStateException) {
            assertEquals("busy", e.message)
        }
    }
}
