/*
 * The CameraX camera devices: the type only; the use case manager keeps it.
 */
package camerax.adapter;

public final class CameraDevices {
}
