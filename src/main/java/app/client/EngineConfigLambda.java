/*
 * The HTTP engine config's default connection hooks (kind 4 for secure connections, kind 5 for
 * every request): neither changes the connection.
 */
package app.client;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EngineConfigLambda implements Function1<Object, Unit> {
    public final int kind;

    public EngineConfigLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object connection) {
        return Unit.INSTANCE;
    }
}
