/*
 * The presence suspend bodies under their short name: PresenceSuspendTask (7 writes a log row, 10
 * hands preferences to a function).
 */
package app.camera.presence

typealias b0_2 = PresenceSuspendTask
