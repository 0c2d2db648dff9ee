/*
 * Holds the latest value a flow gave (a), for those that read it later.
 */
package app.camera.presence;

public final class i4_2 {
    public volatile Object a;
}
