/*
 * The value ValueFactory kind 14 builds anew on each call; nothing reads a member of it.
 */
package cf;

public final class g_2 {
}
