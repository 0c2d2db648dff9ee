/*
 * A container scope (Koin's Scope): a is the scope's qualifier, and a(type) resolves the instance
 * registered for a class token by handing on to the Koin scope.
 */
package fi;

import kotlin.reflect.KClass;

import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

public final class a_2 {
    public final Qualifier a;
    private final Scope scope;

    public a_2(Scope scope) {
        this.scope = scope;
        this.a = scope.getScopeQualifier();
    }

    public Object a(KClass type) {
        return scope.get(type, null, null);
    }
}
