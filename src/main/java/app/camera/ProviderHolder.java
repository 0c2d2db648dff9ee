/*
 * Packs many unrelated roles into one final class: the numeric kind chosen by the constructor
 * decides how the three shared slots target, index and state are read, and most methods cast those
 * slots to the types their kind expects, so calling a method on a holder built for another kind
 * fails with a ClassCastException. Kinds 9 and 10 (and the default muxer branch) wrap a muxer in a
 * lifecycle kept in state: setCaptureFps, setOrientation and addTrack need CONFIGURED, then start,
 * writeSample while STARTED, stop, and finally release. Kinds 0 and 1, and the fallback, act as
 * providers whose get() builds a camera-graph object picked by index. Other kinds serve as
 * key/value array builders, a sorted SparseArray lookup, a transport-stream seek search over a
 * shared byte buffer, a HandlerThread runner, an image tint helper and a request builder that
 * tracks CSeq numbers.
 */
package app.camera;

import a0.f0_2;
import a0.i1_2;
import a0.o_2;
import a0.q1_2;
import a0.s1_2;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;

import androidx.camera.camera2.compat.quirk.AfRegionFlipHorizontallyQuirk;
import androidx.camera.camera2.compat.quirk.CrashWhenTakingPhotoWithAutoFlashAEModeQuirk;
import androidx.camera.camera2.compat.quirk.ImageCaptureFailWithAutoFlashQuirk;
import androidx.camera.camera2.compat.quirk.TorchFlashRequiredFor3aUpdateQuirk;

import app.camera.presence.c0_2;
import app.camera.presence.l2_2;
import app.camera.presence.n1_2;
import app.camera.presence.p1_2;
import app.camera.presence.r0_2;
import app.camera.presence.t3_2;
import app.camera.presence.u_2;
import b0.v0;
import app.camera.presence.w2_2;
import app.camera.presence.y0_2;

import d0.l_2;
import d0.m_2;

import d9.fe_2;
import d9.hc_2;
import d9.m9_2;
import d9.xb_2;

import e0.g0_2;
import e0.h0_2;
import e0.w_2;
import e0.y_2;
import e0.z_2;

import e3.e0_2;
import e3.t_2;

import app.codec.ac_2;
import app.codec.ad_2;
import app.codec.ch_2;
import app.codec.jc_2;
import app.codec.ki_2;
import app.codec.nd_2;
import app.codec.t1_2;
import app.codec.u1_2;
import app.codec.v1_2;
import app.codec.w1_2;
import app.codec.zh_2;

import app.coroutine.x_2;

import app.dispatch.m1_2;

import g4.j_2;
import g4.p_2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

import lg.k_2;

import m.k2_2;
import m.o0;
import m.x2_2;

import n0.c2_2;
import n0.e1_2;

import s.n0_2;

import tg.n_2;

import w9.h1_2;
import w9.i0_2;
import w9.j0_2;
import w9.j1;

import x.b3_2;
import x.c3_2;
import x.d1_2;
import x.e3_2;
import x.g1_2;
import x.k1_2;
import x.q0_2;
import x.r1_2;
import x.x0_2;
import x.z1_2;

import yg.a0_2;
import yg.a2_2;
import yg.b0_2;
import yg.f1_2;

/**
 * Holder whose behaviour depends on {@code kind}; each constructor sets the kind it serves.
 */
public final class ProviderHolder implements xc.b_2, zh_2, j_2, vc.g_2
{
    /**
     * Fixed at construction and never changed; every switch in the class branches on it, so the
     * slot types must match what that kind's constructor stored.
     */
    public final int kind;
    /**
     * Main object of the current role: a MediaMuxer or k2_2, an ImageView, an Activity, a pair
     * array, a SparseArray, a HandlerThread, a request, or a provider graph.
     */
    public Object target;
    /**
     * Multi-purpose integer: capture fps for muxers, pair count for array builders, lookup cursor,
     * view id, request sequence counter, orientation degrees, provider selector or thread
     * priority.
     */
    public int index;
    /**
     * Secondary object: the muxer lifecycle enum, a Handler, a parse buffer, a tint, a spec, a
     * session or a provider module, depending on kind.
     */
    public Object state;

    /**
     * Sets only kind; target, index and state keep their defaults (null and 0), and marker only
     * makes this overload distinct.
     */
    public ProviderHolder(char marker, int kind) {
        this.kind = kind;
    }

    /**
     * Wraps any Exception thrown by operation.a() in n1.d_2 with the original as its cause, so
     * kind 9 callers see one checked failure type.
     */
    public static Object runMuxerOperation(kg.a_2 operation) throws n1.d_2 {
        try {
            return operation.a();
        } catch (Exception e) {
            throw new n1.d_2("MediaMuxer operation failed", e);
        }
    }

    /**
     * Used with the kind 3 constructor, which stores the x2_2 session in target and an e in state.
     * Format 0 yields text encoded as UTF-8 bytes; any other value yields the binary encoding.
     */
    public byte[] getLoggingBytes(int format) {
        x2_2 session = (x2_2) target;
        ((e)state).j = 1 == (format ^ 1);
        ((e)state).h = false;
        // Installs a fresh ch_2 around the updated state on the session before encoding starts, so
        // the encoders below see the flags just set.
        session.B = new ch_2((e)state);

        try {
            // Runs before the static ki_2.C is read, as the kind 3 constructor also does.
            ki_2.b();

            ki_2 ref = ki_2.C;
            if (format == 0) {
                nd_2 logRef = new nd_2(session);
                ub.d_2 compressionOptions = new ub.d_2();
                // ref fills the options first; D is then forced to true afterwards, so the text
                // writer always gets that flag set regardless of what ref chose.
                ref.a(compressionOptions);
                compressionOptions.D = true;
                StringWriter writer = new StringWriter();

                try {
                    // The writer takes its settings from fields A to D of the options filled
                    // above.
                    ub.e logWriter = new ub.e(
                        writer, compressionOptions.A,
                        compressionOptions.B, compressionOptions.C, compressionOptions.D);
                    logWriter.h(logRef);
                    logWriter.j();
                    // Flushing the underlying writer matters because the bytes are read back from
                    // the StringWriter straight after.
                    logWriter.b.flush();
                }
                catch (IOException ignored) {
                }

                // Any IOException above is swallowed, so the text written so far is returned. The
                // checked UnsupportedEncodingException from getBytes is handled by the outer
                // catch.
                return writer.toString().getBytes("utf-8");
            }
            else {
                nd_2 logRef = new nd_2(session);
                w1_2 builders = new w1_2(0);
                ref.a(builders);

                // Both maps are copied through the HashMap copy constructor, so the encoder does
                // not share the builder's maps.
                HashMap objectEncoders = new HashMap<>((HashMap) builders.B);
                HashMap valueEncoders = new HashMap<>((HashMap) builders.C);
                t1_2 fallbackObjectEncoder = (t1_2) builders.D;

                ByteArrayOutputStream output = new ByteArrayOutputStream();

                try {
                    v1_2 encoder = new v1_2(output, objectEncoders, valueEncoders, fallbackObjectEncoder);

                    // The encoder is looked up by the exact class nd_2; when none is registered,
                    // sb.b_2 is thrown instead of writing anything.
                    sb.d_2 dataEncoder = (sb.d_2) objectEncoders.get(nd_2.class);
                    if (dataEncoder != null) {
                        dataEncoder.a(logRef, encoder);
                    }
                    else {
                        throw new sb.b_2("No encoder for " + nd_2.class);
                    }
                }
                catch (IOException ignored) {
                }

                // Returns whatever reached the stream, which is empty if an IOException struck
                // before any write.
                return output.toByteArray();
            }
        }
        catch (UnsupportedEncodingException e) {
            // Converts the checked encoding failure into an unchecked one, so callers declare
            // nothing.
            throw new UnsupportedOperationException("Failed to covert logging to UTF-8 byte array", e);
        }
    }

    @Override
    public void b() {
        // Undoes start() for the HandlerThread kind. Clearing both slots makes a second call a
        // no-op and lets start() run again.
        HandlerThread thread = (HandlerThread)target;
        if (thread != null) {
            thread.quit();
            target = null;
            state = null;
        }
    }

    @Override
    public void c(vc.e runnable) {
        ((Handler)state).post(runnable.b);
    }

