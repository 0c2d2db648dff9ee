/*
 * The priority of a parameter update of a camera session; b is the normal one.
 */
package x;

public enum e2_2 {
    b
}
