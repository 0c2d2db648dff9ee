/*
 * The kind of a parameter update of a camera session.
 */
package x;

public enum f2_2 {
    DEFAULT
}
