/*
 * A scoped instance factory for a definition (Koin's ScopedInstanceFactory), holding its instance.
 */
package yh;

import org.koin.core.instance.ScopedInstanceFactory;

public final class b_2 {
    public final ScopedInstanceFactory factory;

    public b_2(wh.a_2 definition) {
        this.factory = new ScopedInstanceFactory(definition.definition, true);
    }
}
