/*
 * A continuation that a Java instance method takes as a plain last argument. Kotlin reads a Java
 * instance method whose last parameter is a kotlin.coroutines.Continuation as a suspend function
 * (a static one it calls as it is), which a hand-written state machine cannot call with itself as
 * the continuation; under this type it can.
 */
package app.coroutines;

import kotlin.coroutines.Continuation;

public interface ExplicitContinuation extends Continuation<Object> {
}
