/*
 * Declares a location source: a suspending one-shot location fetch plus a stream of states.
 */
package app.location;

import app.flow.StateStream;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface LocationSource {
    Object fetchLocation(ContinuationImpl continuation);

    StateStream getStates();
}