    /**
     * Both branches require CONFIGURED. A positive fps stored by setCaptureFps is written into
     * video formats only, so setCaptureFps must come first to have any effect; an index of 0
     * leaves the format untouched.
     */
    public int addTrack(MediaFormat mediaFormat) throws n1.d_2 {
        switch (kind) {
        case 9: {
            if ((n1.b_2)state != n1.b_2.CONFIGURED) {
                throw new IllegalStateException("Muxer is not configured. Current state: " + state);
            }
            MediaFormat format = mediaFormat;
            String mime = format.getString(MediaFormat.KEY_MIME);
            // The format is changed only when the MIME type is present and n_2.k matches it
            // against "video/"; audio tracks pass through unchanged.
            if (mime != null ? n_2.k(mime, "video/", false) : false) {
                int captureFps = index;
                if (captureFps > 0) {
                    format.setInteger(MediaFormat.KEY_CAPTURE_RATE, captureFps);
                }
            }
            // Kind 9 hands the actual add to b0.a_2 through runMuxerOperation and returns the
            // track number it yields.
            return ((Number)runMuxerOperation(new b0.a_2(5, this, format))).intValue();
        }
        default: {
            if ((n1.c_2)state != n1.c_2.CONFIGURED) {
                throw new IllegalStateException("Muxer is not configured. Current state: " + state);
            }

            MediaFormat format = mediaFormat;
            String mime = format.getString(MediaFormat.KEY_MIME);
            if (mime != null ? n_2.k(mime, "video/", false) : false) {
                int fps = index;
                if (fps > 0) {
                    // The default branch marks the format for time-lapse and records the fps under
                    // its own keys, instead of the capture-rate key used by kind 9.
                    format.setInteger("time-lapse-enable", 1);
                    format.setInteger("time-lapse-fps", fps);
                }
            }

            try {
                MediaMuxer muxer = (MediaMuxer)target;
                k_2.b(muxer);
                // Returns the track index chosen by MediaMuxer; it is the trackIndex later passed
                // to writeSample.
                return muxer.addTrack(format);
            }
            catch (Exception exception) {
                throw new n1.d_2("MediaMuxer operation failed", exception);
            }
        }
        }
    }

    @Override
    public g4.i e(p_2 input, long targetPositionUs) {
        long startPos = input.getPosition();
        int bytesToSearch = (int) Math.min(112800, input.getLength() - startPos);

        t_2 buffer = (t_2) state;
        // The shared t_2 buffer from state is reset to the read size, so earlier contents are
        // overwritten on each call.
        buffer.J(bytesToSearch);
        input.D(buffer.a, 0, bytesToSearch);

        int searchEndIndex = buffer.c;
        long lastPts = -1L;
        long lastScrHitPos = -1L;
        // -9223372036854775807L is used throughout as the "no timestamp yet" sentinel, both for
        // fe_2.a results and for lastScrHitTime.
        long lastScrHitTime = -9223372036854775807L;

        while (buffer.a() >= 188) {
            final byte[] data = buffer.a;
            int startOfPacket = buffer.b;

            // Resynchronises by skipping bytes until the sync byte, so junk between packets is
            // tolerated.
            while (startOfPacket < searchEndIndex && data[startOfPacket] != 0x47) {
                startOfPacket++;
            }

            int endOfPacket = startOfPacket + 188;
            // A partial packet at the end of the window stops the scan instead of being read past
            // the data.
            if (endOfPacket > searchEndIndex) {
                break;
            }

            // Passes index from the kind 11 constructor to fe_2.a along with the packet start, and
            // gets back a raw timestamp or the sentinel.
            long endOfPacketPts = fe_2.a(buffer, startOfPacket, index);
            if (endOfPacketPts != -9223372036854775807L) {
                // The raw timestamp is adjusted through the e0_2 held in target before it is
                // compared with the target position.
                long presentationUs = ((e0_2)target).b(endOfPacketPts);
                if (presentationUs > targetPositionUs) {
                    // If the very first timestamped packet is already past the target, the
                    // returned -1 result carries that time and the window start, meaning the
                    // target lies earlier.
                    if (lastScrHitTime == -9223372036854775807L) {
                        return new g4.i(-1, presentationUs, startPos);
                    }
                    // Otherwise the target fell between the previous hit and this one, so the
                    // result points at the previous hit's packet.
                    return new g4.i(0, -9223372036854775807L, startPos + lastScrHitPos);
                } else if (presentationUs + 100000L > targetPositionUs) {
                    return new g4.i(0, -9223372036854775807L, startPos + startOfPacket);
                }
                lastScrHitTime = presentationUs;
                lastScrHitPos = startOfPacket;
            }

            buffer.M(endOfPacket);
            // Despite its name, lastPts keeps the byte offset just past the last scanned packet,
            // not a timestamp.
            lastPts = endOfPacket;
        }

        if (lastScrHitTime != -9223372036854775807L) {
            // Every hit was before the target, so the -2 result carries the latest time seen and
            // the offset where scanning stopped, from which the next call can continue.
            return new g4.i(-2, lastScrHitTime, startPos + lastPts);
        }
        // No timestamp was found anywhere in the window.
        return g4.i.d;
    }

    public void refreshTint() {
        // Kind 7 holder: reapplies the tint kept in state to the view's current drawable, using
        // the view's drawable state so state-dependent colours resolve correctly.
        ImageView view = (ImageView)target;
        Drawable drawable = view.getDrawable();

        if (drawable != null) {
            // o0.a runs on every non-null drawable, even when no tint is stored.
            o0.a(drawable);
        }

        if (drawable != null) {
            k2_2 tint = (k2_2)state;
            if (tint != null) {
                m.n_2.c(drawable, tint, view.getDrawableState());
            }
        }
    }

    /**
     * index is the number of stored pairs and target their backing array; j1.c receives this
     * holder as well. A j0_2 recorded in state is thrown instead of returning a map.
     */
    public j1 build(boolean cloneImmutableData) {
        if (cloneImmutableData) {
            // The first check rejects a conflict recorded before the build. The second, after
            // j1.c, catches one recorded while j1.c ran with this holder.
            j0_2 conflict = (j0_2)state;
            if (conflict != null)
                throw conflict.a();
        }

        j1 map = j1.c(index, (Object[])target, this);

        if (cloneImmutableData) {
            j0_2 conflict = (j0_2)state;
            if (conflict != null)
                throw conflict.a();
        }

        return map;
    }

