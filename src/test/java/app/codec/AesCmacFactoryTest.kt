/*
 * Checks that AesCmacFactory gives a PreferredMac while the Conscrypt provider is installed and a
 * plain AesCmacKey once it is removed, and that both give the same tags. One primitive is built
 * with the provider present. A second is built after the provider is removed, and a finally block
 * puts the provider back at position 1 so that later tests still find it.
 */
package app.codec

import bytes.Wrapper
import keymaterial.KeyMaterial
import mac.AesCmacKey
import mac.PreferredMac
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import primitives.KeyParams
import java.security.Security

/** Under Robolectric, which installs Conscrypt as a security provider. */
@RunWith(RobolectricTestRunner::class)
class AesCmacFactoryTest {
    /**
     * Turns each pair of hex digits into one byte; toByte wraps values above 127, so "ff" gives
     * 255 and then -1.
     */
    private fun hex(text: String) = text.chunked(2).map { it.toInt(16).toByte() }.toByteArray()

    /** RFC 4493, section 4: the four examples under its one key, through the Conscrypt path and, without it, the plain one. */
    @Test
    fun macMatchesTheRfc4493ExamplesOnBothPaths() {
        val params = KeyParams(KeyMaterial(Wrapper(hex("2b7e151628aed2a6abf7158809cf4f3c"))))
        val preferred = AesCmacFactory.createPrimitive(params)
        val conscrypt = Security.getProvider("Conscrypt")
        Security.removeProvider("Conscrypt")
        // The provider goes back in even when createPrimitive throws, because the whole JVM's
        // provider list is shared.
        val plain = try { AesCmacFactory.createPrimitive(params) } finally { Security.insertProviderAt(conscrypt, 1) }
        assertTrue(preferred is PreferredMac && plain is AesCmacKey)
        val message = "6bc1bee22e409f96e93d7e117393172aae2d8a571e03ac9c9eb76fac45af8e51" +
            "30c81c46a35ce411e5fbc1191a0a52eff69f2445df4f9b17ad2b417be66c3710"
        val tags = mapOf(
            0 to "bb1d6929e95937287fa37d129b756746",
            16 to "070a16b46b4d4144f79bdd9dd04a287c",
            40 to "dfa66747de9ae63030ca32611497c827",
            64 to "51f0bebf7e3b9d92fc49741779363cfe",
        )
        for (mac in listOf(preferred, plain)) {
            for ((length, tag) in tags) {
                // copyOf(length) cuts the 64-byte message down to its first length bytes, so
                // length 0 gives an empty message; the tag is printed as lowercase hex to compare
                // with the expected strings.
                assertEquals("$length bytes", tag, mac.computeMac(hex(message).copyOf(length)).joinToString("") { "%02x".format(it) })
            }
        }
    }
}
