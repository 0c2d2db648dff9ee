/*
 * Drives ProviderHolder through the roles its different constructors set up: a muxer over
 * MediaMuxer or over a wrapping MuxerOrTint, a log-event encoder, a restartable worker thread, a
 * transport-stream timestamp seeker, an RTSP request sender, and several small view, lookup and
 * builder helpers. Each test builds one holder and calls its methods in the order that role needs.
 * It then checks the effects on the objects it passed in and on the holder's public target, state
 * and index fields. Robolectric's runner supplies the Android classes, so the muxer files,
 * threads, activity and views can be inspected directly.
 */
package app.camera;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.net.Uri;
import android.os.Process;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;

import app.codec.LogEvent;
import app.codec.LogEventEncoders;
import app.codec.RequestBuilderHolder;
import app.dispatch.VideoSpecBuilder;

import camera.DeviceOrientationListener;

import collections.EntryValue;

import db.DatabaseTask;

import encoding.EncodingException;

import extractor.ExtractorInput;
import extractor.ParsableBytes;
import extractor.TimestampAdjuster;
import extractor.TimestampSearchResult;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import media.muxer.FrameworkMuxer;
import media.muxer.MediaMuxerState;
import media.muxer.MuxerException;
import media.muxer.MuxerWrapperState;
import media.rtsp.RtspRequest;
import media.rtsp.RtspSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import video.VideoSpec;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ProviderHolderTest {
    /**
     * Small H.264 video format handed to addTrack; addTrack writes the capture rate into the
     * format it is given, so the tests read the rate back from this same object.
     */
    private static MediaFormat video() {
        return MediaFormat.createVideoFormat("video/avc", 64, 48);
    }

    /**
     * Buffer info that covers size bytes from offset 0 at presentation time 0 and is flagged as a
     * key frame.
     */
    private static MediaCodec.BufferInfo info(int size) {
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        info.set(0, size, 0, MediaCodec.BUFFER_FLAG_KEY_FRAME);
        return info;
    }

    @Test
    public void mediaMuxerLifecycleChecksItsStateAndWrapsFailures() throws Exception {
        // The file is read back at the end, where it holds exactly the bytes of the one sample
        // that was written successfully.
        File file = File.createTempFile("muxer", ".mp4");
        ProviderHolder holder = new ProviderHolder(0, 10, new MediaMuxer(file.getPath(), 0), MediaMuxerState.CONFIGURED);
        // In this MediaMuxer role a zero rate fails with IllegalStateException, while the wrapper
        // role in the next test rejects the same zero with IllegalArgumentException.
        assertThrows(IllegalStateException.class, () -> holder.setCaptureFps(0));
        holder.setCaptureFps(30);
        holder.setOrientation(90);
        MediaFormat format = video();
        int track = holder.addTrack(format);
        // The capture rate set before addTrack lands in the track's format under the time-lapse
        // key.
        assertEquals(30, format.getInteger("time-lapse-fps"));
        ByteBuffer sample = ByteBuffer.wrap(new byte[] {1, 2, 3});
        // Writing before start is refused, and adding a track after start is refused too, so every
        // track has to be added before start and every sample written after it.
        assertThrows(IllegalStateException.class, () -> holder.writeSample(track, sample, info(3)));
        holder.start();
        assertThrows(IllegalStateException.class, () -> holder.addTrack(video()));
        holder.writeSample(track, sample, info(3));
        // An unknown track index makes the underlying muxer throw IllegalArgumentException, which
        // writeSample wraps in a MuxerException with that cause.
        MuxerException failure = assertThrows(MuxerException.class, () -> holder.writeSample(track + 5, sample, info(3)));
        assertTrue(failure.getCause() instanceof IllegalArgumentException);
        holder.stop();
        // The second release changes nothing: state stays RELEASED and target stays null.
        holder.release();
        holder.release();
        assertSame(MediaMuxerState.RELEASED, holder.state);
        assertNull(holder.target);
        assertArrayEquals(new byte[] {1, 2, 3}, Files.readAllBytes(file.toPath()));
    }

    @Test
    public void muxerWrapperLifecycleSetsCaptureRateAndClosesOnce() throws Exception {
        File file = File.createTempFile("wrapper", ".mp4");
        // MuxerOrTint carries the FrameworkMuxer plus started and closed flags that the holder
        // sets as start and stop pass through to it.
        MuxerOrTint wrapper = new MuxerOrTint();
        wrapper.muxer = new FrameworkMuxer(new MediaMuxer(file.getPath(), 0));
        ProviderHolder holder = new ProviderHolder(0, 9, wrapper, MuxerWrapperState.CONFIGURED);
        assertThrows(IllegalArgumentException.class, () -> holder.setCaptureFps(0));
        holder.setCaptureFps(24);
        holder.setOrientation(180);
        MediaFormat format = video();
        int track = holder.addTrack(format);
        // In the wrapper role the same rate goes under MediaFormat.KEY_CAPTURE_RATE instead of the
        // time-lapse key.
        assertEquals(24, format.getInteger(MediaFormat.KEY_CAPTURE_RATE));
        holder.start();
        assertTrue(wrapper.started);
        holder.writeSample(track, ByteBuffer.wrap(new byte[] {7, 8}), info(2));
        assertThrows(MuxerException.class, () -> holder.writeSample(track + 1, ByteBuffer.wrap(new byte[] {9}), info(1)));
        holder.stop();
        // stop already closes the wrapper, before release is called.
        assertTrue(wrapper.closed);
        holder.release();
        assertSame(MuxerWrapperState.RELEASED, holder.state);
        assertArrayEquals(new byte[] {7, 8}, Files.readAllBytes(file.toPath()));
    }

    @Test
    public void loggingBytesAreJsonTextOrBinaryThroughTheRegisteredEncoders() {
        // Index 0 yields the event as JSON text and index 1 as binary bytes, both produced through
        // LogEventEncoders.instance.
        ProviderHolder holder = new ProviderHolder(new RequestBuilderHolder(), 1);
        assertEquals("{\"extension\":{\"type\":2,\"json\":true,\"h\":false}}",
            new String(holder.getLoggingBytes(0), StandardCharsets.UTF_8));
        assertArrayEquals(new byte[] {0x0A, 6, 0x08, 2, 0x10, 0, 0x18, 0}, holder.getLoggingBytes(1));
        LogEventEncoders encoders = LogEventEncoders.instance;
        // Swapping the shared registry for one with an empty map makes the binary path fail with
        // the class name in the message; the finally block puts the real registry back so later
        // tests still find their encoders.
        LogEventEncoders.instance = new LogEventEncoders(new HashMap());
        try {
            EncodingException error = assertThrows(EncodingException.class, () -> holder.getLoggingBytes(1));
            assertEquals("No encoder for class app.codec.LogEvent", error.getMessage());
        } finally {
            LogEventEncoders.instance = encoders;
        }
    }

    @Test
    public void workerRunsTasksOnItsSqfliteThreadAndRestartsAfterQuitting() throws Exception {
        // Each loop pass starts the worker, waits up to five seconds for one posted DatabaseTask,
        // then quits; the second pass shows start works again after quit has cleared target.
        ProviderHolder worker = new ProviderHolder(Process.THREAD_PRIORITY_BACKGROUND, 16);
        for (int run = 0; run < 2; run++) {
            worker.start();
            String[] ranOn = new String[1];
            CountDownLatch done = new CountDownLatch(1);
            worker.post(new DatabaseTask(() -> {
                // The array and the latch carry the thread name from the worker thread back to the
                // test thread.
                ranOn[0] = Thread.currentThread().getName();
                done.countDown();
            }));
            assertTrue(done.await(5, TimeUnit.SECONDS));
            assertEquals("Sqflite", ranOn[0]);
            worker.quit();
            assertNull(worker.target);
        }
    }

    /** A transport stream packet of the PID, with a PCR (90 kHz) when pcr is not negative. */
    private static void packet(byte[] data, int at, int pid, long pcr) {
        // The packet starts with the 0x47 sync byte; the caller spaces packets 188 bytes apart,
        // and bytes not set here stay zero.
        data[at] = 0x47;
        // The PID fills the low bits of bytes 1 and 2; no other header bit is set there.
        data[at + 1] = (byte) (pid >> 8);
        data[at + 2] = (byte) pid;
        // 0x30 marks an adaptation field followed by payload, 0x10 payload only.
        data[at + 3] = (byte) (pcr < 0 ? 0x10 : 0x30);
        if (pcr >= 0) {
            // Adaptation field of length 7 whose flag byte 0x10 announces a PCR; the 33-bit PCR
            // base is spread over the next five bytes, its lowest bit landing in the top of byte
            // 10 and the extension left at zero.
            data[at + 4] = 7;
            data[at + 5] = 0x10;
            data[at + 6] = (byte) (pcr >> 25);
            data[at + 7] = (byte) (pcr >> 17);
            data[at + 8] = (byte) (pcr >> 9);
            data[at + 9] = (byte) (pcr >> 1);
            data[at + 10] = (byte) (pcr << 7);
        }
    }

    @Test
    public void timestampSearchFindsThePacketNearTheTarget() {
        // Four packets plus 20 trailing bytes; at 90 kHz the PCRs 0, 45000, 90000 and 180000 are
        // 0, 500000, 1000000 and 2000000 microseconds.
        byte[] stream = new byte[188 * 4 + 20];
        packet(stream, 0, 0x100, 0);
        // This packet's PID 0x101 differs from the seeker's 0x100, so its PCR is skipped in every
        // search below.
        packet(stream, 188, 0x101, 45000);
        packet(stream, 376, 0x100, 90000);
        packet(stream, 564, 0x100, 180000);
        ProviderHolder seeker = new ProviderHolder(0x100, new TimestampAdjuster(0));
        // 1050000 lies between the PCRs at byte 376 (1000000) and byte 564 (2000000); the result
        // has type 0 and points at 376, the last matching packet not after the target.
        TimestampSearchResult found = seeker.searchForTimestamp(new ExtractorInput(stream, 0), 1_050_000);
        assertEquals(0, found.type);
        assertEquals(376, found.bytePositionToUpdate);
        // 500000 lies between 0 and 1000000, and the PID 0x101 packet carrying exactly 500000 is
        // ignored, so position 0 comes back.
        TimestampSearchResult between = seeker.searchForTimestamp(new ExtractorInput(stream, 0), 500_000);
        assertEquals(0, between.type);
        assertEquals(0, between.bytePositionToUpdate);
        // A target beyond every PCR gives type -2 with the last PCR, 2000000, and byte 752, which
        // is 564 plus 188, the end of the last full packet.
        TimestampSearchResult later = seeker.searchForTimestamp(new ExtractorInput(stream, 0), 5_000_000);
        assertEquals(-2, later.type);
        assertEquals(2_000_000, later.timestampToUpdate);
        assertEquals(752, later.bytePositionToUpdate);
        // Starting at byte 188, the first matching PCR is already 1000000, past the 200000 target,
        // so type -1 reports that time with the starting position 188.
        TimestampSearchResult earlier = seeker.searchForTimestamp(new ExtractorInput(stream, 188), 200_000);
        assertEquals(-1, earlier.type);
        assertEquals(1_000_000, earlier.timestampToUpdate);
        assertEquals(188, earlier.bytePositionToUpdate);
        // onSeekFinished empties the packet buffer held in state, leaving its limit at zero.
        seeker.onSeekFinished();
        assertEquals(0, ((ParsableBytes) seeker.state).limit);
    }

    @Test
    public void rtspRequestsAreNumberedAuthorizedSentAndResent() {
        ByteArrayOutputStream server = new ByteArrayOutputStream();
        // Every request is written as RTSP text into this stream, so the final assertion can check
        // the exact bytes sent.
        RtspSession session = new RtspSession("UA", server);
        session.userInfo = "user:pass";
        session.authenticationInfo = new RtspSession.Auth(false, null, null);
        // With the first Auth flag false, createRequest adds a Basic Authorization header built
        // from userInfo.
        ProviderHolder sender = new ProviderHolder(session);
        Uri uri = Uri.parse("rtsp://127.0.0.1/cam");
        // Method code 4 comes out as OPTIONS on the wire, and this first request gets CSeq 0.
        RtspRequest options = sender.createRequest(4, null, Map.of("Accept", "application/sdp"), uri);
        assertEquals("Basic dXNlcjpwYXNz", options.headers.get("Authorization"));
        sender.sendRequest(options);
        // sendRequest writes the request and records it in pendingRequests under CSeq 0; the same
        // request object cannot be sent a second time.
        assertSame(options, session.pendingRequests.get(0));
        assertThrows(IllegalStateException.class, () -> sender.sendRequest(options));
        session.sessionId = "s1";
        session.authenticationInfo = new RtspSession.Auth(true, "cams", "abc");
        // retryLastRequest rebuilds the last request with the next CSeq, the session id now set
        // and a Digest header for realm cams, then sends it.
        sender.retryLastRequest();
        RtspRequest resent = (RtspRequest) session.pendingRequests.get(1);
        assertTrue(resent.headers.get("Authorization").startsWith("Digest username=\"user\", realm=\"cams\""));
        // Header order on the wire is User-Agent, CSeq, Session when one is set, Authorization,
        // then the caller's own headers, each block ending in an empty line.
        assertEquals("OPTIONS rtsp://127.0.0.1/cam RTSP/1.0\r\nUser-Agent: UA\r\nCSeq: 0\r\n"
            + "Authorization: Basic dXNlcjpwYXNz\r\nAccept: application/sdp\r\n\r\n"
            + "OPTIONS rtsp://127.0.0.1/cam RTSP/1.0\r\nUser-Agent: UA\r\nCSeq: 1\r\nSession: s1\r\n"
            + "Authorization: " + resent.headers.get("Authorization") + "\r\nAccept: application/sdp\r\n\r\n",
            server.toString());
    }

    @Test
    public void imageTintLookupsOrientationAndContentSensitivity() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ImageView image = new ImageView(activity);
        ColorDrawable drawable = new ColorDrawable(Color.WHITE);
        image.setImageDrawable(drawable);
        ProviderHolder tint = new ProviderHolder(image);
        MuxerOrTint tintInfo = new MuxerOrTint();
        tintInfo.tintList = ColorStateList.valueOf(Color.RED);
        // refreshTint applies the tint list from state to the image's drawable as a SRC_IN color
        // filter.
        tint.state = tintInfo;
        tint.refreshTint();
        assertEquals(new PorterDuffColorFilter(Color.RED, PorterDuff.Mode.SRC_IN), drawable.getColorFilter());

        // valueForKey returns the value of the largest key not above the query: 15 gives key 10
        // and 25 gives key 20, while -3, below every key, still gives key 0's value.
        ProviderHolder lookup = new ProviderHolder(new xd.e1_2());
        SparseArray values = (SparseArray) lookup.target;
        values.put(0, "a");
        values.put(10, "b");
        values.put(20, "c");
        assertEquals("b", lookup.valueForKey(15));
        assertEquals("a", lookup.valueForKey(5));
        assertEquals("c", lookup.valueForKey(25));
        assertEquals("a", lookup.valueForKey(-3));

        // Each degree reading goes to the listener held in state; getOrientationIndex then maps 20
        // to 0, 300 to 1, 180 to 2 and 90 to 3.
        ProviderHolder orientation = new ProviderHolder(activity, new ArrayList());
        int[] buckets = new int[4];
        for (int degrees : new int[] {300, 180, 90, 20}) {
            ((DeviceOrientationListener) orientation.state).onOrientationChanged(degrees);
            buckets[orientation.getOrientationIndex()] = degrees;
        }
        assertArrayEquals(new int[] {20, 300, 180, 90}, buckets);

        View view = new View(activity);
        view.setId(7);
        activity.setContentView(view);
        // The holder finds the view with ID 7 in the activity, and get and set both act on that
        // view; an ID with no view throws IllegalArgumentException when read.
        ProviderHolder sensitivity = new ProviderHolder(7, 21, activity, null);
        assertEquals(View.CONTENT_SENSITIVITY_AUTO, sensitivity.getContentSensitivity());
        sensitivity.setContentSensitivity(View.CONTENT_SENSITIVITY_SENSITIVE);
        assertEquals(View.CONTENT_SENSITIVITY_SENSITIVE, view.getContentSensitivity());
        IllegalArgumentException missing = assertThrows(IllegalArgumentException.class,
            () -> new ProviderHolder(8, 21, activity, null).getContentSensitivity());
        assertEquals("FlutterView with ID 8not found", missing.getMessage());
    }

    @Test
    public void pairBuilderGrowsRefusesNullsAndThrowsTheConflictItHolds() {
        // putPair and putEntries append pairs in order and index counts the stored pairs; the pair
        // with a null value is rejected and not counted.
        ProviderHolder builder = new ProviderHolder(1, 17);
        builder.putPair("a", 1);
        Map more = new LinkedHashMap();
        more.put("b", 2);
        more.put("c", 3);
        builder.putEntries(more.entrySet());
        assertThrows(NullPointerException.class, () -> builder.putPair("d", null));
        assertEquals(3, builder.index);
        // build(true) rejects duplicate keys and names both entries in insertion order, while
        // build(false) keeps the later value, so after a second a the strict build fails on a=1
        // and a=4.
        assertEquals(Map.of("a", 1, "b", 2, "c", 3), builder.build(true));
        builder.putPair("a", 4);
        assertEquals(4, builder.build(false).get("a"));
        IllegalArgumentException conflict = assertThrows(IllegalArgumentException.class, () -> builder.build(true));
        assertEquals("Multiple entries with same key: a=1 and a=4", conflict.getMessage());

        // addEntry stores keys and values alternately in the target array, so the fifth key k4
        // sits at index 8 and the array holds at least ten slots.
        ProviderHolder entries = new ProviderHolder(0, (byte) 0);
        EntryValue value = new EntryValue();
        for (int i = 0; i < 5; i++) {
            entries.addEntry("k" + i, value);
        }
        assertEquals("k4", ((Object[]) entries.target)[8]);
        assertEquals(5, entries.index);
    }

    @Test
    public void configureRebuildsTheSpecFromItsChangedCopy() {
        VideoSpec spec = new VideoSpec(VideoSpec.DEFAULT_QUALITY_SELECTOR, null, -1, "video/avc");
        ProviderHolder holder = new ProviderHolder(0, 22, null, spec);
        // configure passes the lambda a builder copied from the spec, then stores the rebuilt spec
        // in state; fields the lambda leaves alone carry over and the original spec keeps aspect
        // ratio -1.
        holder.configure(builder -> ((VideoSpecBuilder) builder).aspectRatio = 1);
        VideoSpec changed = (VideoSpec) holder.state;
        assertEquals(1, changed.aspectRatio);
        assertEquals("video/avc", changed.mimeType);
        assertSame(VideoSpec.DEFAULT_QUALITY_SELECTOR, changed.qualitySelector);
        assertEquals(-1, spec.aspectRatio);
    }
}
