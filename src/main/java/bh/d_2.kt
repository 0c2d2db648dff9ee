/*
 * The flows merged into one (kotlinx.coroutines' merge), run in the given context with the given
 * buffer capacity and overflow.
 */
package bh

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.merge

@Suppress("UNCHECKED_CAST")
class d_2(flows: Iterable<*>, context: CoroutineContext, capacity: Int, overflow: ah.a_2) : ch.e(
    (flows as Iterable<Flow<Any?>>).merge().buffer(capacity, BufferOverflow.valueOf(overflow.name)).flowOn(context)
)
