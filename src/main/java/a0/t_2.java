/*
 * The metadata of one camera, as the camera metadata provider gives it.
 */
package a0;

public interface t_2 {
}
