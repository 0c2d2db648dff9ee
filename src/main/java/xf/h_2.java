/*
 * An array deque under its short name (kotlin's ArrayDeque); java.util.ArrayDeque does the work.
 */
package xf;

public final class h_2 extends java.util.ArrayDeque<Object> {
}