    @Override
    public Object get() {
        switch (kind) {
        case 0: {
            g_2 graph = (g_2)target;
            e module = (e)state;
            a_2 config = (a_2)module.b;
            switch (index) {
            case 0: {
                b0_2 scope = (b0_2) ((xc.b_2) module.d).get();
                m_2 threads = (m_2) graph.f.get();
                s1_2 statusMonitor = (s1_2) graph.o.get();
                a0.j_2 graphConfig = (a0.j_2) config.b;
                ad_2.a(graphConfig);
                w_2 graphProcessor = (w_2) config.c;
                h0_2 surfaceTracker = (h0_2) config.e;
                y0_2 deviceManager = (y0_2) ((xc.b_2) module.e).get();
                l2_2 sessionFactory = (l2_2) ((xc.b_2) module.f).get();
                g_2 parentGraph = (g_2) module.c;
                m_2 parentThreads = (m_2) parentGraph.f.get();
                g0_2 streamGraph = (g0_2) config.d;
                p1_2 parentErrorListener = (p1_2) parentGraph.p.get();
                s1_2 parentStatusMonitor = (s1_2) parentGraph.o.get();
                // The sequence factory is built from the parent graph's threads, error listener
                // and status monitor, not from this graph's own ones.
                a8.d_2 sequenceFactory = new a8.d_2(
                    parentThreads, graphConfig, streamGraph, parentErrorListener, parentStatusMonitor);
                t3_2 deviceCloser = (t3_2) graph.u.get();
                f0_2 cameraSurfaceManager = (f0_2) graph.z.get();
                p1_2 errorListener = (p1_2) graph.p.get();
                l_2 timeSource = (l_2) graph.m.get();
                o_2 graphId = (o_2) config.a;
                b0.f0_2 cameraBackend = (b0.f0_2) config.f;
                w2_2 shutdownListener = (w2_2) graph.A.get();
                return new r0_2(
                    scope,
                    threads,
                    statusMonitor,
                    graphConfig,
                    graphProcessor,
                    surfaceTracker,
                    deviceManager,
                    sessionFactory,
                    sequenceFactory,
                    deviceCloser,
                    cameraSurfaceManager,
                    errorListener,
                    timeSource,
                    graphId,
                    cameraBackend,
                    streamGraph,
                    shutdownListener);
            }
            case 1: {
                m_2 threads = (m_2) graph.f.get();
                f1_2 cameraPipeJob = (f1_2) graph.d.get();
                k_2.e(threads, "threads");
                k_2.e(cameraPipeJob, "cameraPipeJob");
                // Builds a scope from the camera pipe job, the threads' h member, and an a0_2
                // label, so work started here is tied to that job.
                return yg.e0_2.c(
                    d9.e0_2.c(
                        new a2_2(cameraPipeJob),
                        d9.e0_2.c(threads.h, new a0_2("CXCP-Camera2Controller"))));
            }
            case 2: {
                xc.b_2 cameraManager = graph.g;
                m_2 threads = (m_2) graph.f.get();
                a0.j_2 graphConfig = (a0.j_2) config.b;
                ad_2.a(graphConfig);
                f1_2 cameraPipeJob = (f1_2) graph.d.get();
                k_2.e(cameraManager, "cameraManager");
                k_2.e(threads, "threads");
                k_2.e(cameraPipeJob, "cameraPipeJob");
                String cameraId = graphConfig.a;
                return new y0_2(cameraManager, threads, cameraId, cameraPipeJob);
            }
            case 3: {
                ProviderHolder androidMProvider = (ProviderHolder) module.h;
                ProviderHolder androidMHighSpeedProvider = (ProviderHolder) module.i;
                ProviderHolder androidNProvider = (ProviderHolder) module.j;
                ProviderHolder androidPProvider = (ProviderHolder) module.k;
                ProviderHolder androidExtensionProvider = (ProviderHolder) module.l;
                a0.j_2 cameraConfig = (a0.j_2) config.b;
                ad_2.a(cameraConfig);
                k_2.e(androidMProvider, "androidMProvider");
                k_2.e(androidMHighSpeedProvider, "androidMHighSpeedProvider");
                k_2.e(androidNProvider, "androidNProvider");
                k_2.e(androidPProvider, "androidPProvider");
                k_2.e(androidExtensionProvider, "androidExtensionProvider");
                int sessionMode = cameraConfig.h;
                // Mode 2 needs API 31 or higher and throws below it. Otherwise API 28+ always uses
                // the P provider, even for mode 1. Below P, mode 1 picks the high-speed provider
                // and any other mode the N provider, or the M provider below N. Example: API 26
                // and mode 1 give high-speed; API 30 and mode 1 give P; API 23 and mode 0 give M.
                if (sessionMode == 2) {
                    if (Build.VERSION.SDK_INT < 31) {
                        throw new IllegalStateException("Cannot use Extension sessions below Android S");
                    }
                    return (l2_2) androidExtensionProvider.get();
                }
                return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? (l2_2) androidPProvider.get()
                        : sessionMode == 1
                        ? (l2_2) androidMHighSpeedProvider.get()
                        : Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                        ? (l2_2) androidNProvider.get()
                        : (l2_2) androidMProvider.get();
            }
            case 4: {
                m_2 threads = (m_2) graph.f.get();
                g0_2 streamGraph = (g0_2) config.d;
                a0.j_2 graphConfig = (a0.j_2) config.b;
                ad_2.a(graphConfig);
                return new u_2(threads, streamGraph, graphConfig, 0);
            }
            case 5: {
                g0_2 streamGraph = (g0_2) config.d;
                m_2 threads = (m_2) graph.f.get();
                return new b0.t_2(streamGraph, threads);
            }
            case 6: {
                m_2 threads = (m_2) graph.f.get();
                g0_2 streamGraph = (g0_2) config.d;
                a0.j_2 graphConfig = (a0.j_2) config.b;
                ad_2.a(graphConfig);
                return new u_2(threads, streamGraph, graphConfig, 1);
            }
            case 7: {
                m_2 threads = (m_2) graph.f.get();
                a0.j_2 graphConfig = (a0.j_2) config.b;
                ad_2.a(graphConfig);
                g0_2 streamGraph = (g0_2) config.d;
                return new b0.w_2(threads, graphConfig, streamGraph);
            }
            case 8: {
                m_2 threads = (m_2) graph.f.get();
                a0.j_2 graphConfig = (a0.j_2) config.b;
                ad_2.a(graphConfig);
                g0_2 streamGraph = (g0_2) config.d;
                n1_2 requestProcessor = (n1_2) graph.n.get();
                s1_2 statusMonitor = (s1_2) graph.o.get();
                return new b0.p_2(threads, graphConfig, streamGraph, requestProcessor, statusMonitor);
            }
            }
            throw new AssertionError(index);
        }
        case 1:
            switch (index) {
            case 0: {
                a0.j_2 graphConfig = (a0.j_2) ((f_2)state).a.B;
                ad_2.a(graphConfig);
                return new e0.b_2(
                    graphConfig,
                    (a0.t_2) ((f_2)state).c.get(),
                    (w_2) ((f_2)state).e.get(),
                    (w_2) ((f_2)state).e.get(),
                    (g0_2) ((f_2)state).f.get(),
                    (h0_2) ((f_2)state).h.get(),
                    (r0_2) ((f_2)state).g.get(),
                    (f0.o_2) ((f_2)state).k.get(),
                    (f0.n_2) ((f_2)state).i.get(),
                    (c0_2) ((g_2) target).r.get(),
                    (o_2) ((f_2)state).a.C,
                    (f0.c_2) ((f_2)state).o.get(),
                    (f0.d_2) ((f_2)state).p.get(),
                    (x_2) ((f_2)state).m.get(),
                    (b0_2) ((f_2)state).n.get(),
                    (e0.h_2) ((f_2)state).r.get()
                );
            }
            case 1: {
                a0.j_2 graphConfig = (a0.j_2) ((f_2)state).a.B;
                ad_2.a(graphConfig);
                b0.f0_2 cameraBackend = (b0.f0_2) ((f_2)state).b.get();
                k_2.e(cameraBackend, "cameraBackend");
                String cameraId = graphConfig.a;
                k_2.e(cameraId, "cameraId");
                return cameraBackend.c.d(cameraId);
            }
            case 2: {
                f0.a_2 cameraBackends = (f0.a_2) ((g_2) target).w.get();
                ad_2.a((a0.j_2) ((f_2)state).a.B);
                c_2 cameraContext = (c_2) ((g_2) target).y.get();
                k_2.e(cameraBackends, "cameraBackends");
                k_2.e(cameraContext, "cameraContext");
                Object backend = cameraBackends.d;
                ad_2.a(backend);
                return backend;
            }
            case 3: {
                m_2 threads = (m_2) ((g_2) target).f.get();
                ma.f0_2 graphModule = ((f_2)state).a;
                o_2 graphId = (o_2) graphModule.C;
                a0.j_2 graphConfig = (a0.j_2) graphModule.B;
                ad_2.a(graphConfig);
                z_2 listener3A = (z_2) ((f_2)state).d.get();
                List listeners = (List) ((f_2)state).l.get();
                p1_2 errorListener = (p1_2) ((g_2) target).p.get();
                return new w_2(threads, graphId, graphConfig, listener3A, listeners, errorListener);
            }
            case 4: return new z_2();
            case 5: {
                a0.j_2 graphConfig = (a0.j_2) ((f_2)state).a.B;
                ad_2.a(graphConfig);
                z_2 listener3A = (z_2) ((f_2)state).d.get();
                f0.o_2 frameDistributor = (f0.o_2) ((f_2)state).k.get();
                k_2.e(listener3A, "listener3A");
                k_2.e(frameDistributor, "frameDistributor");
                // Order matters to consumers: the list starts with listener3A from xf.l_2.f, then
                // the frame distributor, then the listeners configured in graphConfig.k.
                ArrayList listeners = xf.l_2.f(new i1_2[]{listener3A});
                listeners.add(frameDistributor);
                listeners.addAll(graphConfig.k);
                return listeners;
            }
            case 6: {
                g0_2 streamGraph = (g0_2) ((f_2)state).f.get();
                f0.n_2 frameCaptureQueue = (f0.n_2) ((f_2)state).i.get();
                a0.t_2 cameraMetadata = (a0.t_2) ((f_2)state).c.get();
                d0.k_2 systemClockOffsets = (d0.k_2) ((f_2)state).j.get();
                k_2.e(streamGraph, "streamGraphImpl");
                k_2.e(frameCaptureQueue, "frameCaptureQueue");
                k_2.e(cameraMetadata, "cameraMetadata");
                k_2.e(systemClockOffsets, "systemClockOffsets");
                CameraCharacteristics.Key<Integer> key = CameraCharacteristics.SENSOR_INFO_TIMESTAMP_SOURCE;
                k_2.d(key, "SENSOR_INFO_TIMESTAMP_SOURCE");
                Integer timestampSource = (Integer) ((v0) cameraMetadata).c(key);
                // Value 1 is the Camera2 REALTIME timestamp source; a missing key or any other
                // value gives false.
                boolean realtimeSource = timestampSource != null && timestampSource.intValue() == 1;
                return new f0.o_2(streamGraph, frameCaptureQueue, realtimeSource);
            }
            case 7: {
                // Reading the companion first initialises the stream graph class.
                Object companion = g0_2.I;
                a0.t_2 cameraMetadata = (a0.t_2) ((f_2)state).c.get();
                a0.j_2 graphConfig = (a0.j_2) ((f_2)state).a.B;
                ad_2.a(graphConfig);
                k_2.e((m_2) ((g_2) target).f.get(), "threads");
                g0.g_2 idGenerator = new g0.g_2();
                // The controller is passed as a provider (cameraController) rather than resolved
                // here, so the stream graph does not force it to be built first.
                v2.h_2 cameraController = ((f_2)state).g;
                return new g0_2(cameraMetadata, graphConfig, idGenerator, cameraController);
            }
            case 8: {
                ma.f0_2 graphModule = ((f_2)state).a;
                o_2 graphId = (o_2) graphModule.C;
                a0.j_2 graphConfig = (a0.j_2) graphModule.B;
                ad_2.a(graphConfig);
                b0.f0_2 cameraBackend = (b0.f0_2) ((f_2)state).b.get();
                c_2 cameraContext = (c_2) ((g_2) target).y.get();
                w_2 graphProcessor = (w_2) ((f_2)state).e.get();
                q1_2 streamGraph = (q1_2) ((f_2)state).f.get();
                h0_2 surfaceTracker = (h0_2) ((f_2)state).h.get();
                k_2.e(cameraBackend, "cameraBackend");
                k_2.e(cameraContext, "cameraContext");
                k_2.e(graphProcessor, "graphProcessor");
                k_2.e(streamGraph, "streamGraph");
                k_2.e(surfaceTracker, "surfaceTracker");
                hc.c_2 controllerFactory = cameraBackend.e;
                g0_2 streamGraphImpl = (g0_2) streamGraph;
                k_2.e(graphConfig, "graphConfig");
                // The setup object fields a to f are filled before the backend graph builds the
                // controller from them through a new e module.
                a_2 graphSetup = new a_2();
                graphSetup.a = graphId;
                graphSetup.b = graphConfig;
                graphSetup.c = graphProcessor;
                graphSetup.d = streamGraphImpl;
                graphSetup.e = surfaceTracker;
                graphSetup.f = cameraBackend;
                g_2 backendGraph = (g_2) controllerFactory.B;
                r0_2 controller = (r0_2) ((xc.b_2) new e(backendGraph, graphSetup).g).get();
                // The new controller is added to the backend's list under the backend's own lock
                // f, so other threads touching that list see a consistent state.
                synchronized (cameraBackend.f) {
                    cameraBackend.g.add(controller);
                }
                ad_2.a(controller);
                return controller;
            }
            case 9: {
                g0_2 streamGraph = (g0_2) ((f_2)state).f.get();
                v2.h_2 cameraController = ((f_2)state).g;
                f0_2 cameraSurfaceManager = (f0_2) ((g_2) target).z.get();
                k_2.e(streamGraph, "streamGraphImpl");
                k_2.e(cameraController, "cameraController");
                k_2.e(cameraSurfaceManager, "cameraSurfaceManager");
                // The surface tracker shares the stream graph's E map instead of keeping its own.
                yf.f_2 surfaceMap = streamGraph.E;
                return new h0_2(streamGraph, cameraController, cameraSurfaceManager, surfaceMap);
            }
            case 10: return new f0.n_2();
            case 11: {
                // Measures the shortest clock read round trips; the results are not kept.
                long bestNanoRoundTrip = Long.MAX_VALUE;
                long bestRealtimeRoundTrip = Long.MAX_VALUE;
                for (int attempt = 0; attempt < 3; attempt++) {
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    System.currentTimeMillis();
                    long roundTrip = SystemClock.elapsedRealtimeNanos() - elapsedRealtimeNanos;
                    if (roundTrip < bestRealtimeRoundTrip) {
                        bestRealtimeRoundTrip = roundTrip;
                    }
                }
                for (int attempt = 0; attempt < 3; attempt++) {
                    long nanoTime = System.nanoTime();
                    SystemClock.elapsedRealtimeNanos();
                    long nanoTimeAfter = System.nanoTime();
                    long roundTrip = nanoTimeAfter - nanoTime;
                    if (roundTrip < bestNanoRoundTrip) {
                        long midpoint = (nanoTime + nanoTimeAfter) / 2;
                        bestNanoRoundTrip = roundTrip;
                    }
                }
                return new d0.k_2();
            }
            case 12: return new f0.c_2(
                (x_2) ((f_2)state).m.get(),
                (w_2) ((f_2)state).e.get(),
                (b0_2) ((f_2)state).n.get());
            case 13: return new x_2();
            case 14: {
                m_2 threads = (m_2) ((g_2) target).f.get();
                f1_2 cameraPipeJob = (f1_2) ((g_2) target).d.get();
                k_2.e(threads, "threads");
                k_2.e(cameraPipeJob, "cameraPipeJob");
                return yg.e0_2.c(
                    d9.e0_2.c(
                        new a2_2(cameraPipeJob),
                        d9.e0_2.c(threads.h, new a0_2("CXCP-Graph"))));
            }
            case 15: return new f0.d_2(
                (x_2) ((f_2)state).m.get(),
                (w_2) ((f_2)state).e.get(),
                (b0_2) ((f_2)state).n.get());
            case 16: {
                // Reading the companion first initialises the class.
                Object companion = e0.h_2.f;
                return new e0.h_2(
                    (w_2) ((f_2)state).e.get(),
                    (a0.t_2) ((f_2)state).c.get(),
                    (y_2) ((f_2)state).q.get(),
                    (z_2) ((f_2)state).d.get());
            }
            case 17: return new y_2();
            }
            throw new AssertionError(index);
        default: break;
        }

        w.a_2 module = (w.a_2)target;
        w.b_2 graph = (w.b_2)state;
        switch (index) {
        case 0: {
            f3.a_2 cameraConfig = graph.a;
            cameraConfig.getClass();
            x.x2_2 useCaseManager = (x.x2_2) graph.H.get();
            n0.f0_2 cameraCoordinator = (n0.f0_2) graph.F.get();
            n0.e0_2 cameraInfoAdapter = (n0.e0_2) graph.I.get();
            b3_2 threads = (b3_2) graph.k.get();
            s.n_2 cameraStateAdapter = (s.n_2) graph.y.get();
            return new s.i(cameraConfig, useCaseManager, cameraCoordinator, cameraInfoAdapter, threads, cameraStateAdapter);
        }
        case 1: {
            // Fallback kinds build the camera use-case layer from a w.a_2 module in target and a
            // w.b_2 graph in state.
            a_2 cameraModule = module.a;
            a0.z_2 cameraPipe = (a0.z_2) cameraModule.c;
            ad_2.a(cameraPipe);
            s.d_2 cameraDevices = (s.d_2) cameraModule.e;
            ad_2.a(cameraDevices);
            u3.m_2 useCaseFactory = new u3.m_2(8, module, graph);
            n0_2 stateAdapter = (n0_2) graph.f.get();
            k1_2 controlState = (k1_2) graph.n.get();
            a4.e controlsBuilder = new a4.e(2);
            controlsBuilder.f(graph.p.get());
            controlsBuilder.f(graph.r.get());
            controlsBuilder.f(graph.s.get());
            controlsBuilder.f(graph.l.get());
            controlsBuilder.f(graph.t_3.get());
            controlsBuilder.f(graph.q.get());
            controlsBuilder.f(graph.n.get());
            controlsBuilder.f(graph.u.get());
            controlsBuilder.f(graph.v_3.get());
            ArrayList controls = controlsBuilder.a;
            // Empty becomes EMPTY_SET and one element a singleton; otherwise an unmodifiable
            // HashSet, which collapses controls that appear twice.
            Set controlSet = controls.isEmpty() ? Collections.EMPTY_SET
                    : controls.size() == 1 ? Collections.singleton(controls.get(0))
                    : Collections.unmodifiableSet(new HashSet<>(controls));
            z.a_2 requestControl = (z.a_2) graph.x.get();
            s.n_2 cameraStateAdapter = (s.n_2) graph.y.get();
            v2.h_2 cameraGraphProvider = graph.z;
            xc.b_2 threadsProvider = graph.k;
            xc.b_2 coordinatorProvider = graph.F;
            e1_2 sessionProcessorManager = (e1_2) graph.D.get();
            x.i cameraProperties = (x.i) graph.e.get();
            h0.e0_2 cameraXConfig = (h0.e0_2) cameraModule.f;
            x.g_2 useCaseGraphFactory = (x.g_2) graph.G.get();
            Context context = (Context) cameraModule.a;
            x0_2 displayInfoManager = x0_2.g.c(context);
            return new x.x2_2(cameraPipe, cameraDevices, useCaseFactory, stateAdapter, controlState, controlSet,
                    requestControl, cameraStateAdapter, cameraGraphProvider, threadsProvider, coordinatorProvider,
                    sessionProcessorManager, cameraProperties, cameraXConfig, useCaseGraphFactory, context,
                    displayInfoManager);
        }
        case 2: {
            x.i cameraProperties = (x.i) graph.e.get();
            k_2.e(cameraProperties, "cameraProperties");
            return new s.o0(cameraProperties);
        }
        case 3: {
            f3.a_2 cameraConfig = graph.a;
            cameraConfig.getClass();
            a0.t_2 cameraMetadata = (a0.t_2) graph.d.get();
            return new x.i(cameraConfig, cameraMetadata);
        }
        case 4: {
            a0.z_2 cameraPipe = (a0.z_2) module.a.c;
            ad_2.a(cameraPipe);
            f3.a_2 cameraConfig = graph.a;
            cameraConfig.getClass();
            try {
                // On a0.j0_2 the error is logged only when xb_2.f() holds; the break then leads to
                // the final return null.
                return f0.b_2.b(cameraPipe.b(), cameraConfig.a);
            } catch (a0.j0_2 exception) {
                if (xb_2.f()) {
                    Log.e("CXCP", "Failed to inject camera metadata: Do Not Disturb mode is on.");
                }
                break;
            }
        }
        case 5: {
            a0.t_2 cameraMetadata = (a0.t_2) graph.d.get();
            r1_2 flashControl = (r1_2) graph.l.get();
            b3_2 threads = (b3_2) graph.k.get();
            q0_2 requestListener = (q0_2) graph.m.get();
            return new k1_2(cameraMetadata, flashControl, threads, requestListener);
        }
        case 6: {
            x.i cameraProperties = (x.i) graph.e.get();
            u.a_2 cameraQuirks = (u.a_2) graph.j.get();
            k_2.e(cameraQuirks, "cameraQuirks");
            boolean failsWithAutoFlash = cameraQuirks.a().a(ImageCaptureFailWithAutoFlashQuirk.class);
            // Either the crash quirk reported by u.b_2.a or the auto-flash failure quirk of this
            // camera selects mode B; only when neither applies is D used.
            v.b_2 flashMode = u.b_2.a(CrashWhenTakingPhotoWithAutoFlashAEModeQuirk.class) != null || failsWithAutoFlash
                    ? v.b_2.B : v.b_2.D;
            b3_2 threads = (b3_2) graph.k.get();
            return new r1_2(cameraProperties, flashMode, threads);
        }
        case 7: {
            a0.t_2 cameraMetadata = (a0.t_2) graph.d.get();
            t.j_2 streamConfig = (t.j_2) graph.i_2.get();
            return new u.a_2(cameraMetadata, streamConfig);
        }
        case 8: {
            StreamConfigurationMap map = (StreamConfigurationMap) graph.g.get();
            v.i outputSizes = (v.i) graph.h.get();
            return new t.j_2(map, outputSizes);
        }
        case 9: {
            a0.t_2 cameraMetadata = (a0.t_2) graph.d.get();
            // Without metadata this case breaks and get() returns null, so consumers of this
            // stream map must accept null.
            if (cameraMetadata != null) {
                CameraCharacteristics.Key<StreamConfigurationMap> key = CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP;
                k_2.d(key, "SCALER_STREAM_CONFIGURATION_MAP");
                return (StreamConfigurationMap) ((v0) cameraMetadata).c(key);
            }
            break;
        }
        case 10: {
            a0.t_2 cameraMetadata = (a0.t_2) graph.d.get();
            StreamConfigurationMap map = (StreamConfigurationMap) graph.g.get();
            return new v.i(cameraMetadata);
        }
        case 11: {
            f3.a_2 cameraConfig = graph.a;
            cameraConfig.getClass();
            Executor cameraExecutor = ((n0.e) module.a.b).a;
            k_2.d(cameraExecutor, "getCameraExecutor(...)");
            // Work for this camera runs on the CameraX camera executor through a dispatcher made
            // from it. The scope name adds the camera id, for example "CXCP-UseCase-0" for id "0".
            yg.x_2 dispatcher = yg.e0_2.l(cameraExecutor);
            ag.h_2 coroutineContext = d9.e0_2.c(yg.e0_2.d(), dispatcher);
            String scopeName = "CXCP-UseCase-" + cameraConfig.a;
            ze.a_2 scope = yg.e0_2.c(coroutineContext.o(new a0_2(scopeName)));
            return new b3_2(scope, cameraExecutor, dispatcher);
        }
        case 12: return new q0_2();
        case 13: {
            t.h_2 zoomCompat = (t.h_2) graph.o.get();
            return new x.y0_2(zoomCompat);
        }
        case 14: {
            x.i cameraProperties = (x.i) graph.e.get();
            b3_2 threads = (b3_2) graph.k.get();
            q0_2 requestListener = (q0_2) graph.m.get();
            return new t.h_2(cameraProperties, threads, requestListener);
        }
        case 15: {
            x.i cameraProperties = (x.i) graph.e.get();
            r1_2 flashControl = (r1_2) graph.l.get();
            b3_2 threads = (b3_2) graph.k.get();
            z1_2 torchControl = (z1_2) graph.q.get();
            u.a_2 cameraQuirks = (u.a_2) graph.j.get();
            k_2.e(cameraQuirks, "cameraQuirks");
            // Cameras with the torch-flash quirk get torch mode J, all others H.
            v.b_2 torchMode = cameraQuirks.a().a(TorchFlashRequiredFor3aUpdateQuirk.class) ? v.b_2.J : v.b_2.H;
            return new d1_2(cameraProperties, flashControl, threads, torchControl, torchMode);
        }
        case 16: {
            x.i cameraProperties = (x.i) graph.e.get();
            r1_2 flashControl = (r1_2) graph.l.get();
            b3_2 threads = (b3_2) graph.k.get();
            return new z1_2(cameraProperties, flashControl, threads);
        }
        case 17: {
            x.i cameraProperties = (x.i) graph.e.get();
            u.a_2 cameraQuirks = (u.a_2) graph.j.get();
            k_2.e(cameraQuirks, "cameraQuirks");
            // The AF-region quirk selects region mode C, otherwise F.
            v.b_2 regionMode = cameraQuirks.a().a(AfRegionFlipHorizontallyQuirk.class) ? v.b_2.C : v.b_2.F;
            r1_2 flashControl = (r1_2) graph.l.get();
            b3_2 threads = (b3_2) graph.k.get();
            t.l_2 meteringCompat = graph.b();
            return new g1_2(cameraProperties, regionMode, flashControl, threads, meteringCompat);
        }
        case 18: {
            d1_2 focusControl = (d1_2) graph.r.get();
            b3_2 threads = (b3_2) graph.k.get();
            return new x.w1_2(focusControl, threads);
        }
        case 19: return new c3_2();
        case 20: {
            t.l_2 meteringCompat = graph.b();
            return new e3_2(meteringCompat);
        }
        case 21: {
            t.b_2 compat = (t.b_2) graph.w.get();
            b3_2 threads = (b3_2) graph.k.get();
            q0_2 requestListener = (q0_2) graph.m.get();
            k_2.e(compat, "compat");
            k_2.e(threads, "threads");
            k_2.e(requestListener, "requestListener");
            return new z.a_2(compat, threads, requestListener);
        }
        case 22: return new t.b_2();
        case 23: return new s.n_2();
        case 24: {
            x.i cameraProperties = (x.i) graph.e.get();
            f3.a_2 cameraConfig = graph.a;
            cameraConfig.getClass();
            s.n_2 cameraStateAdapter = (s.n_2) graph.y.get();
            s.c_2 cameraControls = (s.c_2) graph.A.get();
            x.e callbackMap = (x.e) graph.B.get();
            g1_2 meteringControl = (g1_2) graph.s.get();
            u.a_2 cameraQuirks = (u.a_2) graph.j.get();
            e1_2 sessionProcessorManager = (e1_2) graph.D.get();
            t.j_2 streamConfig = (t.j_2) graph.i_2.get();
            y.d_2 encoderProfiles = (y.d_2) graph.E.get();
            n8.x_2 cameraInfoExtras = graph.b;
            return new s.g_2(cameraProperties, cameraConfig, cameraStateAdapter, cameraControls, callbackMap,
                    meteringControl, cameraQuirks, sessionProcessorManager, streamConfig, encoderProfiles,
                    cameraInfoExtras);
        }
        case 25: return new s.c_2(
            (e3_2) graph.v_3.get(),
            (x.y0_2) graph.p.get(),
            (z1_2) graph.q.get(),
            (k1_2) graph.n.get());
        case 26: return new x.e();
        case 27: {
            String cameraIdString = (String) graph.C.get();
            u.a_2 cameraQuirks = (u.a_2) graph.j.get();
            k_2.e(cameraIdString, "cameraIdString");
            k_2.e(cameraQuirks, "cameraQuirks");
            c2_2 quirks = cameraQuirks.a();
            return new s.z_2(cameraIdString, quirks);
        }
        case 28: {
            f3.a_2 cameraConfig = graph.a;
            cameraConfig.getClass();
            Object cameraId = cameraConfig.a;
            // Returns the camera id from the config directly, without wrapping it.
            ad_2.a(cameraId);
            return cameraId;
        }
        case 29: {
            f0.b_2 metadata = module.a();
            return new y.d_2(metadata);
        }
        case 30: {
            x.e callbackMap = (x.e) graph.B.get();
            q0_2 requestListener = (q0_2) graph.m.get();
            f3.a_2 cameraConfig = graph.a;
            cameraConfig.getClass();
            u.a_2 cameraQuirks = (u.a_2) graph.j.get();
            n0_2 stateAdapter = (n0_2) graph.f.get();
            v.l_2 templateCompat = graph.a();
            a0.t_2 cameraMetadata = (a0.t_2) graph.d.get();
            a_2 cameraModule = module.a;
            h0.e0_2 cameraXConfig = (h0.e0_2) cameraModule.f;
            u3.m_2 sessionSettings = (u3.m_2) cameraModule.d;
            ad_2.a(sessionSettings);
            return new x.g_2(callbackMap, requestListener, cameraConfig, cameraQuirks, stateAdapter, templateCompat,
                    cameraMetadata, cameraXConfig, sessionSettings);
        }
        case 31: return new s.b_2(
            (x.i) graph.e.get(),
            (x.y0_2) graph.p.get(),
            (d1_2) graph.r.get(),
            (g1_2) graph.s.get(),
            (x.w1_2) graph.t_3.get(),
            (z1_2) graph.q.get(),
            (k1_2) graph.n.get(),
            (e3_2) graph.v_3.get(),
            (n0_2) graph.f.get(),
            (z.a_2) graph.x.get(),
            (x.x2_2) graph.H.get(),
            (b3_2) graph.k.get(),
            (c3_2) graph.u.get());
        default:
            throw new AssertionError(index);
        }

        // Reached only from the fallback cases 4 and 9 when they break.
        return null;
    }

