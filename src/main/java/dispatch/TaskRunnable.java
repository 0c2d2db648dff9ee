/*
 * Packs many small deferred actions into one Runnable. The kind chosen at construction picks a
 * branch in run, and target and argument are cast to whatever that branch expects, so a mismatched
 * pair fails with ClassCastException only when the task runs. Branches run work under a thread
 * priority, complete futures, deliver scanner results and errors, cancel channels, forward
 * locations, register connectivity and audio state, release a wake lock, and update player
 * session, track and analytics state. Kinds 23 and 24 chain: the first spawns a thread that runs
 * the second.
 */
package dispatch;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.PowerManager;
import android.os.Process;
import android.os.StrictMode;
import android.telephony.TelephonyManager;

import analytics.EventContext;
import app.analytics.MetricsTask;

import audio.AudioState;

import app.dispatch2.SwitchCallback;

import camera.FrameInfo;

import channel.EventChannelHolder;

import kotlinx.coroutines.channels.Channel;
import channels.ChannelUtils;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.common.util.concurrent.ListenableFuture;

import completion.ResultCompleter;

import engine.ComponentHolder;
import app.events.ContextHolder;

import events.EventEmitter;

import frames.FrameState;

import futures.SettableResult;

import geo.LocationReceiver;

import holder.FutureHolder;

import io.flutter.plugins.firebase.messaging.FlutterFirebaseMessagingBackgroundService;

import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

import listeners.ListenerSupport;

import location.LocationConsumer;

import maps.MapBuilder;

import media.SessionInfo;
import media.TrackInfo;

import mediautil.AudioSetup;
import mediautil.ConnectivityCallback;
import mediautil.MediaSession;
import mediautil.NetworkTelephonyCallback;
import mediautil.NetworkTypeObserver;
import mediautil.ResultRunnable;
import mediautil.WakeLockHolder;

import metadata.MetadataBundle;

import observe.ObservableState;
import observe.Observer;
import observe.RegistrationCallback;

import lang.KeyValue;

import parcel.ParcelHelper;

import pending.PendingResult;

import player.ListenerAdapter;
import app.player.PlayerEvent;
import app.player.PlayerHolder;
import app.player.PlayerImpl;
import player.PlayerListener;
import player.PlayerState;
import player.TaskCache;

import refs.ChannelPair;

import relay.MessageRelay;

import results.ResultSubscriber;

import scanner.AlreadyStartedException;
import scanner.CameraOpenException;
import scanner.NoCameraException;
import scanner.ScannerController;

import scanning.ScanResult;

import shared.ResultMapper;

import sinks.SinkHolder;

import app.source.EventPriority;

public final class TaskRunnable implements Runnable {
	/**
	 * Selects the branch in run; any value outside 0 to 28 takes the default branch.
	 */
	public final int kind;
	/**
	 * Argument and target have no fixed type; each branch of run casts them as it needs.
	 */
	public final Object argument;
	public final Object target;

