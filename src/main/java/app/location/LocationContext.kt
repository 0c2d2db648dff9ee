/*
 * The coroutine scope that the trackers and the location pipeline run in: a supervisor job on the
 * default dispatcher, so one failing task does not cancel the others.
 */
package app.location

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class LocationContext : CoroutineScope by CoroutineScope(SupervisorJob() + Dispatchers.Default)
