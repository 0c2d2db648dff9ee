/*
 * Stands in for ValueFactory, which waits in pending/ with its other kinds: kind 15 builds the
 * serializer of Priority (named Accuracy there), the one value that Priority needs from it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.factory

import app.location.Priority
import kotlinx.serialization.internal.EnumSerializer

class ValueFactory(@JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? =
        when (kind) {
            15 -> EnumSerializer("org.pelsavan.client.Accuracy", Priority.values())
            else -> throw IllegalArgumentException("kind $kind waits in pending/")
        }
}
