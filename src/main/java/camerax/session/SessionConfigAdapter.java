/*
 * The session config of a set of use cases: merger merges their configs, sessionConfig is the
 * merged config (both made when first read). reportSurfaceInvalid reports a surface that became
 * invalid to each use case whose config outputs to it.
 */
package camerax.session;

import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class SessionConfigAdapter {
    public final Set<AttachedUseCase> useCases;
    public final Lazy merger;
    public final Lazy sessionConfig;

    public SessionConfigAdapter(Set<AttachedUseCase> useCases, boolean isPrimary) {
        this.useCases = useCases;
        this.merger = LazyKt.lazy(() -> {
            SessionConfigMerger builder = new SessionConfigMerger();
            for (AttachedUseCase useCase : useCases) {
                builder.add(useCase.sessionConfig);
            }
            return builder;
        });
        this.sessionConfig = LazyKt.lazy(() -> ((SessionConfigMerger) merger.getValue()).build());
    }

    public void reportSurfaceInvalid(DeferrableSurface surface) {
        for (AttachedUseCase useCase : useCases) {
            if (useCase.sessionConfig.surfaces.contains(surface) && useCase.sessionConfig.errorListener != null) {
                useCase.sessionConfig.errorListener.invoke(useCase.sessionConfig);
            }
        }
    }
}
