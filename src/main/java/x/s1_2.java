/*
 * The still capture request control, whose requests wait on deferred results.
 */
package x;

public final class s1_2 {
}
