/*
 * A value stored under a name by a key/value builder: the type only.
 */
package k8;

public final class d_2 {
}