    /**
     * Kind with an f1.n1_2 spec in state: copies the current spec into a mutable m1_2, lets
     * configuration change it, then replaces state with a new spec built from the builder's
     * fields. The old spec object is never modified.
     */
    public void configure(g2.a_2 configuration) {
        f1.n1_2 spec = (f1.n1_2) state;
        spec.getClass();
        m1_2 builder = new m1_2();
        builder.a = f1.n1_2.e;
        builder.c = -1;
        builder.d = "video/*";

        f1.w_2 qualitySelector = spec.a;
        k_2.e(qualitySelector, "qualitySelector");
        builder.a = qualitySelector;
        builder.b = spec.b;
        builder.c = spec.c;
        String mimeType = spec.d;
        k_2.e(mimeType, "mimeType");
        builder.d = mimeType;

        configuration.accept(builder);

        state = new f1.n1_2(builder.a, builder.b, builder.c, builder.d);
    }

    /**
     * Kind 20 lookup returning the value of the greatest key not above key, or the first entry if
     * key is below them all. index is a cursor kept between calls, so nearby keys are found in a
     * few steps.
     */
    public Object valueForKey(int key) {
        SparseArray array = (SparseArray)target;
        // -1 is the kind 20 constructor's "no lookup yet" mark, and the cursor starts from the
        // first entry.
        if (index == -1) index = 0;
        while (index > 0 && key < array.keyAt(index)) {
            index--;
        }
        // Example: keys {0, 10, 20}, cursor 0 and key 15: the cursor moves to 1 because 10 <= 15
        // and stops because 20 > 15, giving the value at 10. A later key 5 moves it back to 0
        // because 5 < 10.
        while (index < array.size() - 1 && key >= array.keyAt(index + 1)) {
            index++;
        }
        return array.valueAt(index);
    }

