/*
 * Holds a kind code and one untyped value, and implements many unrelated callback interfaces on
 * that pair by casting the value to whatever the kind or the called method expects. Built from a
 * Bundle (kind 20), it reads notification parameters: getRawString resolves a key or its
 * legacy-prefix alias, and the typed getters parse that raw string, logging and returning null on
 * bad input. Other methods handle future results, a binder release, a storage query, analytics
 * breadcrumb forwarding, listener slots and an ID3 tag scan over a ByteReader value. Each method
 * works only when value was set by the matching constructor or setter, and a mismatched cast
 * throws ClassCastException.
 */
package app.notification;

import adapters.SinkAdapter;

import analytics.EventReceiver;
import analytics.ReceiverSource;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.StatFs;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.f0_2;

import app.camera.PipelineHolder;
import app.dispatch2.SwitchCallback;
import app.logging.AppLogger;
import app.status.StatusHolder;

import audio.AudioInput;

import binder.RemoteProxy;
import binder.WrappedException;

import breadcrumbs.BreadcrumbSink;
import breadcrumbs.BreadcrumbWriter;

import camera.CameraResource;
import camera.InitState;
import camera.SettingTracker;

import channels.EventOutlet;
import channels.StreamListener;

import checks.Checks;

import collections.CollectionUtils;

import com.google.android.gms.location.LocationResult;
import com.google.common.util.concurrent.ListenableFuture;

import common.Threads;

import concurrent.FutureAdapter;

import counting.Counter;

import encoder.SessionCompleter;

import extractor.FrameHeader;
import extractor.PeekableInput;

import futures.CompletedFuture;
import futures.CompletionCallback;

import inject.BindingFactory;
import inject.InstanceSource;

import java.io.EOFException;
import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.MissingFormatArgumentException;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import location.LocationCall;

import metadata.TagMetadata;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import positioning.LocationReceiver;

import provider.CameraSession;

import recording.FileTarget;

import registry.ListenerRegistry;
import registry.RegistryEntry;

import remote.RemoteListener;

import service.ServiceCallbacks;
import service.ServiceCallbacksProxy;

import streams.AudioSourceHolder;

import support.ByteReader;

import surface.ListenerHolder;
import surface.ListenerTarget;

import tags.FrameFilter;
import tags.TagDecoder;

import threading.LatchRunnable;

import tracking.CallbackRegistration;

import work.PendingTask;

/**
 * One class stands in for eight callback interfaces, so which methods behave sensibly depends on
 * how the instance was constructed.
 */
public final class NotificationParams implements BindingFactory, RemoteListener, LocationCall, EventReceiver, ReceiverSource, CompletionCallback, StreamListener, ListenerTarget
{
    /**
     * Chooses behaviour in the switch-based methods (onResult, onFailure, accept, toString) and in
     * the int constructor; the codes used here include 2, 4, 6, 9, 15, 17, 18, 20, 22, 25 and 28.
     */
    public final int kind;
    /**
     * Untyped payload whose runtime type must match the method being called; it is not final
     * because registerReceiver replaces it.
     */
    public Object value;

    /**
     * Volatile, so a reference stored by one thread is visible to others; nothing in this class
     * reads or writes it.
     */
    public static volatile NotificationParams instance;

