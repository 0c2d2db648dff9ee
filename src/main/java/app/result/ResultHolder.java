/*
 * Hands back the StateHolder that a wait finished on.
 */
package app.result;

import app.sync.StateHolder;

public final class ResultHolder {
    public final StateHolder state;

    public ResultHolder(StateHolder state) {
        this.state = state;
    }
}