    public int getContentSensitivity() {
        int viewId = index;
        // Below API 35 View has no content sensitivity, so 2 is returned without looking up the
        // view; 2 is View.CONTENT_SENSITIVITY_NOT_SENSITIVE.
        if (Build.VERSION.SDK_INT < 35) {
            return 2;
        } else {
            Activity activity = (Activity) target;
            // target holds the Activity and index the view id; a missing view is treated as a
            // caller error.
            View flutterView = activity.findViewById(viewId);
            if (flutterView == null) {
                throw new IllegalArgumentException(u1_2.g("FlutterView with ID ", "not found", viewId));
            }
            return flutterView.getContentSensitivity();
        }
    }

    public u3.a0_2 createRequest(int method, String requestValue, Map headers, Uri uri) {
        u3.n_2 session = (u3.n_2) state;
        // Each request takes the current index as its sequence number and post-increments it, so
        // numbers rise by one per request from the starting index.
        o3.c_2 request = new o3.c_2(session.C, requestValue, index++);
        if (session.N != null) {
            session.J.getClass();
            try {
                // When the session has an N credential source, an Authorization header is computed
                // for this uri and method. A b3.g0_2 failure is reported through u3.n_2.b, and the
                // request is still built without that header.
                request.c("Authorization", session.N.c(session.J, uri, method));
            } catch (b3.g0_2 e) {
                u3.n_2.b(session, new af.k_2(e, 0));
            }
        }
        // Caller headers are added after Authorization, so they do not replace it.
        for (Map.Entry header : (Set<Map.Entry>) headers.entrySet()) {
            request.c((String) header.getKey(), (String) header.getValue());
        }
        return new u3.a0_2(uri, method, new u3.o_2(request), "");
    }

