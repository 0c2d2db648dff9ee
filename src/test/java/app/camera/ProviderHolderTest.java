package app.camera;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.os.Process;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProviderHolderTest {
    private static MediaFormat video() {
        return MediaFormat.createVideoFormat("video/avc", 64, 48);
    }

    private static MediaCodec.BufferInfo info(int size) {
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        info.set(0, size, 0, MediaCodec.BUFFER_FLAG_KEY_FRAME);
        return info;
    }

    @Test
    public void mediaMuxerLifecycleChecksItsStateAndWrapsFailures() throws Exception {
        File file = File.createTempFile("muxer", ".mp4");
        ProviderHolder holder = new ProviderHolder(0, 10, new MediaMuxer(file.getPath(), 0), n1.c_2.CONFIGURED);
        assertThrows(IllegalStateException.class, () -> holder.setCaptureFps(0));
        holder.setCaptureFps(30);
        holder.setOrientation(90);
        MediaFormat format = video();
        int track = holder.addTrack(format);
        assertEquals(30, format.getInteger("time-lapse-fps"));
        ByteBuffer sample = ByteBuffer.wrap(new byte[] {1, 2, 3});
        assertThrows(IllegalStateException.class, () -> holder.writeSample(track, sample, info(3)));
        holder.start();
        assertThrows(IllegalStateException.class, () -> holder.addTrack(video()));
        holder.writeSample(track, sample, info(3));
        n1.d_2 failure = assertThrows(n1.d_2.class, () -> holder.writeSample(track + 5, sample, info(3)));
        assertTrue(failure.getCause() instanceof IllegalArgumentException);
        holder.stop();
        holder.release();
        holder.release();
        assertSame(n1.c_2.RELEASED, holder.state);
        assertNull(holder.target);
        assertArrayEquals(new byte[] {1, 2, 3}, Files.readAllBytes(file.toPath()));
    }

    @Test
    public void muxerWrapperLifecycleSetsCaptureRateAndClosesOnce() throws Exception {
        File file = File.createTempFile("wrapper", ".mp4");
        m.k2_2 wrapper = new m.k2_2();
        wrapper.d = new q5.e(new MediaMuxer(file.getPath(), 0));
        ProviderHolder holder = new ProviderHolder(0, 9, wrapper, n1.b_2.CONFIGURED);
        assertThrows(IllegalArgumentException.class, () -> holder.setCaptureFps(0));
        holder.setCaptureFps(24);
        holder.setOrientation(180);
        MediaFormat format = video();
        int track = holder.addTrack(format);
        assertEquals(24, format.getInteger(MediaFormat.KEY_CAPTURE_RATE));
        holder.start();
        assertTrue(wrapper.a);
        holder.writeSample(track, ByteBuffer.wrap(new byte[] {7, 8}), info(2));
        assertThrows(n1.d_2.class, () -> holder.writeSample(track + 1, ByteBuffer.wrap(new byte[] {9}), info(1)));
        holder.stop();
        assertTrue(wrapper.b);
        holder.release();
        assertSame(n1.b_2.RELEASED, holder.state);
        assertArrayEquals(new byte[] {7, 8}, Files.readAllBytes(file.toPath()));
    }

    @Test
    public void loggingBytesAreJsonTextOrBinaryThroughTheRegisteredEncoders() {
        ProviderHolder holder = new ProviderHolder(new m.x2_2(), 1);
        assertEquals("{\"extension\":{\"type\":2,\"json\":true,\"h\":false}}",
            new String(holder.getLoggingBytes(0), StandardCharsets.UTF_8));
        assertArrayEquals(new byte[] {0x0A, 6, 0x08, 2, 0x10, 0, 0x18, 0}, holder.getLoggingBytes(1));
        app.codec.ki_2 encoders = app.codec.ki_2.C;
        app.codec.ki_2.C = new app.codec.ki_2(new HashMap());
        try {
            sb.b_2 error = assertThrows(sb.b_2.class, () -> holder.getLoggingBytes(1));
            assertEquals("No encoder for class app.codec.nd_2", error.getMessage());
        } finally {
            app.codec.ki_2.C = encoders;
        }
    }

    @Test
    public void workerRunsTasksOnItsSqfliteThreadAndRestartsAfterQuitting() throws Exception {
        ProviderHolder worker = new ProviderHolder(Process.THREAD_PRIORITY_BACKGROUND, 16);
        for (int run = 0; run < 2; run++) {
            worker.start();
            String[] ranOn = new String[1];
            CountDownLatch done = new CountDownLatch(1);
            worker.c(new vc.e(() -> {
                ranOn[0] = Thread.currentThread().getName();
                done.countDown();
            }));
            assertTrue(done.await(5, TimeUnit.SECONDS));
            assertEquals("Sqflite", ranOn[0]);
            worker.b();
            assertNull(worker.target);
        }
    }

    /** A transport stream packet of the PID, with a PCR (90 kHz) when pcr is not negative. */
    private static void packet(byte[] data, int at, int pid, long pcr) {
        data[at] = 0x47;
        data[at + 1] = (byte) (pid >> 8);
        data[at + 2] = (byte) pid;
        data[at + 3] = (byte) (pcr < 0 ? 0x10 : 0x30);
        if (pcr >= 0) {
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
        byte[] stream = new byte[188 * 4 + 20];
        packet(stream, 0, 0x100, 0);
        packet(stream, 188, 0x101, 45000);
        packet(stream, 376, 0x100, 90000);
        packet(stream, 564, 0x100, 180000);
        ProviderHolder seeker = new ProviderHolder(0x100, new e3.e0_2(0));
        g4.i found = seeker.e(new g4.p_2(stream, 0), 1_050_000);
        assertEquals(0, found.a);
        assertEquals(376, found.c);
        g4.i between = seeker.e(new g4.p_2(stream, 0), 500_000);
        assertEquals(0, between.a);
        assertEquals(0, between.c);
        g4.i later = seeker.e(new g4.p_2(stream, 0), 5_000_000);
        assertEquals(-2, later.a);
        assertEquals(2_000_000, later.b);
        assertEquals(752, later.c);
        g4.i earlier = seeker.e(new g4.p_2(stream, 188), 200_000);
        assertEquals(-1, earlier.a);
        assertEquals(1_000_000, earlier.b);
        assertEquals(188, earlier.c);
        seeker.o();
        assertEquals(0, ((e3.t_2) seeker.state).c);
    }
}
