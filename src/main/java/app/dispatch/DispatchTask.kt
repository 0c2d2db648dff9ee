/*
 * A Runnable that carries many unrelated deferred actions and picks one by the integer kind, with
 * first and second as untyped payloads cast inside each branch. The actions include recorder video
 * source transitions, executor forwarding, event and callback delivery, status caching, camera
 * pipeline teardown, audio source listener and release handling, merging of player updates, media
 * metrics reporting, image encoding and audio routing. The else branch reads the routed device and
 * posts a new kind 28 task to a Handler, so the route update runs on that handler's thread. Each
 * instance keeps no state beyond its three constructor values.
 */
package app.dispatch

import android.content.Context
import android.content.Intent
import android.media.AudioDeviceInfo
import android.media.AudioRouting
import android.media.metrics.NetworkEvent
import android.media.metrics.PlaybackErrorEvent
import android.media.metrics.PlaybackMetrics
import android.media.metrics.PlaybackStateEvent
import android.media.metrics.TrackChangeEvent
import android.os.Handler
import android.util.Log

import app.analytics.MetricsReporter
import app.analytics.MetricsTask
import app.audio.AudioException
import app.audio.AudioSource
import app.audio.AudioState
import app.audio.AudioTask
import app.cache.StatusCache
import app.camera.CallbackPair
import app.camera.Disposable
import app.camera.ExecutorHolder
import app.camera.PipelineHolder
import app.camera.RequestEvent
import app.camera.ResultEvent
import app.codec.Preconditions
import app.config.DebugFlags
import app.constants.TagConstants
import app.coroutine.CameraProvider
import app.dispatch2.AudioRouteTask
import app.dispatch2.IntentReceiver
import app.dispatch2.ResultTask
import app.encoder.AudioSourceListener
import app.events.ContextHolder
import app.exif.ExifReader
import app.formats.EncoderRegistry
import app.futures.CompletionCallback
import app.holders.AudioSourceHolder
import app.imaging.ImageErrorReporter
import app.imaging.ImageTask
import app.jobs.JobHandleImpl
import app.listeners.ListenerItem
import app.logging.AppLogger
import app.logging.ErrorLogger
import app.media.AudioRouteConfig
import app.media.Timeline
import app.observable.ListenerRegistry
import app.observable.RecorderTag
import app.observable.SessionSink
import app.player.PlayerEvent
import app.player.PlayerImpl
import app.player.PlayerUpdate
import app.player.TimelineImpl
import app.pubsub.Publisher
import app.routing.AudioRouteFactory
import app.routing.AudioRouteHolder
import app.routing.AudioRouteState
import app.services.ServiceHolder
import app.source.EventPriority
import app.states.EmptyState
import app.states.IdleState
import app.status.StatusHolder
import app.status.StatusReporter
import app.text.StringSanitizer
import app.workers.CallbackHolder

import com.google.android.gms.tasks.TaskCompletionSource

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.util.Arrays
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

import player.PlayerState as PlayerLock