    /** Buckets the stored orientation angle into one of four quarter turns. */
    public int getOrientationIndex() {
        // Example: 300 gives 1, 180 gives 2 and 90 gives 3, while 330 and 20 both give 0. Values
        // outside 0 to 359, such as 360 or -10, also give 0.
        int degrees = index;
        if (225 <= degrees && degrees < 315) {
            return 1;
        } else if (135 <= degrees && degrees < 225) {
            return 2;
        } else if (45 <= degrees && degrees < 135) {
            return 3;
        } else {
            return 0;
        }
    }

    public void applyStyle(int i)
    {
        ImageView view = (ImageView)target;
        Context context = view.getContext();
        int[] attrs = h.a_2.e;
        // Resolves the attribute set for this view with i as the default style, then passes the
        // same attributes to h2.y_2.c.
        gd.b_2 attrsArray = gd.b_2.C(context, null, attrs, i);
        TypedArray attributes = (TypedArray)attrsArray.C;
        h2.y_2.c(
            view, view.getContext(), attrs,
            null, (TypedArray)attrsArray.C, i);
        try {
            Drawable drawable = view.getDrawable();
            if (drawable == null) {
                // Only an empty view loads the drawable from attribute 1, and i is reused to hold
                // that resource id; -1 means the attribute is absent.
                i = attributes.getResourceId(1, -1);
                if (i != -1) {
                    drawable = hc_2.b(view.getContext(), i);
                    if (drawable != null) {
                        view.setImageDrawable(drawable);
                    }
                }
            }
            if (drawable != null) {
                o0.a(drawable);
            }
            // Tint list and tint mode are applied only when present in the style, so existing
            // tints stay otherwise.
            if (attributes.hasValue(2)) {
                view.setImageTintList(
                    attrsArray.u(2));
            }
            if (attributes.hasValue(3)) {
                view.setImageTintMode(o0.c(attributes.getInt(3, -1), null));
            }
        }
        finally {
            // The finally block makes sure attrsArray.E() runs even if a lookup above throws.
            attrsArray.E();
        }
    }

