/*
 * The session config of a set of use cases: e merges their configs, f is the merged config (both
 * made when first read). a reports a surface that became invalid to each use case whose config
 * outputs to it.
 */
package s;

import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class f0_2 {
    public final Set<h0.q2_2> useCases;
    public final Lazy e;
    public final Lazy f;

    public f0_2(Set<h0.q2_2> useCases, boolean isPrimary) {
        this.useCases = useCases;
        this.e = LazyKt.lazy(() -> {
            n0.j2_2 builder = new n0.j2_2();
            for (h0.q2_2 useCase : useCases) {
                builder.a(useCase.p);
            }
            return builder;
        });
        this.f = LazyKt.lazy(() -> ((n0.j2_2) e.getValue()).b());
    }

    public void a(n0.c1_2 surface) {
        for (h0.q2_2 useCase : useCases) {
            if (useCase.p.surfaces.contains(surface) && useCase.p.errorListener != null) {
                useCase.p.errorListener.c(useCase.p);
            }
        }
    }
}