    public NotificationParams(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    /** Reads a string, falling back to the legacy "gcm.notification." prefix for "gcm.n." keys. */
    public String getRawString(String key) {
        Bundle bundle = (Bundle) value;
        // The alias is tried only when the exact key is absent, so an explicit gcm.n. entry wins;
        // e.g. with "gcm.n.title" missing but "gcm.notification.title" present, the latter's value
        // is returned.
        if (!bundle.containsKey(key) && key.startsWith("gcm.n.")) {
            String altKey;
            if (!key.startsWith("gcm.n.")) {
                altKey = key;
            } else {
                altKey = key.replace("gcm.n.", "gcm.notification.");
            }
            // If neither key exists the original key is kept and Bundle.getString returns null.
            if (bundle.containsKey(altKey)) {
                key = altKey;
            }
        }
        return bundle.getString(key);
    }

    /**
     * Appends "_loc_key" before the alias lookup, so "gcm.n.body" reads "gcm.n.body_loc_key" or
     * its gcm.notification. form.
     */
    public String getLocKey(String key) {
        return getRawString(key.concat("_loc_key"));
    }

    /**
     * Returns null when the "_loc_args" entry is missing, empty or malformed, since optJSONArray
     * covers all three; otherwise each element becomes a string through optString, so a JSON
     * number 5 becomes "5".
     */
    public Object[] getLocArgs(String key) {
        JSONArray array = optJSONArray(key.concat("_loc_args"));
        if (array == null) {
            return null;
        }
        int length = array.length();
        String[] args = new String[length];
        for (int argNum = 0; argNum < length; argNum++) {
            args[argNum] = array.optString(argNum);
        }
        return args;
    }

    /**
     * Returns a copy holding only keys that start with "google.c.a." plus "from"; iterating the
     * original's keys while removing from the copy avoids changing the set being iterated.
     */
    public Bundle stripReservedKeys() {
        Bundle bundle = (Bundle) value;
        Bundle copy = new Bundle(bundle);
        for (String key : bundle.keySet()) {
            if (!key.startsWith("google.c.a.") && !key.equals("from")) {
                copy.remove(key);
            }
        }
        return copy;
    }

    @Override
    public void onResult(Object obj) {
        switch (this.kind) {
            case 15:
                return;
            case 17:
                AppLogger.debug("Recorder", String.format("Released audio source successfully: 0x%x", new Object[]{Integer.valueOf(((AudioInput) this.value).hashCode())}));
                return;
            case 18:
                return;
            case 25:
                return;
            default:
                ((PendingTask) this.value).run();
                return;
        }
    }

    @Override
    public void onFailure(Throwable error) {
        try {
            switch (this.kind) {
                case 15:
                    CameraSession session = (CameraSession) this.value;
                    // The shutdown task has to run on the main thread; from any other thread it is
                    // posted there and this thread blocks on a latch for up to 30 seconds.
                    f0_2 shutdownTask = new f0_2(11, session);
                    if (Threads.isMainThread()) {
                        shutdownTask.run();
                    } else {
                        CountDownLatch countDownLatch = new CountDownLatch(1);
                        // checkState fails when post returns false, which Handler does when the
                        // main looper is quitting.
                        Checks.checkState("Unable to post to main thread", new Handler(Looper.getMainLooper()).post(new LatchRunnable(0, shutdownTask, countDownLatch)));
                        try {
                            // A timeout or an interrupt becomes an exception and stops the cleanup
                            // below from running.
                            if (!countDownLatch.await(30000, TimeUnit.MILLISECONDS)) {
                                throw new IllegalStateException("Timeout to wait main thread execution");
                            }
                        } catch (InterruptedException e) {
                            throw new WrappedException(9, e);
                        }
                    }
                    ListenableFuture shutdownFuture;
                    // Only an initialized session has a pipeline whose registry and state need
                    // tearing down; otherwise the empty completed future is recorded.
                    if (session.isInitialized()) {
                        PipelineHolder pipeline = (PipelineHolder) session.pipeline;
                        ListenerRegistry registry = pipeline.registry;
                        CopyOnWriteArrayList entries = registry.entries;
                        // Drop every registry entry owned by this session, compacting in place.
                        int lastIndex = CollectionUtils.lastIndex(entries);
                        // Example: entries [A(session), B, C(session), D] move B to slot 0 and D
                        // to slot 1, leaving writeIndex 2; the loop ends with index set to
                        // writeIndex, the new logical size.
                        int index = 0;
                        if (lastIndex >= 0) {
                            int writeIndex = 0;
                            while (true) {
                                Object entry = entries.get(index);
                                if (!((RegistryEntry) entry).owner.equals(session)) {
                                    if (writeIndex != index) {
                                        entries.set(writeIndex, entry);
                                    }
                                    writeIndex++;
                                }
                                if (index == lastIndex) {
                                    index = writeIndex;
                                    break;
                                }
                                index++;
                            }
                        }
                        // Removes the tail from the last index down to the new size, so the
                        // example ends as [B, D]; with an empty list lastIndex is negative, index
                        // stays 0 and nothing is removed.
                        if (index < entries.size()) {
                            int removeIndex = CollectionUtils.lastIndex(entries);
                            if (index <= removeIndex) {
                                while (true) {
                                    entries.remove(removeIndex);
                                    if (removeIndex == index) {
                                        break;
                                    }
                                    removeIndex--;
                                }
                            }
                        }
                        PipelineHolder holder = (PipelineHolder) session.pipeline;
                        Object lock = holder.lock;
                        // State changes happen under the holder's lock, and pending work posted
                        // with the retry token is cancelled first.
                        synchronized (lock) {
                            holder.handler.removeCallbacksAndMessages("retry_token");
                            // Ordinal 0 goes straight to SHUTDOWN with a completed future, 1
                            // throws, 2 and 3 switch to SHUTDOWN, shut down the executor and
                            // create a new shutdown future, and any other ordinal reuses the
                            // stored shutdownFuture.
                            int ordinal = holder.state.ordinal();
                            if (ordinal != 0) {
                                if (ordinal == 1) {
                                    throw new IllegalStateException("CameraX could not be shutdown when it is initializing.");
                                }
                                if (ordinal == 2 || ordinal == 3) {
                                    holder.state = InitState.SHUTDOWN;
                                    PipelineHolder.shutdownExecutor(holder.executor);
                                    holder.shutdownFuture = FutureAdapter.getFuture(new SwitchCallback(7, holder));
                                }
                                shutdownFuture = holder.shutdownFuture;
                            } else {
                                holder.state = InitState.SHUTDOWN;
                                shutdownFuture = CompletedFuture.EMPTY;
                            }
                        }
                    } else {
                        shutdownFuture = CompletedFuture.EMPTY;
                    }
                    // Under the session lock the pending init is dropped, the shutdown future
                    // recorded and both the use-case map and the bindings set emptied;
                    // configure(null, null) then runs outside the lock.
                    synchronized (session.lock) {
                        session.pendingInit = null;
                        session.shutdownFuture = shutdownFuture;
                        session.useCases.clear();
                        session.bindings.clear();
                    }
                    session.configure(null, null);
                    return;
                case 17:
                    AppLogger.debug("Recorder", String.format("An error occurred while attempting to release audio source: 0x%x", new Object[]{Integer.valueOf(((AudioInput) this.value).hashCode())}));
                    return;
                case 18:
                    // Kind 18 logs the failure and fails the SessionCompleter, kind 25 closes the
                    // CameraResource, and other kinds ignore the failure.
                    AppLogger.warn("VideoEncoderSession", "VideoEncoder configuration failed.", error);
                    ((SessionCompleter) this.value).fail();
                    return;
                case 25:
                    ((CameraResource) this.value).close();
                    return;
                default:
                    return;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void release() {
        ServiceCallbacks callbacks = (ServiceCallbacks) this.value;
        try {
            RemoteProxy proxy = (ServiceCallbacksProxy) callbacks;
            Parcel data = proxy.obtainData();
            try {
                proxy.remote.transact(2, data, null, 1);
            } finally {
                data.recycle();
            }
        } catch (RemoteException e) {
            // The remote side is gone; there is nothing left to release.
        }
    }

    @Override
    public void onReset() {
    }

    public long getAvailableBytes2() {
        // Queries free space on the file system holding the output file's parent directory.
        FileTarget outputOptions = (FileTarget) this.value;
        try {
            if (!(outputOptions instanceof FileTarget)) {
                throw new AssertionError("Unknown OutputOptions: ".concat(String.valueOf(outputOptions)));
            }
            File parentFile = outputOptions.options.file.getParentFile();
            String path = parentFile.getPath();
            return new StatFs(path).getAvailableBytes();
        } catch (RuntimeException e) {
            AppLogger.warn("OutputStorageImpl", "Fail to access the available bytes.", e);
            return Long.MAX_VALUE;
        }
    }

    @Override
    public void clearListener() {
        ((ListenerHolder) this.value).listener = null;
    }


    /**
     * Drops the six-character "gcm.n." prefix for log messages, e.g. "gcm.n.title" becomes
     * "title"; other keys are returned unchanged.
     */
    public static String stripPrefix(String key) {
        return key.startsWith("gcm.n.") ? key.substring(6) : key;
    }

    /**
     * True only when the flag is exactly the string "1" under either the gcm.n. key or its
     * gcm.notification. alias; unlike getBoolean, "true" does not count.
     */
    public static boolean hasEventFlag(Bundle bundle) {
        return "1".equals(bundle.getString("gcm.n.e")) || "1".equals(bundle.getString("gcm.n.e".replace("gcm.n.", "gcm.notification.")));
    }

    public NotificationParams(UUID uuid, int version, byte[] data, UUID[] keyIds) {
        this.kind = 2;
        this.value = uuid;
    }

    public NotificationParams(int kind, boolean facing) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        String packageName = ((Context) ((InstanceSource) this.value).get()).getPackageName();
        if (packageName == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return packageName;
    }

    private final void ignoreError(Throwable th) {
    }

    /**
     * Builds {"name": name, "parameters": {...}} with one entry per bundle key; JSONObject.put
     * throws JSONException for non-finite numbers and removes the key when the value is null.
     */
    public static String toEventJson(String name, Bundle bundle) throws JSONException {
        JSONObject event = new JSONObject();
        JSONObject parameters = new JSONObject();
        for (String key : bundle.keySet()) {
            parameters.put(key, bundle.get(key));
        }
        event.put("name", name);
        event.put("parameters", parameters);
        return event.toString();
    }
    @Override
    public void onAnalyticsEvent(String name, Bundle bundle) {
        BreadcrumbSink sink = (BreadcrumbSink) this.value;
        if (sink != null) {
            try {
                String eventJson = toEventJson(name, bundle);
                StringBuilder builder = new StringBuilder("$A$:");
                builder.append(eventJson);
                String message = builder.toString();
                StatusHolder statusHolder = sink.statusHolder;
                statusHolder.worker.queue.submit(new BreadcrumbWriter(statusHolder, System.currentTimeMillis() - statusHolder.startTime, message));
            } catch (JSONException e) {
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
            }
        }
    }
    @Override
    public void setListener(io.flutter.embedding.engine.renderer.l_2 listener) {
        ((ListenerHolder) this.value).listener = listener;
    }

    @Override
    public void onAttachCallback(Object obj, EventOutlet outlet) {
        SinkAdapter sinkAdapter = new SinkAdapter(24, outlet);
        AudioSourceHolder audioSourceHolder = (AudioSourceHolder) ((NotificationParams) this.value).value;
        audioSourceHolder.sink = sinkAdapter;
        audioSourceHolder.dispatch();
    }

    @Override
    public void onCancel() {
        // Clearing the sink before dispatch mirrors onAttachCallback, so the holder dispatches
        // with no sink.
        AudioSourceHolder audioSourceHolder = (AudioSourceHolder) ((NotificationParams) this.value).value;
        audioSourceHolder.sink = null;
        audioSourceHolder.dispatch();
    }

    @Override
    public void registerReceiver(BreadcrumbSink sink) {
        this.value = sink;
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null);
        }
    }

    @Override
    public void accept(Object obj) {
        switch (this.kind) {
            case 9:
                ((LocationReceiver) obj).deliver((LocationResult) this.value);
                return;
            default:
                ((CallbackRegistration) this.value).callback.callBack();
                return;
        }
    }

    public boolean getBoolean(String key) {
        String raw = getRawString(key);
        // Accepts "1" or "true" in any letter case; null, empty and any other text give false.
        return "1".equals(raw) || Boolean.parseBoolean(raw);
    }

    /**
     * A missing or empty value returns null quietly, while text that is not an int is logged and
     * also returns null; e.g. "12" gives 12 but "12.5" gives null.
     */
    public Integer getInteger(String key) {
        String raw = getRawString(key);
        if (!TextUtils.isEmpty(raw)) {
            try {
                return Integer.parseInt(raw);
            } catch (NumberFormatException e) {
                Log.w("NotificationParams", "Couldn't parse value of " + stripPrefix(key) + "(" + raw + ") into an int");
                return null;
            }
        }
        return null;
    }

    /**
     * A missing or empty value gives null quietly, and text that is not a JSON array is logged and
     * gives null.
     */
    public JSONArray optJSONArray(String key) {
        String raw = getRawString(key);
        if (!TextUtils.isEmpty(raw)) {
            try {
                return new JSONArray(raw);
            } catch (JSONException e) {
                Log.w("NotificationParams", "Malformed JSON for key " + stripPrefix(key) + ": " + raw + ", falling back to default");
                return null;
            }
        }
        return null;
    }

    /**
     * Expects exactly three elements: a color string and two ints, e.g. ["#00FF00", 100, 200]
     * yields {the parsed color int, 100, 200}.
     */
    public int[] getLightSettings() {
        JSONArray array = optJSONArray("gcm.n.light_settings");
        if (array == null) {
            return null;
        }
        int[] settings = new int[3];
        try {
            if (array.length() != 3) {
                throw new JSONException("lightSettings don't have all three fields");
            }
            // Color.parseColor throws IllegalArgumentException for an unknown color string, which
            // the second catch logs with its message; a parsed value equal to the constant below
            // is rejected the same way.
            int parseColor = Color.parseColor(array.optString(0));
            if (parseColor == -16777216) {
                throw new IllegalArgumentException("Transparent color is invalid");
            }
            settings[0] = parseColor;
            // optInt gives 0 for an element that is not a number rather than failing.
            settings[1] = array.optInt(1);
            settings[2] = array.optInt(2);
            return settings;
        } catch (JSONException e) {
            Log.w("NotificationParams", "LightSettings is invalid: " + array + ". Skipping setting LightSettings");
        } catch (IllegalArgumentException e) {
            Log.w("NotificationParams",
                    "LightSettings is invalid: " + array + ". " + e.getMessage() + ". Skipping setting LightSettings");
        }
        return null;
    }

    /**
     * Same parse-or-null rules as getInteger but as a long, so values beyond the int range, such
     * as 3000000000, still parse.
     */
    public Long getEventTime() {
        String raw = getRawString("gcm.n.event_time");
        if (!TextUtils.isEmpty(raw)) {
            try {
                return Long.parseLong(raw);
            } catch (NumberFormatException e) {
                Log.w("NotificationParams",
                        "Couldn't parse value of " + stripPrefix("gcm.n.event_time") + "(" + raw + ") into a long");
                return null;
            }
        }
        return null;
    }

    /**
     * A non-empty literal value wins; otherwise the _loc_key value names a string resource in
     * packageName, e.g. "gcm.n.title_loc_key" = "greeting" looks up the string resource named
     * greeting.
     */
    public String getLocalizedString(Resources resources, String packageName, String key) {
        String raw = getRawString(key);
        if (!TextUtils.isEmpty(raw)) {
            return raw;
        }
        String locKey = getLocKey(key);
        if (TextUtils.isEmpty(locKey)) {
            return null;
        }
        // getIdentifier returns 0 when no resource of that name and type exists in the package.
        int identifier = resources.getIdentifier(locKey, "string", packageName);
        if (identifier == 0) {
            Log.w("NotificationParams",
                    stripPrefix(key.concat("_loc_key")) + " resource not found: " + key + " Default value will be used.");
            return null;
        }
        // Without _loc_args the resource string is returned as is; with them it is formatted, and
        // a format needing more arguments than supplied is logged and gives null instead of
        // partial text.
        Object[] args = getLocArgs(key);
        if (args == null) {
            return resources.getString(identifier);
        }
        try {
            return resources.getString(identifier, args);
        } catch (MissingFormatArgumentException e) {
            Log.w("NotificationParams",
                    "Missing format argument for " + stripPrefix(key) + ": " + Arrays.toString(args) + " Default value will be used.",
                    e);
            return null;
        }
    }

    /**
     * Needs at least two elements, e.g. [0, 500, 200] yields {0, 500, 200}; optLong gives 0 for an
     * element it cannot read as a number.
     */
    public long[] getVibrateTimings() {
        JSONArray array = optJSONArray("gcm.n.vibrate_timings");
        if (array == null) {
            return null;
        }
        try {
            if (array.length() <= 1) {
                throw new JSONException("vibrateTimings have invalid length");
            }
            int length = array.length();
            long[] timings = new long[length];
            for (int index = 0; index < length; index++) {
                timings[index] = array.optLong(index);
            }
            return timings;
        } catch (JSONException | NumberFormatException e) {
            Log.w("NotificationParams",
                    "User defined vibrateTimings is invalid: " + array + ". Skipping setting vibrateTimings.");
            return null;
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 4:
                return super.toString() + "[Count = " + ((Counter) this.value).count() + "]";
            default:
                return super.toString();
        }
    }

    /**
     * Chooses the value by kind: 4 gets a new Counter, 22 a ByteReader(10) for decodeFrames, 6 a
     * CopyOnWriteArrayList, and any other kind an empty HashMap.
     */
    public NotificationParams(int kind) {
        this.kind = kind;
        if (kind == 4) {
            this.value = new Counter();
        } else if (kind == 22) {
            this.value = new ByteReader(10);
        } else if (kind != 6) {
            this.value = new HashMap();
        } else {
            this.value = new CopyOnWriteArrayList();
        }
    }

    /**
     * Kind 28 holds the output options that getAvailableBytes2 reads.
     */
    public NotificationParams(FileTarget outputOptions) {
        this.kind = 28;
        this.value = outputOptions;
    }

    /**
     * Kind 20 keeps a shallow copy of the bundle, so keys later added to or removed from the
     * caller's bundle do not affect lookups; null data is rejected at once.
     */
    public NotificationParams(Bundle bundle) {
        this.kind = 20;
        if (bundle == null) {
            throw new NullPointerException("data");
        }
        this.value = new Bundle(bundle);
    }

    /**
     * Takes and clears the pending value under its own lock; refresh runs only when a pending
     * value exists and differs from currentValue, so a second call with nothing new pending does
     * nothing.
     */
    public void flushPending() {
        SettingTracker tracker = (SettingTracker) this.value;
        synchronized (tracker.pending) {
            Integer pendingValue = tracker.pending.getAndSet(null);
            if (pendingValue != null) {
                if (pendingValue.intValue() != tracker.currentValue()) {
                    tracker.refresh();
                }
            }
        }
    }

    /** Peeks past leading ID3 tags, decoding the first one, and leaves the peek position after them. */
    public TagMetadata decodeFrames(PeekableInput input, FrameFilter frameFilter, int maxSkipped) {
        ByteReader reader = (ByteReader) this.value;
        TagMetadata metadata = null;
        int tagBytes = 0;
        // Each pass of the outer loop starts a fresh scan at the current peek position; finding an
        // ID3 tag breaks the inner loop to look for another tag right after it.
        while (true) {
            int skipped = 0;
            while (true) {
                // The ten-byte window data[offset..end) slides one byte per skip: skipped 3 gives
                // offset 3 and end 13, peeking one byte into data[12]; at skipped 10 the offset
                // wraps to 0, data[10..18] move to the front and the new byte lands in data[9].
                int offset = skipped % 10;
                int end = offset + 10;
                if (offset == 0 && skipped != 0) {
                    byte[] data = reader.data;
                    System.arraycopy(data, 10, data, 0, 9);
                }
                int readLength;
                if (skipped == 0) {
                    readLength = 10;
                } else {
                    readLength = 1;
                }
                try {
                    // Makes the EOFException handler reachable for the compiler.
                    if (false) {
                        throw (EOFException) null;
                    }
                    input.peekFully(reader.data, end - readLength, readLength);
                } catch (EOFException e) {
                    // Running out of input ends the scan: the peek is rewound and advanced past
                    // only the whole tags counted in tagBytes.
                    input.resetPeek();
                    input.advancePeek(tagBytes);
                    return metadata;
                }
                reader.setPosition(offset);
                reader.setLimit(end);
                if (reader.bytesLeft() < 3) {
                    throw new IndexOutOfBoundsException("position=" + reader.position + ", limit=" + reader.limit);
                }
                int signature = reader.readUnsignedInt24();
                // Position is stepped back to the tag start, so headerStart marks its first byte
                // and skipping six bytes (signature, version, flags) lands on the four-byte
                // synchsafe size.
                int headerStart = reader.position -= 3;
                // 0x494433 is the "ID3" tag header.
                if (signature == 4801587) {
                    reader.skipBytes(6);
                    int tagSize = reader.readSynchsafeInt();
                    // The size excludes the ten-byte header, so a size of 1000 means 1010 bytes in
                    // total.
                    int totalSize = tagSize + 10;
                    // Only the first tag is decoded, its header copied from the window and its
                    // body peeked right after it; later tags are only skipped over.
                    if (metadata == null) {
                        byte[] tag = new byte[totalSize];
                        System.arraycopy(reader.data, headerStart, tag, 0, 10);
                        input.peekFully(tag, 10, tagSize);
                        metadata = new TagDecoder(frameFilter).decode(totalSize, tag);
                    } else {
                        input.advancePeek(tagSize);
                    }
                    tagBytes += totalSize;
                    break;
                }
                // Not a tag: when the four bytes at the window start are not a frame header
                // (frameSize gives -1), the window slides one byte and retries up to maxSkipped
                // times; a valid header or too many skips ends the scan.
                if (FrameHeader.frameSize(reader.readInt()) == -1) {
                    if (skipped == 0) {
                        // The first slide needs room past ten bytes, since the window can reach
                        // data[19].
                        reader.ensureCapacity(20);
                    }
                    if (++skipped <= maxSkipped) {
                        continue;
                    }
                }
                // Rewinding and advancing past the tags alone leaves the next peek at the first
                // byte after them.
                input.resetPeek();
                input.advancePeek(tagBytes);
                return metadata;
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the unchecked cast throws any
        // Throwable unchanged; the return type only lets callers write throw.
        throw (T) thrown;
    }
}