    public void putPair(Object k, Object v) {
        // Pairs are stored flat: pair n occupies slots 2n and 2n+1. Example: with index 3 the
        // array needs 8 slots; a length of 8 fits, the key goes to 6, the value to 7, and index
        // becomes 4.
        int size = (index + 1) * 2;
        if (size > ((Object[]) target).length) {
            // When the array is too small it is copied into a larger one sized by w9.b0_2.f from
            // the old length and the required size; the old array is no longer referenced.
            target = Arrays.copyOf((Object[]) target, w9.b0_2.f(((Object[]) target).length, size));
        }
        // Key and value go through w9.n_2.d before anything is stored, so a rejected pair leaves
        // index unchanged.
        w9.n_2.d(k, v);
        int i = index * 2;
        ((Object[]) target)[i] = k;
        ((Object[]) target)[i + 1] = v;
        index++;
    }

    @Override
    public void o() {
        // Resets the kind 11 buffer to wrap the e3.h0_2.b array, dropping whatever the seek search
        // left in it.
        t_2 buffer = (t_2) state;
        byte[] data = e3.h0_2.b;
        buffer.getClass();
        buffer.K(data.length, data);
    }

    public void putEntries(Set map) {
        // Grows the array once for all incoming entries, so the putPair calls below never need to
        // copy.
        if (map != null) {
            int size = (map.size() + index) * 2;
            if (size > ((Object[])target).length) {
                target = Arrays.copyOf((Object[])target, w9.b0_2.f(((Object[])target).length, size));
            }
        }

        for (Map.Entry entry : (Set<Map.Entry>) map) {
            putPair(entry.getKey(), entry.getValue());
        }
    }

    public void release() {
        // Idempotent: a holder already RELEASED does nothing. Errors while releasing are passed to
        // jc_2.a instead of thrown, and target is cleared in every case.
        switch (kind) {
        case 9:
            if ((n1.b_2)state != n1.b_2.RELEASED) {
                try {
                    k2_2 m = (k2_2)target;
                    // For kind 9 the k2_2 close call is skipped when its b flag is already set.
                    if (m != null && !m.b) {
                        m.a();
                    }
                }
                catch (Throwable t) {
                    jc_2.a(t);
                }
                target = null;
                state = n1.b_2.RELEASED;
            }
            return;
        default:
            if ((n1.c_2)state != n1.c_2.RELEASED) {
                try {
                    MediaMuxer muxer = (MediaMuxer)target;
                    if (muxer != null) {
                        muxer.release();
                    }
                }
                catch (Throwable t) {
                    jc_2.a(t);
                }
                target = null;
                state = n1.c_2.RELEASED;
            }
            return;
        }
    }

    public void sendHeaders() {
        ((u3.a0_2) target).getClass();
        // Rebuilds and resends the request kept in target by handleResponse, reusing its method
        // and uri and the session's K value.
        i0_2 headers = ((u3.a0_2)target).c.a;

        Map<String, String> playHeaders = new HashMap<String, String>();
        w9.u1_2 headersIterator = ((h1_2) headers.D.keySet()).j_3();
        while (true) {
            w9.e0_2 iterator = (w9.e0_2) headersIterator;
            if (!iterator.hasNext()) {
                break;
            }
            String headerName = (String) iterator.next();
            // These four headers are not copied from the earlier request; every other header is
            // carried over with its first value.
            if (headerName.equals("CSeq")
                    || headerName.equals("User-Agent")
                    || headerName.equals("Session")
                    || headerName.equals("Authorization")) {
                continue;
            }
            playHeaders.put(headerName, (String) w9.n_2.l(headers.g(headerName)));
        }
        u3.a0_2 requestBase = (u3.a0_2)target;
        u3.a0_2 request = createRequest(requestBase.b, ((u3.n_2)state).K, playHeaders, requestBase.a);
        handleResponse(request);
    }

    public void handleResponse(u3.a0_2 response) {
        // Reads CSeq from the request; a missing header fails at getClass and a non-numeric one in
        // parseInt.
        String cseqString = response.c.b("CSeq");
        cseqString.getClass();
        int cseq = Integer.parseInt(cseqString);
        SparseArray pendingRequests = ((u3.n_2)state).F;
        // A CSeq may appear only once in the session's pending map; the check runs before storing.
        ac_2.q(pendingRequests.get(cseq) == null);
        pendingRequests.append(cseq, response);
        w9.e1_2 announcedPtsIterator = u3.z_2.f(response);
        u3.n_2 root = (u3.n_2)state;
        root.I.e(announcedPtsIterator);
        // Kept in target so sendHeaders can repeat this request.
        target = response;
    }

    @Override
    public void start() throws n1.d_2
    {
        // Muxer kinds may start only from CONFIGURED, and starting an already STARTED muxer is a
        // no-op. state becomes STARTED only after the underlying start succeeds, so a failure
        // leaves CONFIGURED.
        switch (kind) {
        case 9: {
            n1.b_2 state = (n1.b_2) this.state;
            if (state == n1.b_2.STARTED) {
                return;
            } else if (state != n1.b_2.CONFIGURED) {
                throw new IllegalStateException("Muxer is not configured. Current state: " + state);
            }

            try {
                k2_2 muxer = (k2_2)target;
                k_2.b(muxer);
                // Kind 9 marks the k2_2 as started by setting a; it must be neither started nor
                // closed yet.
                ac_2.q(!muxer.a);
                ac_2.q(!muxer.b);
                muxer.a = true;
            }
            catch (Exception exception) {
                throw new n1.d_2("MediaMuxer operation failed", exception);
            }

            this.state = n1.b_2.STARTED;
            return;
        }
        case 10: {
            n1.c_2 state = (n1.c_2) this.state;
            if (state == n1.c_2.STARTED) {
                return;
            } else if (state != n1.c_2.CONFIGURED) {
                throw new IllegalStateException("Muxer is not configured. Current state: " + state);
            }

            try {
                MediaMuxer muxer = (MediaMuxer)target;
                k_2.b(muxer);
                muxer.start();
            }
            catch (Exception exception) {
                throw new n1.d_2("MediaMuxer operation failed", exception);
            }

            this.state = n1.c_2.STARTED;
            return;
        }
        default: {
            // Other kinds start a HandlerThread whose priority comes from index, then bind a
            // Handler to its looper for c(); b() stops it.
            Thread thread = new HandlerThread("Sqflite", index);
            target = thread;
            thread.start();
            this.state = new Handler(((HandlerThread) target).getLooper());
            return;
        }
        }
    }

    public void setCaptureFps(int captureFps) {
        // Only valid while CONFIGURED, before any track is added, since addTrack reads index. Zero
        // or negative fps is rejected, so index stays positive once set.
        switch (kind) {
        case 9:
            if ((n1.b_2) state != n1.b_2.CONFIGURED) {
                throw new IllegalStateException("Muxer is not configured. Current state: " + state);
            }
            if (captureFps <= 0) {
                throw new IllegalArgumentException("captureFps must be positive");
            }
            index = captureFps;
            return;
        default:
            if ((n1.c_2)state != n1.c_2.CONFIGURED) {
                throw new IllegalStateException("Muxer is not configured. Current state: " + state);
            }
            if (captureFps <= 0) {
                throw new IllegalStateException("captureFps must be positive");
            }
            index = captureFps;
            return;
        }
    }

