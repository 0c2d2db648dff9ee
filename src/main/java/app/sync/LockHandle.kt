/*
 * The lock that Processor holds while it runs a work item: a coroutine mutex.
 */
package app.sync

import kotlinx.coroutines.sync.Mutex

class LockHandle : Mutex by Mutex()
