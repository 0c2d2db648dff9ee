/*
 * The use case camera state of a camera, as its parts see it.
 */
package camerax.adapter;

public interface UseCaseCameraState {
}
