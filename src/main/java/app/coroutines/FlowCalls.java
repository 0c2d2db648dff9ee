/*
 * kotlinx.coroutines' flow calls as a hand-written state machine makes them, its continuation
 * passed explicitly (each gives the result, or COROUTINE_SUSPENDED): collect collects a flow into a
 * collector, collectTo sends each of its values into a producer scope, emit hands a collector one
 * value, first gives the first value of a flow.
 */
package app.coroutines;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public final class FlowCalls {
    private FlowCalls() {
    }

    public static Object collect(Flow flow, FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }

    public static Object collectTo(Flow flow, ProducerScope scope, Continuation continuation) {
        return flow.collect((value, completion) -> scope.send(value, completion), continuation);
    }

    public static Object emit(FlowCollector collector, Object value, Continuation continuation) {
        return collector.emit(value, continuation);
    }

    public static Object first(Flow flow, Continuation continuation) {
        return FlowKt.first(flow, continuation);
    }
}
