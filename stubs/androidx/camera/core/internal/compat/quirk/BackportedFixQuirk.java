/*
 * Stand-in for CameraX's BackportedFixQuirk (CameraX is a device library that no registry here
 * serves): the quirk type and its single instance a.
 */
package androidx.camera.core.internal.compat.quirk;

public final class BackportedFixQuirk {
    public static final BackportedFixQuirk a = new BackportedFixQuirk();
}
