/*
 * The requests the device closer handles: open a camera (x3_2), close one (u3_2), close those of a
 * graph (w3_2), close all (v3_2).
 */
package app.camera.presence

sealed class v1_2

class x3_2(@JvmField val cameraId: String) : v1_2()

class u3_2(@JvmField val cameraId: String) : v1_2()

class w3_2(@JvmField val cameraIds: Set<String>) : v1_2()

class v3_2 : v1_2()
