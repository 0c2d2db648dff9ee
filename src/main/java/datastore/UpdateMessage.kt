/*
 * An update sent to a data store's worker: the transform (a suspend lambda of the current data),
 * ack completed with the new data or the failure.
 */
package datastore

import kotlinx.coroutines.CompletableDeferred

class UpdateMessage(@JvmField val transform: Function2<Any?, Any?, Any?>, @JvmField val ack: CompletableDeferred<Any?>)
