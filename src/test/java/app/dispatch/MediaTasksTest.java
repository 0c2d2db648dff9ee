/*
 * Exercises the media kinds of DispatchTask under Robolectric. Kind 18 merges PlayerUpdate values
 * into PlayerImpl and applies them only when the pending-update count reaches zero; kinds 26 and
 * 27 reach the same player and its analytics through ContextHolder. Kinds 19 to 23 forward each
 * platform metrics event to a PlaybackSession backed by a recording proxy service. Kind 24 runs
 * ImageTask to decode, turn and re-encode a JPEG. AudioRouteTask posts routing changes to the main
 * looper, which the test idles before each check.
 */
package app.dispatch;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioDeviceInfo;
import android.media.AudioRouting;
import android.media.metrics.IMediaMetricsManager;
import android.media.metrics.MediaMetricsManager;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackSession;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;
import android.os.Handler;
import android.os.Looper;
import org.robolectric.RuntimeEnvironment;
import app.analytics.MetricsReporter;
import app.analytics.MetricsTask;
import app.dispatch2.AudioRouteTask;
import app.events.ContextHolder;
import app.imaging.ImageTask;
import app.media.AudioRouteConfig;
import app.media.Timeline;
import app.player.MediaPeriodId;
import app.player.PlaybackInfo;
import app.player.PlayerEvent;
import app.player.PlayerHolder;
import app.player.PlayerImpl;
import player.PlayerState;
import app.player.PlayerUpdate;
import app.player.TimelineImpl;
import app.routing.AudioRouteHolder;
import app.routing.AudioRouteReceiver;
import app.routing.AudioRouteState;
import app.services.ServiceHolder;
import app.source.EventPriority;
import java.io.ByteArrayOutputStream;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.AudioDeviceInfoBuilder;

@RunWith(RobolectricTestRunner.class)
public class MediaTasksTest {
    @Test
    public void playerMergesUpdatesAndNotifiesListenersAndAnalytics() {
        Timeline period = new Timeline(List.of("p"), new long[] {200});
        TimelineImpl timeline = new TimelineImpl(List.of("p"), new long[] {200}, new Timeline[] {period});
        PlayerImpl player = new PlayerImpl(new PlaybackInfo(timeline, new MediaPeriodId("p", false), 0));
        player.periodHolders.add(new PlayerImpl.PeriodHolder());
        // Two updates are awaited, so the first dispatch below only counts down and the second
        // applies the merged state.
        player.pendingUpdates = 2;
        List<PlayerEvent> events = new ArrayList<>();
        player.listeners.add(events::add);
        PlaybackInfo next = new PlaybackInfo(timeline, new MediaPeriodId("p", false), 5000);

        // This update carries the discontinuity flag and reason 3. The second update has neither,
        // yet the single event keeps reason 3, so the flag survives the merge.
        new DispatchTask(18, player, new PlayerUpdate(1, true, 3, next)).run();
        assertNull(player.periodHolders.get(0).timeline);
        new DispatchTask(18, player, new PlayerUpdate(1, false, 0, next)).run();
        assertSame(period, player.periodHolders.get(0).timeline);
        assertSame(next, player.playbackInfo);
        assertEquals(1, events.size());
        assertEquals(3, events.get(0).reason);
        // 5200 is the new position 5000 plus the 200 stored for period p.
        assertEquals(5200, events.get(0).positionMs);
        // A seek that leaves period and position as they are is no discontinuity.
        player.pendingUpdates = 1;
        new DispatchTask(18, player, new PlayerUpdate(1, true, 3, new PlaybackInfo(timeline, new MediaPeriodId("p", false), 5000))).run();
        assertEquals(1, events.size());

        // ContextHolder reaches the player through PlayerHolder. Kind 26 hands the event to the
        // player's listeners, where it arrives as the second entry without the looper being idled.
        ContextHolder context = new ContextHolder(new Handler(Looper.getMainLooper()));
        context.playerHolder = new PlayerHolder(player);
        PlayerEvent event = new PlayerEvent(1, 0, 0);
        new DispatchTask(26, context, event).run();
        assertSame(event, events.get(1));

        List<Object> analytics = new ArrayList<>();
        EventPriority playing = new EventPriority();
        player.analytics.periods.current = playing;
        // The listener records "id:kind" and the time's period, so the expected list holds id
        // 1013, kind 0 and the current period set just above.
        player.analytics.listeners.add((time, id, task) -> analytics.addAll(List.of(id + ":" + ((MetricsTask) task).kind, time.period)));
        new DispatchTask(27, context, new PlayerState()).run();
        assertEquals(List.of("1013:0", playing), analytics);
    }

