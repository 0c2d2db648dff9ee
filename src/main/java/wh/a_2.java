/*
 * A container definition (Koin's BeanDefinition) of a class in a scope, without a qualifier of its
 * own: the definition function builds the instance, and kind tells how it is kept.
 */
package wh;

import java.util.Collections;

import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.qualifier.Qualifier;

public final class a_2 {
    public final BeanDefinition definition;

    public a_2(Qualifier scopeQualifier, KClass type, Function2 create, Kind kind) {
        this.definition = new BeanDefinition(scopeQualifier, type, null, create, kind, Collections.emptyList());
    }
}
