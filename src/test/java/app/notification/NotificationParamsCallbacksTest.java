package app.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

import java.io.File;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowStatFs;

import app.status.StatusHolder;
import app.status.StatusReporter;
import audio.AudioInput;
import breadcrumbs.BreadcrumbSink;
import camera.CameraResource;
import camera.InitState;
import app.camera.PipelineHolder;
import app.lazy.LazyValue;
import app.presence.PresenterState;
import app.routing.CameraFlowSource;
import camera.SettingTracker;
import counting.Counter;
import encoder.SessionCompleter;
import extractor.PeekableInput;
import futures.CompletedFuture;
import inject.InstanceSource;
import io.flutter.embedding.engine.renderer.l_2;
import metadata.TagMetadata;
import positioning.LocationReceiver;
import provider.CameraSession;
import recording.FileTarget;
import registry.RegistryEntry;
import service.ServiceCallbacks;
import service.ServiceCallbacksProxy;
import streams.AudioSourceHolder;
import surface.ListenerHolder;
import tracking.CallbackRegistration;
import work.PendingTask;

/** The callbacks NotificationParams carries for its other kinds. */
@RunWith(RobolectricTestRunner.class)
public class NotificationParamsCallbacksTest {
    @Test
    public void resultsAndFailuresActByKind() {
        int[] runs = {0};
        new NotificationParams(0, new PendingTask(() -> runs[0]++)).onResult("done");
        assertEquals(1, runs[0]);
        AudioInput audio = new AudioInput();
        new NotificationParams(17, audio).onResult(null);
        new NotificationParams(17, audio).onFailure(new Exception());
        String hash = String.format("0x%x", audio.hashCode());
        assertEquals(Arrays.asList("Released audio source successfully: " + hash,
                "An error occurred while attempting to release audio source: " + hash),
                ShadowLog.getLogsForTag("Recorder").stream().map(log -> log.msg).toList());
        SessionCompleter completer = new SessionCompleter();
        new NotificationParams(18, completer).onResult(null);
        new NotificationParams(18, completer).onFailure(new Exception("bad config"));
        assertTrue(completer.future.isCancelled());
        CameraResource resource = new CameraResource();
        new NotificationParams(25, resource).onFailure(new Exception());
        assertTrue(resource.closed.get());
    }

