/*
 * Checks that a CharLookupTable keeps the exact list it is given as entries when every child is a
 * CharLookupTable, and throws ClassCastException for a string child.
 */
package app.inject

import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test

class CharLookupTableTest {
    @Test
    fun indexesCharacterChildrenAndRefusesOthers() {
        val children = arrayListOf<Any>(CharLookupTable('a', emptyList<Any>(), arrayListOf<Any>()), CharLookupTable('b', emptyList<Any>(), arrayListOf<Any>()))
        assertSame(children, CharLookupTable('r', emptyList<Any>(), children).entries)
        assertThrows(ClassCastException::class.java) { CharLookupTable('r', emptyList<Any>(), arrayListOf<Any>("a")) }
    }
}