    /**
     * Requires API 35, which callers should check first through getContentSensitivity's fallback.
     * The view is changed and invalidated only when the value differs, which avoids a needless
     * redraw.
     */
    public void setContentSensitivity(int contentSensitivity) {
        int viewId = index;
        if (Build.VERSION.SDK_INT < 35) {
            throw new IllegalStateException(
                "isSupported() should be called before attempting to set content sensitivity as it is not supported on this device.");
        }

        Activity activity = (Activity) target;
        View flutterView = activity.findViewById(viewId);
        if (flutterView == null) {
            throw new IllegalArgumentException(u1_2.g("FlutterView with ID ", "not found", viewId));
        }

        if (flutterView.getContentSensitivity() == contentSensitivity) return;
        flutterView.setContentSensitivity(contentSensitivity);
        flutterView.invalidate();
    }

    public void setOrientation(int orientation)
    {
        switch (kind) {
        case 9: {
            if ((n1.b_2) state != n1.b_2.CONFIGURED) {
                throw new IllegalStateException("Muxer is not configured. Current state: " + state);
            }
            k2_2 muxer = (k2_2)target;
            k_2.b(muxer);
            // Kind 9 orientation may change only before the k2_2 is started; it is handed to the d
            // member wrapped in f3.h_2.
            ac_2.q(!muxer.a);
            ((q5.e) muxer.d).b(new f3.h_2(orientation));
            return;
        }
        default: {
            if ((n1.c_2)state != n1.c_2.CONFIGURED) {
                throw new IllegalStateException("Muxer is not configured. Current state: " + state);
            }
            MediaMuxer muxer = (MediaMuxer)target;
            k_2.b(muxer);
            // The default branch sets the hint on MediaMuxer while still CONFIGURED, since start()
            // follows only after.
            muxer.setOrientationHint(orientation);
            return;
        }
        }
    }

    public void stop() throws n1.d_2
    {
        // Stopping an already STOPPED muxer is a no-op; any other state but STARTED throws. The
        // finally block sets STOPPED even when the underlying stop fails, so a failed stop is not
        // retried and only release() follows.
        switch (kind) {
        case 9: {
            n1.b_2 state = (n1.b_2)this.state;
            if (state == n1.b_2.STOPPED) {
                return;
            } else if (state != n1.b_2.STARTED) {
                throw new IllegalStateException("Muxer is not started. Current state: " + state);
            }
            try {
                k2_2 muxer = (k2_2)target;
                k_2.b(muxer);
                ac_2.q(muxer.a);
                muxer.a();
            }
            catch (Exception exception) {
                throw new n1.d_2("MediaMuxer operation failed", exception);
            }
            finally {
                this.state = n1.b_2.STOPPED;
            }
            return;
        }
        default: {
            n1.c_2 state = (n1.c_2)this.state;
            if (state == n1.c_2.STOPPED) {
                return;
            } else if (state != n1.c_2.STARTED) {
                throw new IllegalStateException("Muxer is not started. Current state: " + state);
            }
            try {
                MediaMuxer muxer = (MediaMuxer)target;
                k_2.b(muxer);
                muxer.stop();
            }
            catch (Exception exception) {
                throw new n1.d_2("MediaMuxer operation failed", exception);
            }
            finally {
                this.state = n1.c_2.STOPPED;
            }
            return;
        }
        }
    }

    /**
     * Samples are accepted only while STARTED; trackIndex must be one returned by addTrack.
     */
    public void writeSample(int trackIndex, ByteBuffer byteBuffer, MediaCodec.BufferInfo bufferInfo) throws n1.d_2
    {
        switch (kind) {
        case 9:
            k_2.e(byteBuffer, "byteBuffer");
            k_2.e(bufferInfo, "bufferInfo");
            if ((n1.b_2)state != n1.b_2.STARTED) {
                throw new IllegalStateException("Muxer is not started. Current state: " + state);
            }

            runMuxerOperation(new n1.a_2(this, trackIndex, byteBuffer, bufferInfo));
            return;
        default:
            k_2.e(byteBuffer, "byteBuffer");
            k_2.e(bufferInfo, "bufferInfo");

            if ((n1.c_2)state != n1.c_2.STARTED) {
                throw new IllegalStateException("Muxer is not started. Current state: " + state);
            }

            try {
                MediaMuxer muxer = (MediaMuxer)target;
                k_2.b(muxer);
                muxer.writeSampleData(trackIndex, byteBuffer, bufferInfo);
            }
            catch (Exception exception) {
                throw new n1.d_2("MediaMuxer operation failed", exception);
            }
        }
    }

    /**
     * Same flat pair layout as putPair, with capacity from m9_2.a and no check on the key or value
     * before storing.
     */
    public void addEntry(String key, k8.d_2 value) {
        int size = index + 1;
        if (size + size > ((Object[])target).length) {
            target = Arrays.copyOf((Object[])target, m9_2.a(((Object[])target).length, size + size));
        }
        int i = index;
        ((Object[])target)[i + i] = key;
        ((Object[])target)[i + i + 1] = value;
        index = i + 1;
    }

    public ProviderHolder(int kind, byte marker) {
        this.kind = kind;
        // Kind 8 starts with a synchronized q1.e map; kind 12 shares one five-slot array between
        // target and state; other kinds get an array for four pairs with count 0.
        switch (kind) {
        case 8: target = Collections.synchronizedMap(new q1.e(0));
            index = 0;
            break;
        case 12: state = target = new Object[5];
            break;
        default: target = new Object[8];
            index = 0;
            break;
        }
    }

    /**
     * General constructor; the caller must supply target and state of the types that kind's
     * methods cast to.
     */
    public ProviderHolder(int index, int kind, Object target, Object state)
    {
        this.kind = kind;
        this.target = target;
        this.state = state;
        this.index = index;
    }

    public ProviderHolder(x2_2 session, int offerNumber)
    {
        this.kind = 3;
        // state gets the e(2) that getLoggingBytes later updates, and index keeps the offer
        // number.
        this.state = new e(2);
        this.target = session;
        ki_2.b();
        this.index = offerNumber;
    }

    public ProviderHolder(Activity osActivity, List list)
    {
        kind = 19;
        k_2.e(osActivity, "activity");
        this.target = list;
        // Only the application context is passed on to the h0.z1_2 listener, which is enabled
        // straight away and keeps this holder and the list.
        Context c = osActivity.getApplicationContext();
        state = new h0.z1_2(this, c, 1);
        ((h0.z1_2)state).enable();
    }

    public ProviderHolder(
        int i,
        hd.d_2 client,
        o3.c_2 request)
    {
        kind = 18;
        target = client;
        this.index = i;
        this.state = request;
        // Links the request back to this holder, so the request can reach its holder.
        request.B = this;
    }

    public ProviderHolder(int i, u3.o_2 headers, String s)
    {
        kind = 14;
        index = i;
        target = headers;
        state = s;
    }

    public ProviderHolder(ImageView imageView)
    {
        kind = 7;
        index = 0;
        target = imageView;
    }

    public ProviderHolder(xd.e1_2 callback)
    {
        kind = 20;
        // index starts at -1 so the first valueForKey starts its cursor at the first entry.
        target = new SparseArray();
        state = callback;
        index = -1;
    }

    public ProviderHolder(int size, int kind)
    {
        this.kind = kind;
        switch (kind) {
        // Kind 17 pre-sizes the flat pair array for size pairs; other kinds just store size in
        // index.
        case 17: target = new Object[size * 2];
            index = 0;
            break;
        default: index = size;
            break;
        }
    }

    public ProviderHolder(int i, e0_2 data)
    {
        kind = 11;
        index = i;
        this.target = data;
        // A fresh buffer per holder, shared between the seek search e and the reset o.
        state = new t_2();
    }

    public ProviderHolder(g3.g_2 graph)
    {
        kind = 6;
        // The b3.m_2 gets an e7.h_2 in c before being stored; index starts at 1.
        b3.m_2 b = new b3.m_2(10);
        b.c = new e7.h_2(8);
        state = b;
        this.target = graph;
        index = 1;
    }

    public ProviderHolder(u3.n_2 root)
    {
        kind = 13;
        this.state = root;
    }

    public ProviderHolder(b3.p_2 parent, int i, String str)
    {
        kind = 5;
        target = parent;
        index = i;
        state = str;
    }
}