	@Override
	public final void run() {
		switch(this.kind) {
			
			case 0: {
				var options = (BarcodeDetectorOptions) this.target;
				var work = (Runnable) this.argument;
				// Priority and policy are applied on the calling thread before the wrapped
				// runnable starts; a null policy leaves the current one in place.
				Process.setThreadPriority(options.threadPriority);
				var policy = options.threadPolicy;
				if (!(policy == null)) {
					StrictMode.setThreadPolicy(policy);
				}
				work.run();
				break;
			}
			
			// Futures
			case 1: {
				Callable callable = (Callable) this.target;
				SettableResult result = ((ResultCompleter) this.argument).future;
				// A returned value sets the result, and a thrown Exception is stored as its
				// failure.
				try {
					result.set(callable.call());
				} catch (Exception e) {
					result.setException(e);
				}
				break;
			}

			case 2:
				((MessageRelay) this.target).receiver.accept(
					(String) this.argument
				);
				break;

			case 3: {
				JobService service = (JobInfoSchedulerService) this.target;
				JobParameters parameters = (JobParameters) this.argument;
				// Passing false tells JobScheduler that the job needs no rescheduling.
				service.jobFinished(parameters, false);
				break;
			}

			case 4:
				((FutureHolder) this.target)
					.onFuture(
						(ListenableFuture) this.argument
					);
				break;

			case 5:
				((FutureHolder) this.target)
					.onPendingResult(
						(PendingResult) this.argument
					);
				break;
			
			case 6: { // success
				var sink = (EventEmitter) ((EventChannelHolder) this.target).first;
				// If no sink is attached, the value is dropped.
				if (sink != null) {
					sink.success(
						this.argument
					);
				}
				break;
			}

			case 7: { // error
				var sink = (EventEmitter) ((EventChannelHolder) this.target).first;
				// Errors go out under a fixed code with the string argument as the message;
				// without a sink, nothing is sent.
				if (sink != null) {
					sink.error(
						"MOBILE_SCANNER_BARCODE_ERROR",
						(String) this.argument
					);
				}
				break;
			}

			case 8: {
				var sink = ((SinkHolder) this.target).sink;
				if (sink != null) {
					// ResultMapper converts the ScanResult to a payload before it reaches the
					// sink.
					sink.success(
						ResultMapper.toPayload(
							(ScanResult) this.argument
						)
					);
				}
				break;
			}

			case 9: {
				// ctrl_success
				var controller = (ScannerController) this.target;
				var result = controller.pendingResult;
				if (result != null) {
					// Replies with a map that names the event and carries the list as its data.
					result.success(
						MapBuilder.of(
							new KeyValue(
								"name",
								"barcode"
							),
							new KeyValue(
								"data",
								(List) this.argument
							)
						)
					);
				}

				// The pending result is cleared even when it was already null, so a later success
				// or error for the same call finds nothing to answer.
				controller.pendingResult = null;
				break;
			}
			
			case 10: {
				// ctrl_error
				var controller = (ScannerController) this.target;
				var result = controller.pendingResult;
				if (result != null) {
					result.error(
						"MOBILE_SCANNER_BARCODE_ERROR",
						(String) this.argument,
						null
					);
				}

				controller.pendingResult = null;
				break;
			}

			// Builds a nested map from the FrameInfo fields, with width and height grouped under
			// size, and completes the subscriber with it.
			case 11:
				((ResultSubscriber) this.target).success(
					MapBuilder.of(
						new KeyValue(
							"textureId",
							((FrameInfo) this.argument).textureId
						),
						new KeyValue(
							"size",
							MapBuilder.of(
								new KeyValue(
									"width",
									((FrameInfo) this.argument).width
								),
								new KeyValue(
									"height",
									((FrameInfo) this.argument).height
								)
							)
						),
						new KeyValue(
							"naturalDeviceOrientation",
							((FrameInfo) this.argument).naturalDeviceOrientation
						),
						new KeyValue(
							"handlesCropAndRotation",
							((FrameInfo) this.argument).handlesCropAndRotation
						),
						new KeyValue(
							"sensorOrientation",
							((FrameInfo) this.argument).sensorOrientation
						),
						new KeyValue(
							"currentTorchState",
							((FrameInfo) this.argument).currentTorchState
						),
						new KeyValue(
							"numberOfCameras",
							((FrameInfo) this.argument).numberOfCameras
						),
						new KeyValue(
							"cameraDirection",
							((FrameInfo) this.argument).cameraDirection
						)
					)
				);
				break;

			// Exception types are tested in order, and the first match picks the error code;
			// anything unmatched becomes the generic error.
			case 12: {
				var exception = (Exception) this.target;
				var controller = (ResultSubscriber) this.argument;
				// Already started
				if (exception instanceof AlreadyStartedException) {
					controller.error(
						"MOBILE_SCANNER_ALREADY_STARTED_ERROR",
						"The scanner was already started.",
						null
					);
				}

				// Camera error
				else if (exception instanceof CameraOpenException) {
					controller.error(
						"MOBILE_SCANNER_CAMERA_ERROR",
						"An error occurred when opening the camera.",
						null
					);
				}
				// No camera available
				else if (exception instanceof NoCameraException) {
					controller.error(
						"MOBILE_SCANNER_NO_CAMERA_ERROR",
						"No cameras available.",
						null
					);
				}
				else {
					controller.error(
						"MOBILE_SCANNER_GENERIC_ERROR",
						"An unknown error occurred.",
						null
					);
				}
				break;
			}

			case 13:
				FlutterFirebaseMessagingBackgroundService.flutterBackgroundExecutor.executeDartCallbackInBackgroundIsolate(
					(Intent) this.target,
					(CountDownLatch) this.argument
				);
				break;

			case 14:
				// Both channels in the pair are cancelled, each with a null cause.
				ChannelUtils.cancel(
					((Channel) ((ChannelPair) this.target).value),
					null
				);

				ChannelUtils.cancel(
					((Channel) ((ChannelPair) this.argument).value),
					null
				);
				break;

			case 15:
				((LocationConsumer) this.target).accept(
					(Location) this.argument
				);
				break;

			case 16:
				((LocationReceiver) this.target).accept(
					(Location) this.argument
				);
				break;
			
			case 17: {
				var context = (Context) this.target;
				var arg = (AudioSetup) this.argument;
				// The audio manager is stored in the shared static before onReady runs, so the
				// callback can use it.
				AudioState.audioManager = (AudioManager) context
					.getSystemService(Context.AUDIO_SERVICE);

				arg.onReady();
				break;
			}

			case 18: {
				var state = (ObservableState) this.target;
				Observer observer = (Observer) this.argument;
				// The observer is wrapped together with its state in a RegistrationCallback before
				// registration.
				state
					.registry
					.register(
						new RegistrationCallback(
							observer, state
						)
					);
				break;
			}

			case 19: {
				var bundle = (MetadataBundle) this.target;
				var frame = (FrameState) this.argument;

				var skippedPermissions = new HashSet<Object>();
				if (bundle != null) {
					skippedPermissions.addAll(bundle.entries);
				}

				Objects.requireNonNull((ParcelHelper) frame.helper);
				break;
			}

			case 20: {
				var session = (MediaSession) this.target;
				// The state is replaced by the cache's result first, so the posted runnable
				// carries the updated value.
				session.state = ((TaskCache) this.argument
				).apply(session.state);

				var delivery = new ResultRunnable(
					session, session.state, 1
				);

				var eventHandler = session.handler;
				// Posting is skipped once the handler's looper thread has died, so nothing is
				// queued on a dead looper.
				if (eventHandler.handler.getLooper().getThread().isAlive()) {
					eventHandler.post(delivery);
				}

				break;
			}

			case 21: {
				var observer = (NetworkTypeObserver) this.target;
				var context = (Context) this.argument;
				IntentFilter filter = new IntentFilter();
				filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
				// A ConnectivityCallback of kind 0 is registered on the given context for
				// connectivity-change broadcasts.
				var callback = new ConnectivityCallback(0, observer);
				context.registerReceiver(callback, filter);
				break;
			}

			// Maps the active network to a network type code and reports it
			case 22: {
				var connectivityCallback = (ConnectivityCallback) this.target;
				var context = (Context) this.argument;
				var observer = connectivityCallback.observer;
				ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(
					Context.CONNECTIVITY_SERVICE
				);

				// The start value 1 survives when the manager works but no network is connected or
				// no active info exists.
				int networkType = 1;
				NetworkInfo networkInfo = null;
				boolean available = connectivityManager != null;
				if (available) {
					// A SecurityException here is treated like a missing manager and yields 0.
					try {
						networkInfo = connectivityManager.getActiveNetworkInfo();
					} catch (SecurityException e) {
						available = false;
					}
				}
				if (!available) {
					networkType = 0;
				} else if (networkInfo != null && networkInfo.isConnected()) {
					switch (networkInfo.getType()) {
						case ConnectivityManager.TYPE_MOBILE:
						case ConnectivityManager.TYPE_MOBILE_DUN:
						case ConnectivityManager.TYPE_MOBILE_HIPRI:
							// Mobile networks are graded by subtype; for example, subtype 13 gives
							// 5 and an unlisted subtype gives 6.
							switch (networkInfo.getSubtype()) {
								case 1:
								case 2:
									networkType = 3;
									break;
								case 3:
								case 4:
								case 5:
								case 6:
								case 7:
								case 8:
								case 9:
								case 10:
								case 11:
								case 12:
								case 14:
								case 15:
								case 17:
									networkType = 4;
									break;
								case 13:
									networkType = 5;
									break;
								case 18:
									networkType = 2;
									break;
								case 20:
									// Before API 29 this subtype maps to 0
									networkType = Build.VERSION.SDK_INT >= 29 ? 9 : 0;
									break;
								default:
									networkType = 6;
									break;
							}
							break;
						case ConnectivityManager.TYPE_WIFI:
							networkType = 2;
							break;
						case ConnectivityManager.TYPE_WIMAX:
							networkType = 5;
							break;
						case ConnectivityManager.TYPE_ETHERNET:
							networkType = 7;
							break;
						default:
							networkType = 8;
							break;
					}
				}

				// On API 31 and later, a result of 5 is not reported directly. Instead, a
				// telephony callback for the observer is registered on its executor and then
				// unregistered, and any RuntimeException on that path reports 5.
				if (Build.VERSION.SDK_INT >= 31 && networkType == 5) {
					try {
						TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(
							Context.TELEPHONY_SERVICE
						);
						Objects.requireNonNull(telephonyManager);
						final var callback = new NetworkTelephonyCallback(observer);
						telephonyManager.registerTelephonyCallback(
							observer.executor,
							callback
						);
						telephonyManager.unregisterTelephonyCallback(callback);
					} catch (RuntimeException e) {
						observer.updateNetworkType(5);
					}
				} else {
					observer.updateNetworkType(networkType);
				}
				break;
			}
			
			case 23: { // WakeLock
				var holder = (WakeLockHolder) this.target;
				var releasing = (AtomicBoolean) this.argument;
				var wakeLockState = holder.wakeLockState;
				// getClass throws NullPointerException if the wake lock state is missing, before
				// the flag is read.
				wakeLockState.getClass();
				if (releasing.get()) {
					// The release runs on a new named thread, with the wake lock state as its
					// target and the same flag.
					new Thread(
						new TaskRunnable(
							24, wakeLockState, releasing
						),
						"ExoPlayer:WakeLockManager"
					).start();
				}
				break;
			}

			case 24: {
				var wakeLockState = (EventChannelHolder) this.target;
				var releasing = (AtomicBoolean) this.argument;
				// The flag is rechecked under the holder's lock, so the release happens only if
				// the flag is still set at that moment; a null lock is skipped.
				synchronized(wakeLockState) {
					if (releasing.get()) {
						var wakeLock = (PowerManager.WakeLock) wakeLockState.second;
						if (wakeLock != null) {
							wakeLock.release();
						}
					}
				}
				break;
			}

			// Forwards the session info to the session listener of the component held in the
			// holder's second slot.
			case 25: {
				((ComponentHolder
					) ((EventChannelHolder
						) this.target).second
					).sessionListener.onSessionInfo(
						(SessionInfo) this.argument
					);
				break;
			}

			case 26: {
				var context = (ContextHolder) this.target;
				var event = (PlayerEvent) this.argument;
				PlayerHolder holder = context.playerHolder;

				// Hands the event to the player's listener collection through
				// ListenerSupport.dispatch.
				ListenerSupport.dispatch(
					holder.player.listeners,
					event
				);
				break;
			}

			case 27: {
				var context = (ContextHolder) this.target;
				var sessionInfo = (SessionInfo) this.argument;
				PlayerHolder holder = context.playerHolder;
				PlayerImpl player = holder.player;
				// Session info is stored on the player before event 25 is sent, so the stored
				// value matches the one delivered.
				player.sessionInfo = sessionInfo;
				player.eventListeners.send(25, new ListenerAdapter(sessionInfo));
				break;
			}

			case 28: {
				var context = (ContextHolder) this.target;
				var trackInfo = (TrackInfo) this.argument;
				PlayerHolder holder = context.playerHolder;
				PlayerImpl player = holder.player;
				// Track info is stored first; then an analytics event with id 1017 is sent at the
				// collector's current event time.
				player.trackInfo = trackInfo;
				var analyticsCollector = player.analytics;
				var eventTime = analyticsCollector
					.currentEventTime();
				analyticsCollector
					.sendEvent(eventTime, 1017, new MetricsTask(2));
				break;
			}

			default: {
				var context = (ContextHolder) this.target;
				var mediaItem = (PlayerState) this.argument;
				PlayerHolder holder = context.playerHolder;
				PlayerImpl player = holder.player;
				synchronized (mediaItem) {}

				var analyticsCollector = player.analytics;
				// The event time is taken for the collector's current period; after event 1020 is
				// sent, the stored track info is cleared.
				EventContext eventTime = analyticsCollector.eventTimeFor((EventPriority) analyticsCollector.periods.current);
				analyticsCollector.sendEvent(eventTime, 1020, new SwitchCallback(eventTime, mediaItem, 19));
				player.trackInfo = null;
				break;
			}
		}
	}


	/**
	 * Primary constructor
	 */
	public TaskRunnable(int kind, Object target, Object argument) {
		// Any kind is accepted without a check; unknown kinds reach the default branch in run.
		this.kind = kind;
		this.target = target;
		this.argument = argument;
	}


	/**
	 * Always builds a kind 28 task; the listener is not stored.
	 */
	public TaskRunnable(ContextHolder context, TrackInfo trackInfo, PlayerListener playerListener) {
		this.kind = 28;
		this.target = context;
		this.argument = trackInfo;
	}

	// The int argument does not affect the kind
	public TaskRunnable(FutureHolder future, int kind, ListenableFuture task) {
		// Always builds a kind 4 task, which passes the future to the holder's onFuture.
		this.kind = 4;
		this.target = future;
		this.argument = task;
	}
}
