/*
 * Dispatches every value from a collected flow to one of several handlers, chosen by kind, each
 * acting on the object passed as payload. Kinds 0 to 3 relay gesture signals, presence updates,
 * settings snapshots or arbitrary values into their holders. Kinds 4 and 6 parse
 * activity-recognition and geofence intents, log what they find and start stop detection or
 * geofence syncing. Kind 5 and all unlisted kinds react to Unit ticks by checking idleness or
 * refreshing a preference cache. The payload cast must match the kind, or the cast throws on the
 * first emitted value.
 */
package app.camera.presence

import android.content.Intent
import android.location.Location
import android.os.Parcel
import androidx.core.util.Consumer
import app.codec.ParcelableCodec
import app.geofence.GeofenceData
import app.inject.GeofenceTransitionEvent
import app.location.ActivityTransitionTracker
import app.location.GeofenceEventTracker
import app.location.GeofenceStateHolder
import app.location.GeofenceSyncJob
import app.location.IdleCheck
import app.location.Logger2
import app.location.StopDetectionContinuation
import app.location.TrackingState
import app.settings.SettingsRepository
import app.settings.SettingsSnapshot
import app.settings.SyncReason
import app.signal.GestureCancel
import app.signal.GestureEnd
import app.signal.GestureSignal
import app.signal.GestureStart
import app.store.FinalState
import app.store.PreferenceStore
import com.google.android.gms.location.ActivityRecognitionResult
import com.google.android.gms.location.ActivityTransitionResult
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Collector shared by several flows; [kind] selects the handler and [payload] is the object it works on.
 */