    @Test
    public void cameraShutdownRunsTheMainThreadStepThenTearsDownThePipelineAndSession() throws Exception {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        PresenterState presenter = new PresenterState();
        presenter.started = true;
        HandlerThread thread = new HandlerThread("pipeline");
        thread.start();
        PipelineHolder pipeline = new PipelineHolder(new PipelineHolder.Resources(
                new LazyValue<>(() -> null), presenter, new CameraFlowSource()), thread, new Handler(Looper.getMainLooper()), executor);
        pipeline.state = InitState.INITIALIZED;
        CameraSession session = new CameraSession();
        RegistryEntry other = new RegistryEntry("other");
        RegistryEntry another = new RegistryEntry("another");
        pipeline.registry.entries.addAll(Arrays.asList(new RegistryEntry(session), other, new RegistryEntry(session), another));
        session.configure(pipeline, RuntimeEnvironment.getApplication());
        session.useCases.put("preview", "camera0");
        session.bindings.add("lifecycle");
        FutureTask<Void> shutdown = new FutureTask<>(() -> new NotificationParams(15, session).onFailure(new Exception()), null);
        new Thread(shutdown).start();
        while (!shutdown.isDone()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        shutdown.get();
        assertEquals(Arrays.asList(other, another), pipeline.registry.entries);
        assertEquals(InitState.SHUTDOWN, pipeline.state);
        assertTrue(executor.isShutdown());
        assertSame(pipeline.shutdownFuture, session.shutdownFuture);
        assertTrue(session.shutdownFuture.isDone());
        // The shutdown future's resolver ran the pipeline's teardown.
        assertFalse(presenter.started);
        thread.join(1000);
        assertFalse(thread.isAlive());
        assertTrue(session.useCases.isEmpty() && session.bindings.isEmpty() && !session.isInitialized());

        CameraSession starting = new CameraSession();
        PipelineHolder initializing = new PipelineHolder(null, null, new Handler(Looper.getMainLooper()), executor);
        initializing.state = InitState.INITIALIZING;
        starting.configure(initializing, null);
        assertThrows(IllegalStateException.class, () -> new NotificationParams(15, starting).onFailure(new Exception()));
        CameraSession unstarted = new CameraSession();
        new NotificationParams(15, unstarted).onFailure(new Exception());
        assertSame(CompletedFuture.EMPTY, unstarted.shutdownFuture);
    }

    @Test
    public void releaseSendsOneWayTransactionTwoAndStorageFallsBackToUnlimited() {
        int[] seen = {0, 0};
        Binder remote = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface(ServiceCallbacks.DESCRIPTOR);
                seen[0] = code;
                seen[1] = flags;
                return true;
            }
        };
        new NotificationParams(0, new ServiceCallbacksProxy(remote)).release();
        assertEquals(2, seen[0]);
        assertEquals(IBinder.FLAG_ONEWAY, seen[1]);
        IBinder dead = (IBinder) Proxy.newProxyInstance(IBinder.class.getClassLoader(), new Class<?>[]{IBinder.class}, (proxy, method, args) -> {
            throw new RemoteException("gone");
        });
        new NotificationParams(0, new ServiceCallbacksProxy(dead)).release();

        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        ShadowStatFs.registerStats(dir, 100, 50, 20);
        assertEquals(20L * 4096, new NotificationParams(new FileTarget(new File(dir, "clip.mp4"))).getAvailableBytes2());
        assertEquals(Long.MAX_VALUE, new NotificationParams(new FileTarget(new File("clip.mp4"))).getAvailableBytes2());
    }

    @Test
    public void listenerSlotsSinksLocationCallsAndThePackageName() {
        ListenerHolder slot = new ListenerHolder();
        l_2 listener = new l_2() {
        };
        new NotificationParams(0, slot).setListener(listener);
        assertSame(listener, slot.listener);
        new NotificationParams(0, slot).clearListener();
        assertNull(slot.listener);

        AudioSourceHolder audio = new AudioSourceHolder();
        audio.state = "muted";
        List<Object> events = new ArrayList<>();
        NotificationParams stream = new NotificationParams(0, new NotificationParams(0, audio));
        stream.onAttachCallback(null, events::add);
        stream.onCancel();
        assertEquals(Arrays.asList("muted"), events);
        assertNull(audio.sink);

        LocationResult result = LocationResult.create(Arrays.asList(new Location("gps")));
        List<LocationResult> delivered = new ArrayList<>();
        new NotificationParams(9, result).accept(new LocationReceiver(new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                delivered.add(locationResult);
            }
        }));
        assertEquals(Arrays.asList(result), delivered);
        int[] calls = {0};
        new NotificationParams(3, new CallbackRegistration(() -> calls[0]++)).accept(null);
        assertEquals(1, calls[0]);

        Context context = RuntimeEnvironment.getApplication();
        assertEquals(context.getPackageName(), new NotificationParams(0, new InstanceSource(context)).get());
    }

    @Test
    public void analyticsEventsBecomeBreadcrumbsOnTheReportersQueue() throws Exception {
        StatusHolder status = new StatusHolder(new StatusReporter(null));
        NotificationParams receiver = new NotificationParams(0, null);
        receiver.onAnalyticsEvent("ignored", new Bundle());
        receiver.registerReceiver(new BreadcrumbSink(status));
        Bundle parameters = new Bundle();
        parameters.putString("item", "tea");
        parameters.putLong("count", 2);
        receiver.onAnalyticsEvent("purchase", parameters);
        status.worker.queue.submit(() -> { }).get();
        assertEquals(1, status.log.size());
        String line = status.log.get(0);
        JSONObject event = new JSONObject(line.substring(line.indexOf("$A$:") + 4));
        assertEquals("purchase", event.getString("name"));
        assertEquals("tea", event.getJSONObject("parameters").getString("item"));
        assertEquals(2, event.getJSONObject("parameters").getLong("count"));
    }

    @Test
    public void pendingSettingsRefreshOnlyOnChangeAndCountersShowTheirCount() {
        int[] setting = {1};
        SettingTracker tracker = new SettingTracker(() -> setting[0]);
        setting[0] = 5;
        tracker.pending.set(5);
        new NotificationParams(0, tracker).flushPending();
        assertEquals(5, tracker.currentValue());
        assertNull(tracker.pending.get());
        setting[0] = 9;
        tracker.pending.set(5);
        new NotificationParams(0, tracker).flushPending();
        assertEquals(5, tracker.currentValue());

        NotificationParams counted = new NotificationParams(4);
        ((Counter) counted.value).incrementAndGet();
        assertTrue(counted.toString().endsWith("[Count = 1]"));
    }

    private static byte[] id3(String title) {
        byte[] text = title.getBytes();
        int frameSize = text.length + 1;
        byte[] tag = new byte[20 + frameSize];
        System.arraycopy("ID3".getBytes(), 0, tag, 0, 3);
        tag[3] = 4;
        tag[9] = (byte) (10 + frameSize);
        System.arraycopy("TIT2".getBytes(), 0, tag, 10, 4);
        tag[17] = (byte) frameSize;
        tag[20] = 3;
        System.arraycopy(text, 0, tag, 21, text.length);
        return tag;
    }

    @Test
    public void id3TagsArePeekedPastWithTheFirstDecoded() {
        byte[] first = id3("Song");
        byte[] second = id3("Other");
        byte[] frame = {(byte) 0xFF, (byte) 0xFB, (byte) 0x90, 0x00, 1, 2, 3, 4, 5, 6};
        byte[] data = new byte[first.length + second.length + frame.length];
        System.arraycopy(first, 0, data, 0, first.length);
        System.arraycopy(second, 0, data, first.length, second.length);
        System.arraycopy(frame, 0, data, first.length + second.length, frame.length);
        PeekableInput input = new PeekableInput(data);
        TagMetadata metadata = new NotificationParams(22).decodeFrames(input, null, 4);
        assertEquals(1, metadata.frames.size());
        assertEquals("TIT2", metadata.frames.get(0).id);
        assertEquals("Song", metadata.frames.get(0).value);
        byte[] next = new byte[2];
        input.peekFully(next, 0, 2);
        assertEquals((byte) 0xFF, next[0]);
        assertEquals((byte) 0xFB, next[1]);

        byte[] junk = new byte[30];
        junk[3] = (byte) 0xFF;
        PeekableInput noFrame = new PeekableInput(junk);
        assertNull(new NotificationParams(22).decodeFrames(noFrame, null, 20));
        noFrame.peekFully(next, 0, 1);
        assertEquals(0, next[0]);
    }
}
