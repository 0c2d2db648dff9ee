/*
 * Tests the HTTP helpers: Content-Type parsing into a MediaType, splitting one header parameter at
 * its separator into a StringValues builder, reading a request's content type, turning errors into
 * three-element lists, percent-decoding a StringValues map into parameters, and building a GET
 * request from a URL string.
 */
package app.codec

import http.RequestBuilder
import io.ktor.util.StringValuesBuilderImpl
import lang.KeyValue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HttpParsingTest {
    /**
     * Flattens the parsed parameters to Kotlin pairs so they compare directly.
     */
    private fun params(type: http.MediaType) = type.parameters.map { (it as KeyValue).first to it.second }

    @Test
    fun contentTypeKeepsTheLastRangeWithPlainEmptyAndQuotedParameters() {
        // Only the last comma-separated range survives; an empty q= keeps an empty value, and the
        // quoted name keeps its semicolon.
        val type = ContentTypeParser.parse("text/plain, text/html; charset=utf-8; q=; name=\"a;b\"")
        assertEquals("text" to "html", type.type to type.subtype)
        assertEquals(listOf("charset" to "utf-8", "q" to "", "name" to "a;b"), params(type))
        // Blank input and a bare star both give the wildcard MediaType.ANY.
        assertEquals(http.MediaType.ANY, ContentTypeParser.parse("  "))
        assertEquals(http.MediaType.ANY, ContentTypeParser.parse(" * "))
        // No slash, an empty type, a space in the subtype and a second slash must each throw with
        // the input echoed in the message.
        for (bad in listOf("text", "/html", "text/ht ml", "text/html/x")) {
            try {
                ContentTypeParser.parse(bad)
                fail(bad)
            } catch (e: RuntimeException) {
                assertEquals("Bad Content-Type format: $bad", e.message)
            }
        }
    }

    @Test
    fun headerParserTrimsNameAndValueAroundTheSeparator() {
        val builder = StringValuesBuilderImpl(true, 8)
        // Arguments are start, separator and end indexes: in "x; a = b ;" the name is " a " (2 to
        // 5) and the value " b " (6 to 9), both trimmed.
        HeaderParser.parsePair(builder, "x; a = b ;", 2, 5, 9)
        // Separator -1 means no value, so the trimmed name gets an empty list.
        HeaderParser.parsePair(builder, "  flag  ", 0, -1, 8)
        // The name before '=' is blank once trimmed, so no entry is added, as the map assertion
        // shows.
        HeaderParser.parsePair(builder, " = v", 0, 1, 4)
        assertEquals(mapOf("a" to listOf("b"), "flag" to emptyList<String>()), builder.entries().associate { it.key to it.value })
    }

    @Test
    fun headersGiveContentTypeAndErrorsBecomeThreeElementLists() {
        val request = RequestBuilder()
        assertNull(HttpHeadersKt.getContentType(request))
        request.headers.append("content-type", "application/json; charset=utf-8")
        val type = HttpHeadersKt.getContentType(request)
        assertEquals("application/json", type.type + "/" + type.subtype)

        assertEquals(listOf("E1", "bad", 42), HttpHeadersKt.wrapError(FlutterError("E1", "bad", 42)))
        val wrapped = HttpHeadersKt.wrapError(IllegalStateException("boom"))
        assertEquals("IllegalStateException", wrapped[0])
        // Other throwables give their simple class name, a Cause/Stacktrace string and empty
        // details.
        assertTrue(wrapped[1] as String, (wrapped[1] as String).startsWith("Cause: null, Stacktrace: java.lang.IllegalStateException: boom"))
        assertEquals("", wrapped[2])
    }

    @Test
    fun converterDecodesKeysAndValuesIntoParameters() {
        val source = StringValuesBuilderImpl(true, 8)
        source.appendAll("a%20b", listOf("x+y", "1%2C2"))
        source.appendAll("k", emptyList())
        val converted = StringListMapConverter.convert(source)
        // Keys and values are decoded with + turned into a space, and the lookup by "A B" finds
        // the key decoded from "a%20b".
        assertEquals(listOf("x y", "1,2"), converted.getAll("A B"))
        assertEquals(emptyList<String>(), converted.getAll("k"))
    }

    @Test
    fun urlRequestBuildsFromTheStringAndRejectsNull() {
        val request = UrlRequests.buildRequest("https://host.test:8443/p/q?x=1&y=two")
        assertEquals("https://host.test:8443/p/q?x=1&y=two", request.data.url.toString())
        assertEquals("GET", request.data.method.value)
        try {
            // The Kotlin null check on the parameter throws an NPE whose message names urlString.
            UrlRequests.buildRequest(null)
            fail()
        } catch (e: NullPointerException) {
            assertTrue(e.message!!.contains("urlString"))
        }
    }
}
