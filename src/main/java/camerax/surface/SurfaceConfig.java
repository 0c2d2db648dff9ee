/*
 * One surface of a camera surface combination: its format, size and use case, made by create.
 */
package camerax.surface;

public final class SurfaceConfig {
    public final SurfaceType format;
    public final SurfaceSize size;
    public final StreamUseCase useCase;

    private SurfaceConfig(SurfaceType format, SurfaceSize size, StreamUseCase useCase) {
        this.format = format;
        this.size = size;
        this.useCase = useCase;
    }

    public static SurfaceConfig create(SurfaceType format, SurfaceSize size, StreamUseCase useCase) {
        return new SurfaceConfig(format, size, useCase);
    }
}