    @Test
    public void metricsKindsReportToThePlaybackSession() {
        List<String> reported = new ArrayList<>();
        // A dynamic proxy implements the metrics service interface and records each called
        // method's name together with its first argument, the session id.
        IMediaMetricsManager service = (IMediaMetricsManager) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] {IMediaMetricsManager.class},
                (proxy, method, args) -> {
                    reported.add(method.getName() + " " + args[0]);
                    return null;
                });
        MetricsReporter reporter = new MetricsReporter(new PlaybackSession("s1", new MediaMetricsManager(service, 0)));
        // Kinds 19 to 23 each call one report method on the session, in the order they are
        // dispatched.
        new DispatchTask(19, reporter, new TrackChangeEvent.Builder(TrackChangeEvent.TRACK_TYPE_AUDIO).build()).run();
        new DispatchTask(20, reporter, new NetworkEvent.Builder().build()).run();
        new DispatchTask(21, reporter, new PlaybackErrorEvent.Builder().setException(new Exception()).build()).run();
        new DispatchTask(22, reporter, new PlaybackMetrics.Builder().build()).run();
        new DispatchTask(23, reporter, new PlaybackStateEvent.Builder().build()).run();
        assertEquals(List.of("reportTrackChangeEvent s1", "reportNetworkEvent s1", "reportPlaybackErrorEvent s1",
                "reportPlaybackMetrics s1", "reportPlaybackStateEvent s1"), reported);
    }

    @Test
    public void imageIsTurnedByItsExifAndEncodedOrReportedAsFailed() {
        Context context = RuntimeEnvironment.getApplication();
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // A plain 40 by 20 JPEG with no orientation data.
        Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        byte[] plain = jpeg.toByteArray();
        // APP1 with one IFD entry: orientation (0x0112), SHORT, value 6 = turned 90 degrees.
        byte[] exif = {(byte) 0xFF, (byte) 0xE1, 0, 34, 'E', 'x', 'i', 'f', 0, 0, 'M', 'M', 0, 42, 0, 0, 0, 8,
                0, 1, 1, 0x12, 0, 3, 0, 0, 0, 1, 0, 6, 0, 0, 0, 0, 0, 0};
        // The APP1 segment is spliced in right after the two-byte start-of-image marker, with the
        // rest of the JPEG following it.
        byte[] rotated = new byte[plain.length + exif.length];
        System.arraycopy(plain, 0, rotated, 0, 2);
        System.arraycopy(exif, 0, rotated, 2, exif.length);
        System.arraycopy(plain, 2, rotated, 2 + exif.length, plain.length - 2);

        // Orientation 6 turns the image a quarter turn, so the 40 by 20 input decodes as 20 by 40.
        ImageTask task = new ImageTask(Arrays.asList(rotated, 40, 20, 90, 0, true, 1, false, 1));
        new DispatchTask(24, task, context).run();
        Bitmap out = BitmapFactory.decodeByteArray(task.result, 0, task.result.length);
        assertEquals(20, out.getWidth());
        assertEquals(40, out.getHeight());

        // Changing the seventh argument to 9 makes the task report unsupported_format and leave
        // result null.
        ImageTask unsupported = new ImageTask(Arrays.asList(plain, 40, 20, 90, 0, false, 9, false, 1));
        new DispatchTask(24, unsupported, context).run();
        assertEquals("unsupported_format", unsupported.errorCode);
        assertNull(unsupported.result);
        // Zero width and height, with 0 as the seventh argument, end in the error code unknown.
        ImageTask failed = new ImageTask(Arrays.asList(plain, 0, 0, 90, 0, false, 0, false, 1));
        new DispatchTask(24, failed, context).run();
        assertEquals("unknown", failed.errorCode);
    }

    @Test
    public void routingChangePostsTheDeviceAndSendsANewRouteOnce() {
        Context context = RuntimeEnvironment.getApplication();
        AudioRouteReceiver receiver = new AudioRouteReceiver(context, new AudioRouteConfig(null));
        AudioRouteTask task = new AudioRouteTask(
                new ServiceHolder(new AudioRouteHolder(receiver)), new Handler(Looper.getMainLooper()));
        // One-element arrays let the anonymous AudioRouting share state with the test: the routed
        // device it returns and the listener it was given.
        AudioDeviceInfo[] routed = {null};
        AudioRouting.OnRoutingChangedListener[] registered = {null};
        AudioRouting routing = new AudioRouting() {
            public boolean setPreferredDevice(AudioDeviceInfo device) { return false; }
            public AudioDeviceInfo getPreferredDevice() { return null; }
            public AudioDeviceInfo getRoutedDevice() { return routed[0]; }
            public void addOnRoutingChangedListener(AudioRouting.OnRoutingChangedListener l, Handler h) {
                registered[0] = l;
            }
            public void removeOnRoutingChangedListener(AudioRouting.OnRoutingChangedListener l) { }
        };
        // Building the state registers its routing listener through addOnRoutingChangedListener,
        // which stores it in registered.
        new AudioRouteState(routing, task);

        // There is no routed device yet, so no route is set after the posted work runs.
        registered[0].onRoutingChanged(routing);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(receiver.route);

        routed[0] = AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_BLUETOOTH_A2DP).build();
        registered[0].onRoutingChanged(routing);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(routed[0], receiver.routedDevice);
        assertSame(routed[0], receiver.route.device);
        Object first = receiver.route;
        // The same device again keeps the existing route object, so a new route is sent only once
        // for this device.
        registered[0].onRoutingChanged(routing);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(first, receiver.route);
    }
}
