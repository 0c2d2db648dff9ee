/*
 * A factory of a CameraX camera's use case parts, picked by kind over the module and component it
 * is given.
 */
package app.usecase;

public final class UseCasePartsFactory {
    public final int kind;
    public final Object module;
    public final Object component;

    public UseCasePartsFactory(int kind, Object module, Object component) {
        this.kind = kind;
        this.module = module;
        this.component = component;
    }
}
