/*
 * awaitClose under its short name: suspends the producer scope until its channel is closed or it
 * is cancelled, then runs the block.
 */
package d9;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.channels.ProduceKt;
import kotlinx.coroutines.channels.ProducerScope;

public final class h0_2 {
    public static Object a(ProducerScope scope, Function0 block, Continuation continuation) {
        return ProduceKt.awaitClose(scope, block, continuation);
    }
}
