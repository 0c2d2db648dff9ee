/*
 * The service side of a routing listener: what it holds.
 */
package app.services;

public class ServiceHolder {
    public final Object holder;

    public ServiceHolder(Object holder) {
        this.holder = holder;
    }
}