/** Type-tagged task dispatching behavior across multiple unrelated call sites. */
class DispatchTask(
  val kind: Int,
  val first: Any?,
  val second: Any?,
) : Runnable {
  /**
   * Payloads are cast only when their branch runs, so a kind paired with the wrong payload types
   * fails here with a ClassCastException, not at construction.
   */
  override fun run() {
    when (kind) {
      0 -> {
        val recorder = first as RecorderImpl
        val newState = second as SourceState
        // The new state is stored before it is compared, so a repeated state only logs and changes
        // nothing else.
        val previousState = recorder.videoSourceState
        recorder.videoSourceState = newState

        if (previousState != newState) {
          AppLogger.info("Recorder", "Video source has transitioned to state: $newState")

          // With no pending recording, the stream's future is cancelled once (the cancelled flag
          // stops repeats), the stream is dropped and video is closed. With a pending recording, a
          // stop is requested instead and the active recording is finalized unless it is already
          // stopped.
          if (newState == SourceState.INACTIVE) {
            if (recorder.pendingRecording == null) {
              recorder.videoStream?.apply {
                if (!cancelled) {
                  cancelled = true
                  future?.cancel(false)
                  future = null
                }
                recorder.videoStream = null
              }

              recorder.closeVideo(false)
            } else {
              recorder.stopRequested = true
              recorder.recording?.let { rec ->
                if (!rec.stopped) {
                  recorder.finalizeRecording(rec, 4, null)
                }
              }
            }
          } else if (newState == SourceState.ACTIVE_NON_STREAMING) {
            val pending = recorder.pendingFuture
            // The encoder is released only when this cancel call returns true; if the future was
            // already done or cancelled, nothing is released.
            if (pending?.cancel(false) == true) {
              recorder.encoderSession?.let { RecorderImpl.releaseEncoder(it) }
            }
          }
        } else {
          AppLogger.info("Recorder", "Video source transitions to the same state: $newState")
        }
      }
      1 -> {
        (first as Executor).execute(second as Runnable)
      }
      2 -> {
        val recording = first as Recording
        val event = second as AudioEvent
        recording.eventConsumer.accept(event)
      }
      3 -> {
        val stopTask = first as StopTask
        val value = second as RecorderTag

        // Identity comparison: a tag that is equal to the owner but is a different instance does
        // not stop the task.
        if (value === stopTask.owner) {
          stopTask.stop()
        }
      }
      4 -> {
        val callbackItem = first as CallbackItem<*>
        val sessionSink = second as SessionSink<*, *>
        @Suppress("UNCHECKED_CAST")
        (sessionSink.registry.callbacks as ArrayList<Any?>).remove(callbackItem)
        sessionSink.pending.remove(callbackItem)
      }
      5 -> {
        val statusReporter = first as StatusReporter
        statusReporter.publishStatus(second as String, false)
      }
      6 -> {
        val statusHolder = first as StatusHolder
        val updateStatus = second as String
        val statusCache = statusHolder.controller.statusCache
        // The sanitized value may be null; null and non-null values are both compared with the
        // cached reference below.
        var updated: String? = StringSanitizer.sanitize(1024, updateStatus)
        var shouldNotify = false

        // The compare and the store share one lock on cached, so two concurrent updates cannot
        // both see the same old value; the post runs after the lock is released.
        synchronized(statusCache.cached) {
          val current = statusCache.cached.reference
          // This is true when nothing changed, for example cached "a" with update "a", or both
          // values null. Only when it is false, for example cached "a" with update "b", is the
          // value stored and a task posted.
          shouldNotify =
            if (updated == null) {
              current == null
            } else {
              updated == current
            }

          if (!shouldNotify) {
            // The indexed set stores updated together with the flag value true.
            statusCache.cached[updated] = true
          }
        }

        if (!shouldNotify) {
          (statusCache.callbackHolder as CallbackHolder).executor.execute(
            androidx.lifecycle.f0_2(25, statusCache)
          )
        }
      }
      7 -> {
        (first as IntentReceiver).onReceive(second as Intent?)
      }
      8 -> {
        val resultTask = first as ResultTask
        @Suppress("UNCHECKED_CAST")
        val resultCallback = second as TaskCompletionSource<Any?>

        // Only compute is inside the try, so an exception thrown by onSuccess itself does not
        // reach onFailure.
        val result = try {
          resultTask.compute()
        } catch (exception: Exception) {
          resultCallback.onFailure(exception)
          return
        }
        resultCallback.onSuccess(result)
      }
      9 -> {
        val listenerItem = first as ListenerItem<*>
        val listenerRegistry = second as ListenerRegistry<in Any?>
        listenerRegistry.unregister(listenerItem)
      }
      10 -> {
        val pipeline = first as PipelineHolder
        val completion = second as CompletionCallback

        val resources = pipeline.resources

        // getAndSet(true) lets only the first run release these resources; later runs skip
        // straight to the thread shutdown and completion.
        if (!resources.released.getAndSet(true)) {
          val presenterState = resources.presenter
          presenterState.callback = null
          presenterState.started = false
          // The presenter is reset under its lock: the version returns to 0 and the observers are
          // cleared, so readers never see a half-reset state.
          synchronized(presenterState.lock) {
            presenterState.lastState = null
            presenterState.currentState = EmptyState
            presenterState.idleState = IdleState
            presenterState.version = 0
            presenterState.observers.clear()
          }
          val cameraFlowSource = resources.cameraIdFlow
          Log.i("PipePresenceSrc", "Stopping camera ID flow collection.")
          // Only the caller that flips the flag from true to false cancels and clears the job, so
          // the job is cancelled at most once.
          if ((cameraFlowSource.collecting as AtomicBoolean).compareAndSet(true, false)) {
            (cameraFlowSource.stateValue as JobHandleImpl?)?.cancel(null)
            cameraFlowSource.stateValue = null
          }
          // The lazy value is read only if it is already initialized, so teardown never creates a
          // handle just to close it.
          if (resources.cameraHandle.isInitialized()) {
            val handle = resources.cameraHandle.value
            synchronized(handle.lock) {
              // check throws IllegalStateException if the handle is already closed; release and
              // the closed mark happen under the same lock.
              check(!handle.closed)
              (handle.providerHolder.providerRef.get() as CameraProvider).release()
              handle.closed = true
            }
          }
        }

        val handlerThread = pipeline.thread

        // The executor is shut down before the thread quits, and only an ExecutorHolder executor
        // is shut down. Without a thread, both steps are skipped.
        if (handlerThread != null) {
          val executor = pipeline.executor

          if (executor is ExecutorHolder) {
            synchronized(executor.lock) {
              if (!executor.service.isShutdown) {
                executor.service.shutdown()
              }
            }
          }

          handlerThread.quit()
        }

        // Completion runs whether or not the release block ran, but an exception earlier, such as
        // the failed check, skips it.
        completion.complete(null)
      }
      11 -> {
        val callbackPair = first as CallbackPair?
        val callbackPair2 = second as CallbackPair?
        callbackPair!!.invoke()
        callbackPair2?.invoke()
      }
      12 -> {
        val requestEvent = first as RequestEvent<*>
        val listenerRegistry = second as ListenerRegistry<in Any?>
        listenerRegistry.unregister(requestEvent)
      }
      13 -> {
        val disposable = first as Disposable
        val resultEvent = second as ResultEvent
        disposable.onEvent(resultEvent)
      }
      14 -> {
        val audioSourceHolder = first as AudioSourceHolder
        val error = second as Throwable
        // Every error is logged, but only AudioException is passed to the consumer.
        AppLogger.error("Recorder", "Error occurred after audio source started.", error)

        if (error is AudioException) {
          (audioSourceHolder.consumer as AudioErrorHandler).accept(error)
        }
      }
      15 -> {
        val audioSource = first as AudioSource
        val listener = second as AudioSourceListener
        // A listener is set only while CONFIGURED or ACTIVE and only if it is a different
        // instance. RELEASED throws, and any other state is ignored.
        when (audioSource.state) {
          AudioState.CONFIGURED, AudioState.ACTIVE -> {
            if (audioSource.listener !== listener) {
              audioSource.setListener(listener)
            }
          }
          AudioState.RELEASED -> throw AssertionError("AudioSource is released")
          else -> {}
        }
      }
      16 -> {
        val audioSource = first as AudioSource
        val completion = second as CompletionCallback

        try {
          // Only CONFIGURED or ACTIVE sources are torn down: the listener is cleared, the source
          // is marked released, an AudioTask with kind 3 is scheduled once (guarded by the stopped
          // flag), then cleanup runs and the state becomes RELEASED. Other states only complete,
          // and any throwable goes to fail.
          when (audioSource.state) {
            AudioState.CONFIGURED, AudioState.ACTIVE -> {
              audioSource.setListener(null)
              audioSource.flags.released.getAndSet(true)
              val flowHolder = audioSource.flowHolder
              if (!flowHolder.stopped.getAndSet(true)) {
                flowHolder.executor.execute(AudioTask(flowHolder, 3))
              }
              audioSource.cleanup()
              audioSource.setState(AudioState.RELEASED)
            }
            else -> {}
          }

          completion.complete(null)
        } catch (exception: Throwable) {
          completion.fail(exception)
        }
      }
      17 -> {
        val audioSource = first as AudioSource
        val recorderHolder = second as AudioSourceHolder
        val amplitude = audioSource.amplitude
        (recorderHolder.recorder as RecorderImpl).amplitude = amplitude
      }
      18 -> {
        val playerImpl = first as PlayerImpl
        val playerHolderInternal = second as PlayerUpdate

        // The update is applied only when the pending count reaches zero. For example, count 2
        // with delta 1 gives 1 and nothing is applied; the next delta 1 gives 0 and the update is
        // applied.
        playerImpl.pendingUpdates -= playerHolderInternal.delta
        val pendingUpdates = playerImpl.pendingUpdates

        // The seek request is kept across partial updates because the flag is cleared only when
        // the update is applied.
        if (playerHolderInternal.reset) {
          playerImpl.pendingSeekPosition = playerHolderInternal.newPosition
          playerImpl.hasPendingSeek = true
        }

        if (pendingUpdates == 0) {
          val timeline = playerHolderInternal.position.timeline

          // When the timeline goes from non-empty to empty, the pending window index becomes -1
          // and the pending position 0.
          if (!playerImpl.playbackPosition.timeline.isEmpty() && timeline.isEmpty()) {
            val unsetIndex = -1
            playerImpl.pendingWindowIndex = unsetIndex
            playerImpl.pendingPositionMs = 0L
          }

          if (!timeline.isEmpty()) {
            val timelineImpl = timeline as TimelineImpl
            val periods = Arrays.asList(*timelineImpl.periods)
            // The period count must equal the number of period holders, or checkArgument throws
            // before any holder changes.
            Preconditions.checkArgument(periods.size == playerImpl.periodHolders.size)

            for (index in 0 until periods.size) {
              playerImpl.periodHolders[index].timeline = periods[index] as Timeline
            }
          }

          var resetWindowIndex = -1
          var resetPositionMs = -9223372036854775807L
          var resetToDefaultPosition = false

          if (playerImpl.hasPendingSeek) {
            val updateTimeline = playerHolderInternal.position.timeline
            val bothEmpty = updateTimeline.isEmpty() && playerImpl.playbackPosition.timeline.isEmpty()
            val samePeriod = playerHolderInternal.position.periodId == playerImpl.playbackPosition.periodId
            val samePosition = playerHolderInternal.position.positionMs == playerImpl.playbackPosition.positionMs
            // A reset happens only when a seek is pending, the timelines are not both empty, and
            // either the period or the position differs. For example, the same period at a
            // different position resets, and two empty timelines never reset.
            resetToDefaultPosition = !bothEmpty && (!samePeriod || !samePosition)

            if (resetToDefaultPosition) {
              resetWindowIndex = playerImpl.currentWindowIndex()
              val periodId = playerHolderInternal.position.periodId

              // For a non-ad period on a non-empty timeline, the period is looked up into
              // periodInfo and its durationUs is added to positionMs, so 5000 plus 200 gives 5200;
              // otherwise positionMs is used as is.
              if (!timeline.isEmpty() && !periodId.isAd) {
                val mediaPeriodId = playerHolderInternal.position.periodId
                val durationUs = playerHolderInternal.position.positionMs
                timeline.getPeriodByUid(
                  mediaPeriodId.periodUid,
                  playerImpl.periodInfo
                )
                resetPositionMs = durationUs + playerImpl.periodInfo.durationUs
              } else {
                resetPositionMs = playerHolderInternal.position.positionMs
              }
            }
          }

          // The seek flag is cleared before applyPosition, so the next batch starts without it;
          // the stored seek position is still passed along.
          playerImpl.hasPendingSeek = false
          playerImpl.applyPosition(
            playerHolderInternal.position,
            1,
            resetToDefaultPosition,
            playerImpl.pendingSeekPosition,
            resetPositionMs,
            resetWindowIndex
          )
        }
      }
      19 -> {
        // Kinds 19 to 23 each forward one metrics event type unchanged to the playback session.
        val metricsReporter = first as MetricsReporter
        val trackChangeEvent = second as TrackChangeEvent
        metricsReporter.playbackSession.reportTrackChangeEvent(trackChangeEvent)
      }
      20 -> {
        val metricsReporter = first as MetricsReporter
        val networkEvent = second as NetworkEvent
        metricsReporter.playbackSession.reportNetworkEvent(networkEvent)
      }
      21 -> {
        val metricsReporter = first as MetricsReporter
        val playbackErrorEvent = second as PlaybackErrorEvent
        metricsReporter.playbackSession.reportPlaybackErrorEvent(playbackErrorEvent)
      }
      22 -> {
        val metricsReporter = first as MetricsReporter
        val playbackMetrics = second as PlaybackMetrics
        metricsReporter.playbackSession.reportPlaybackMetrics(playbackMetrics)
      }
      23 -> {
        val metricsReporter = first as MetricsReporter
        val playbackStateEvent = second as PlaybackStateEvent
        metricsReporter.playbackSession.reportPlaybackStateEvent(playbackStateEvent)
      }
      24 -> {
        val imageTask = first as ImageTask
        val context = second as Context
        val imageRequest = imageTask.request
        // Parameters are read by position: bytes, width, height, quality, rotation, autoRotate,
        // format, transparency and orientation override. A shorter list or a wrong element type
        // throws here.
        val rawParams = imageRequest.params as List<*>

        @Suppress("UNCHECKED_CAST")
        val params = rawParams as List<Any>

        val bytes = params[0] as ByteArray
        var targetWidth = params[1] as Int
        var targetHeight = params[2] as Int
        var quality = params[3] as Int
        var rotation = params[4] as Int
        val autoRotate = params[5] as Boolean
        val formatId = params[6] as Int
        val bgTransparent = params[7] as Boolean
        val orientationOverride = params[8] as Int

        // Determine rotation (EXIF)
        var rotationDegrees = 0
        if (autoRotate) {
          // EXIF read failures are ignored, leaving the rotation at 0.
          try {
            val exif = ExifReader(ByteArrayInputStream(bytes))
            rotationDegrees = exif.orientation()
          } catch (ignored: Exception) {
          }
        }

        // If rotated 90/270, swap target dimensions
        if (rotationDegrees == 90 || rotationDegrees == 270) {
          // A quarter turn swaps the target size, so 800x600 with rotation 90 becomes 600x800.
          val tmp = targetWidth
          targetWidth = targetHeight
          targetHeight = tmp
        }

        val encoder = EncoderRegistry.encoders[formatId]

        // With no encoder for formatId, the task is reported as unsupported_format and never
        // completed.
        if (encoder == null) {
          ErrorLogger.log("No support format.")
          ImageErrorReporter.report(
            imageTask,
            "unsupported_format",
            "No handler for format=" + formatId
          )
        } else {
          // The requested turn and the EXIF turn are passed as one rotation, for example
          // 180 + 90 = 270, after the quality.
          val extra = rotation + rotationDegrees

          val out = ByteArrayOutputStream()
          try {
            encoder.encode(
              context,
              bytes,
              out,
              targetWidth,
              targetHeight,
              quality,
              extra,
              bgTransparent,
              orientationOverride
            )
            val data = out.toByteArray()
            imageTask.complete(data)
          } catch (e: Exception) {
            if (DebugFlags.DEBUG) e.printStackTrace()
            // A missing exception message falls back to "compress failed".
            val msg = if (e.message == null) "compress failed" else e.message!!
            ImageErrorReporter.report(imageTask, "unknown", msg)
          } finally {
            // The stream is closed on both the success and the failure path.
            out.close()
          }
        }
      }
      25 -> {
        val topPublisher = first as Publisher<Any?>?
        val data = second

        // Data is published, even when it is null, but only if a publisher is present.
        if (topPublisher != null) {
          topPublisher.publish(data)
        }
      }
      26 -> {
        val tracks = first as ContextHolder
        val tracks2 = second as PlayerEvent
        val tag = TagConstants.tag
        AudioSourceHolder.notifyListeners(tracks.playerHolder.player.listeners, tracks2)
      }
      27 -> {
        val tracks = first as ContextHolder
        val tracks2 = second as PlayerLock

        // The empty synchronized block waits until any other holder of this lock has released it
        // before the event is sent.
        synchronized(tracks2) {}
        val tag = TagConstants.tag
        val analyticsListener = tracks.playerHolder.player.analytics
        analyticsListener.sendEvent(
          analyticsListener.eventTimeFor(analyticsListener.periods.current as EventPriority),
          1013,
          MetricsTask(0)
        )
      }
      28 -> {
        val audioRouteTask = first as AudioRouteTask
        val audioDeviceInfo = second as AudioDeviceInfo
        // The route is rebuilt only when a route state and a receiver exist and the device differs
        // from the stored one, so a repeated device is ignored. The device is stored before
        // onUpdate runs.
        if ((audioRouteTask.audioRoute as AudioRouteState?) != null) {
          val receiver = ((audioRouteTask.service as ServiceHolder).holder as AudioRouteHolder).receiver
          if (receiver != null && audioDeviceInfo != (receiver.stateValue as AudioDeviceInfo?)) {
            receiver.stateValue = audioDeviceInfo
            receiver.onUpdate(
              AudioRouteFactory.create(
                receiver.context as Context,
                receiver.config as AudioRouteConfig,
                audioDeviceInfo
              )
            )
          }
        }
      }
      else -> {
        val audioRouteTask = first as AudioRouteTask
        val audioRouting = second as AudioRouting

        // A null routed device posts nothing; otherwise the device is handed to a kind 28 task on
        // the route task's handler.
        audioRouting.routedDevice?.let { value ->
          (audioRouteTask.handler as Handler).post(DispatchTask(28, audioRouteTask, value))
        }
      }
    }
  }
}