class LocationEventHandler<T>(
    val kind: Int,
    val payload: Any?,
) : FlowCollector<T> {
    /**
     * Sends IdleCheck on the holder's command flow and then reads the tracking state. The state
     * holder is captured before the emit, but its value is read only after emit returns.
     * GeofenceStateHolder.onIdle runs only when that value is both enabled and stationary; for
     * example, enabled true with stationary false does nothing.
     */
    suspend fun stopWhenIdle() {
        val holder = payload as GeofenceStateHolder
        val firstState = holder.trackingState
        holder.commands.emit(IdleCheck)
        val state = firstState
        if ((state.value as TrackingState).enabled && (state.value as TrackingState).stationary) {
            GeofenceStateHolder.onIdle(holder)
        }
    }

    override suspend fun emit(value: T) {
        val arg: Any? = value
        // Each branch casts the value and the payload to the types its kind expects, so a
        // mismatched pairing fails with a ClassCastException rather than being skipped.
        when (kind) {
            0 -> {
                val signal = arg as GestureSignal
                val relay = payload as SignalRelay
                val signals = relay.signals
                // GestureStart and GestureEnd go unchanged onto the signals flow, while
                // GestureCancel turns into a Unit on the separate cancels flow. Any other
                // GestureSignal subtype is dropped.
                if (signal is GestureStart) {
                    signals.emit(signal)
                } else if (signal is GestureEnd) {
                    signals.emit(signal)
                } else if (signal is GestureCancel) {
                    relay.cancels.emit(Unit)
                }
            }

            1 -> {
                val event = arg as PresenceUpdate
                val store = payload as PresenceStore
                // Holding store.lock while storing the snapshot and publishing keeps concurrent
                // emitters from interleaving. The stored snapshot and the published value
                // therefore stay in the same order.
                synchronized(store.lock) {
                    // A PresenceValue is rewrapped: its inner value becomes a PresenceSnapshot,
                    // which is saved as the current snapshot before being published. Every other
                    // update is published as is and leaves the snapshot untouched.
                    if (event is PresenceValue) {
                        val snapshot = PresenceSnapshot(event.value as PresenceSource)
                        store.snapshot = snapshot
                        store.publish(PresenceValue(snapshot))
                    } else {
                        store.publish(event)
                    }
                }
            }

            2 -> {
                val snapshot = arg as SettingsSnapshot
                val repository = payload as SettingsRepository
                // The new snapshot is stored first, so a pending refresh and the update below both
                // see it.
                repository.snapshot = snapshot
                if (repository.pendingRefresh) {
                    // The flag is cleared before refresh runs, so a deferred refresh fires only
                    // once per request.
                    repository.pendingRefresh = false
                    repository.refresh()
                }
                val entryValue = snapshot.entry.value
                // The entry value of the new snapshot is always applied with SyncReason.GENERAL,
                // whether or not a refresh just ran.
                SettingsRepository.update(repository, entryValue, SyncReason.GENERAL)
            }

            3 -> {
                val value = arg
                // Passes any value, null included, straight to the consumer.
                val handler = payload as Consumer<Any?>
                handler.accept(value)
            }

            4 -> {
                val intent = arg as Intent?
                val tracker = payload as ActivityTransitionTracker
                // The single-result extra is checked first. The list from
                // ActivityRecognitionResult.a is taken only when that extra is absent, and it
                // counts only if it is non-empty.
                val hasResultFromIntent = intent != null && intent.hasExtra(
                    "com.google.android.location.internal.EXTRA_ACTIVITY_RESULT"
                )
                val resultFromIntent: List<ActivityRecognitionResult?>? =
                    if (intent != null && !hasResultFromIntent) {
                        ActivityRecognitionResult.a(intent)
                    } else {
                        null
                    }
                val hasListFromIntent = resultFromIntent != null && !resultFromIntent.isEmpty()
                if (intent != null && (hasResultFromIntent || hasListFromIntent)) {
                    if (tracker.updatesIntent == null) {
                        // Recognition samples are ignored while activityUpdates is null. In that
                        // case the intent is not checked for a transition result either.
                        return
                    }
                    var rawResultFromIntent: Any? = null
                    if (hasResultFromIntent || hasListFromIntent) {
                        val extraBag = intent.extras
                        if (extraBag != null) {
                            val rawResultFromIntent2 =
                                extraBag.get("com.google.android.location.internal.EXTRA_ACTIVITY_RESULT")
                            rawResultFromIntent = rawResultFromIntent2
                            // The result extra may be a serialized byte array, which is decoded
                            // through the result's CREATOR, or a live ActivityRecognitionResult.
                            // Any other type is discarded.
                            if (rawResultFromIntent2 is ByteArray) {
                                rawResultFromIntent = ParcelableCodec.deserialize(
                                    rawResultFromIntent2,
                                    ActivityRecognitionResult.CREATOR
                                )
                            } else {
                                if (!(rawResultFromIntent2 is ActivityRecognitionResult)) {
                                    rawResultFromIntent = null
                                }
                            }
                        }
                    }
                    var result: ActivityRecognitionResult? = rawResultFromIntent as ActivityRecognitionResult?
                    if (result == null) {
                        // When no single result was found, the last element of the list from
                        // ActivityRecognitionResult.a is used. An empty list or a null one leaves
                        // the result null, and the sample is dropped.
                        val resultList = ActivityRecognitionResult.a(intent)
                        result = if (resultList != null && resultList.isNotEmpty()) {
                            resultList[resultList.size - 1]
                        } else {
                            null
                        }
                    }
                    if (result == null) {
                        return
                    }
                    // onSample runs for every valid sample. onStill is called only when the most
                    // probable type is 3.
                    tracker.onSample()
                    val mostProbable = result.mostProbableActivity
                    Logger2.log(
                        "Activity sample: " + ActivityTransitionTracker.activityName(mostProbable.type) +
                            " " + mostProbable.confidence + "%"
                    )
                    if (mostProbable.type == 3) {
                        tracker.onStill()
                    }
                } else {
                    // An intent with no recognition result is handled as a transition result. That
                    // result is decoded from a byte-array extra, and a missing extra or a missing
                    // intent means nothing happens.
                    val transitionResult =
                        if (intent == null || !intent.hasExtra("com.google.android.location.internal.EXTRA_ACTIVITY_TRANSITION_RESULT")) {
                            null
                        } else {
                            intent.getByteArrayExtra("com.google.android.location.internal.EXTRA_ACTIVITY_TRANSITION_RESULT")
                                ?.let {
                                    ParcelableCodec.deserialize(
                                        it,
                                        ActivityTransitionResult.CREATOR
                                    ) as ActivityTransitionResult?
                                }
                        }
                    if (transitionResult != null) {
                        for (event in transitionResult.transitionEvents) {
                            Logger2.log(
                                "Activity transition: "
                                        + ActivityTransitionTracker.activityName(event.activityType) + " "
                                        + (if (event.transitionType != 0) {
                                    // Transition type 0 is logged as enter, 1 as exit and any
                                    // other value as unknown.
                                    if (event.transitionType != 1) "unknown" else "exit"
                                } else {
                                    "enter"
                                })
                            )
                            if (event.activityType == 3) {
                                // An enter for type 3 calls onStill. Any other transition for type
                                // 3 cancels the running stop-detection job, clears it and launches
                                // a new StopDetectionContinuation on the tracker's scope.
                                if (event.transitionType == 0) {
                                    tracker.onStill()
                                } else {
                                    val stopDetection = tracker.stopDetectionJob
                                    // The cancellation is logged only when the job is still
                                    // active. The job is cancelled and cleared either way.
                                    if (stopDetection != null && stopDetection.isActive) {
                                        Logger2.log("Stop detection: cancelled")
                                    }
                                    val stopDetection2 = tracker.stopDetectionJob
                                    if (stopDetection2 != null) {
                                        stopDetection2.cancel(null)
                                    }
                                    tracker.stopDetectionJob = null
                                    tracker.scope.launch(block = StopDetectionContinuation(tracker, null, 2))
                                }
                            }
                        }
                    }
                }
            }

            5 -> {
                // Kind 5 expects only Unit ticks, and each one triggers an idle check.
                arg as Unit
                stopWhenIdle()
            }

            6 -> {
                val intent = arg as Intent?
                val tracker = payload as GeofenceEventTracker
                val event = if (intent != null) {
                    // Both extras default to -1 when absent, and -1 means no error or no usable
                    // transition.
                    val errorCode = intent.getIntExtra("gms_error_code", -1)
                    val rawEventType =
                        intent.getIntExtra("com.google.android.location.intent.extra.transition", -1)
                    // Only transition values 1, 2 and 4 are kept; any other value becomes -1. For
                    // example, 3 turns into -1 and so never matches the exit check below.
                    val eventType = if (rawEventType != -1) {
                        if (rawEventType == 1 || rawEventType == 2) {
                            rawEventType
                        } else if (rawEventType == 4) {
                            rawEventType
                        } else {
                            -1
                        }
                    } else {
                        -1
                    }
                    val geofenceListExtra =
                        intent.getSerializableExtra("com.google.android.location.intent.extra.geofence_list")
                    val geofenceList = if (geofenceListExtra != null) {
                        // Each list entry holds the marshalled bytes of one parcel. The data
                        // position must be reset to 0 after unmarshalling, or createFromParcel
                        // would read from the end of the data.
                        val listExtra = geofenceListExtra as ArrayList<ByteArray>
                        ArrayList<GeofenceData>(
                            listExtra.size
                        ).apply {
                            for (item in listExtra) {
                                val parcel = Parcel.obtain()
                                parcel.unmarshall(item, 0, item.size)
                                parcel.setDataPosition(0)
                                val data = GeofenceData.CREATOR.createFromParcel(parcel)
                                parcel.recycle()
                                add(data)
                            }
                        }
                    } else {
                        null
                    }
                    val triggeringLocationExtra =
                        intent.getParcelableExtra<Location>("com.google.android.location.intent.extra.triggering_location")
                    val triggeringLocation = triggeringLocationExtra
                    // An event is built only when a geofence list is present or an error code was
                    // set. An intent carrying neither produces no event.
                    if (geofenceList != null) {
                        GeofenceTransitionEvent(errorCode, eventType, 4)
                    } else if (errorCode != -1) {
                        GeofenceTransitionEvent(errorCode, eventType, 4)
                    } else {
                        null
                    }
                } else {
                    null
                }
                if (event != null) {
                    val code = event.errorCode
                    // An error code other than -1 is logged, and the transition is then ignored.
                    if (code != -1) {
                        Logger2.log("Geofence error: ${code}")
                    } else {
                        val exitEvent = event.transition
                        val geofenceEvent = 2
                        // Only transition 2 is acted on. For example, errorCode -1 with transition
                        // 2 logs Geofence exit and launches GeofenceSyncJob on the tracker's
                        // scope, while transition 1 or 4 does nothing.
                        if (exitEvent == geofenceEvent) {
                            Logger2.log("Geofence exit")
                            tracker.scope.launch {
                                GeofenceSyncJob(1, tracker)(this)
                            }
                        }
                    }
                }
            }

            else -> {
                // This branch handles every kind not listed above and expects Unit ticks with a
                // PreferenceStore payload.
                arg as Unit
                val store = payload as PreferenceStore
                // The cache is read and updated only while its state is not a FinalState. Once it
                // reaches a FinalState, later ticks leave it unchanged.
                if (store.cache.currentState() !is FinalState) {
                    PreferenceStore.readAndUpdateCache(store, true)
                }
            }
        }
    }
}
