/*
 * The value ValueFactory kind 26 builds anew on each call, once CameraX's BackportedFixQuirk is
 * loaded; nothing reads a member of it.
 */
package v1;

public final class b_2 {
}
