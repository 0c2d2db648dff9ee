/*
 * The HTTP client config's engine block, applied to the engine config before the engine is built;
 * by default it sets nothing.
 */
package app.inject;

public final class EngineConfigBlock {
    public void c(Object engineConfig) {
    }
}
