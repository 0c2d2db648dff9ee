/*
 * The command that a heartbeat tick sends on GeofenceStateHolder's commands before the idle check.
 */
package app.location

object IdleCheck
