/*
 * The container (Koin): c.b is its root scope and d its instance registry, both handing on to the
 * Koin object they wrap.
 */
package vh;

import org.koin.core.Koin;

public final class a_2 {
    public final Scopes c;
    public final re.c_2 d;

    public a_2(Koin koin) {
        this.c = new Scopes(new fi.a_2(koin.getScopeRegistry().getRootScope()));
        this.d = new re.c_2(this, koin.getInstanceRegistry());
    }

    /** The container's scope registry; b is the root scope. */
    public static final class Scopes {
        public final fi.a_2 b;

        Scopes(fi.a_2 b) {
            this.b = b;
        }
    }
}
