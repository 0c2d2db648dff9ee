/*
 * Stand-in for CameraX's androidx.camera.video.VideoRecordEvent: an event of a recording, here
 * only its start.
 */
package androidx.camera.video;

public class VideoRecordEvent {
}
