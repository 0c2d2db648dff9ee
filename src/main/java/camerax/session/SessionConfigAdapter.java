/*
 * The session config of a set of use cases: e merges their configs, f is the merged config (both
 * made when first read). a reports a surface that became invalid to each use case whose config
 * outputs to it.
 */
package camerax.session;

import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class SessionConfigAdapter {
    public final Set<AttachedUseCase> useCases;
    public final Lazy e;
    public final Lazy f;

    public SessionConfigAdapter(Set<AttachedUseCase> useCases, boolean isPrimary) {
        this.useCases = useCases;
        this.e = LazyKt.lazy(() -> {
            SessionConfigMerger builder = new SessionConfigMerger();
            for (AttachedUseCase useCase : useCases) {
                builder.a(useCase.p);
            }
            return builder;
        });
        this.f = LazyKt.lazy(() -> ((SessionConfigMerger) e.getValue()).b());
    }

    public void a(DeferrableSurface surface) {
        for (AttachedUseCase useCase : useCases) {
            if (useCase.p.surfaces.contains(surface) && useCase.p.errorListener != null) {
                useCase.p.errorListener.invoke(useCase.p);
            }
        }
    }
}
