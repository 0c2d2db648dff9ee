/*
 * The value the thirteenth presence body is built with; that body ends at once (as the first
 * commit wrote it), so nothing of it is read.
 */
package w5;

public final class c_2 {
}
