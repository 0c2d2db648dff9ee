/*
 * The use case camera state of a camera, as its parts see it.
 */
package s;

public interface n0_2 {
}
