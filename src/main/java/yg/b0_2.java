/*
 * A coroutine scope; one with kotlinx.coroutines.CoroutineScope. e gives its context; of lets a
 * scope that kotlinx.coroutines hands in pass where this type is expected (a producer scope as
 * ah.y_2).
 */
package yg;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.ProducerScope;

public interface b0_2 extends CoroutineScope {
    static Object of(Object value) {
        if (value instanceof b0_2 || !(value instanceof CoroutineScope)) {
            return value;
        }
        if (value instanceof ProducerScope) {
            return new ah.y_2((ProducerScope) value);
        }
        return (b0_2) ((CoroutineScope) value)::getCoroutineContext;
    }

    default ag.h_2 e() {
        return new ag.h_2(getCoroutineContext());
    }
}
