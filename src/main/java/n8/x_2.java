/*
 * Extra camera info a CameraX camera's info carries: the type only.
 */
package n8;

public interface x_2 {
}
