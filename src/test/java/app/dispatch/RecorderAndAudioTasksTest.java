/*
 * Tests three groups of DispatchTask kinds on recorder and audio objects. Kind 0 reacts to a new
 * video SourceState on RecorderImpl, closing the stream, stopping recordings or releasing the
 * encoder depending on what the recorder holds. Kind 10 tears down a PipelineHolder and completes
 * a CompletionCallback. Kinds 14 to 17 pass audio errors, listeners, release requests and
 * amplitude between AudioSource, AudioSourceHolder and RecorderImpl.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.HandlerThread;
import app.audio.AudioException;
import app.audio.AudioSource;
import app.audio.AudioState;
import app.audio.AudioStream;
import app.camera.ExecutorHolder;
import app.camera.PipelineHolder;
import app.coroutine.CameraProvider;
import app.encoder.AudioSourceListener;
import app.futures.CompletionCallback;
import app.holders.AudioSourceHolder;
import app.jobs.JobHandleImpl;
import app.lazy.LazyValue;
import app.pipe.CameraHandle;
import app.presence.PresenterState;
import app.routing.CameraFlowSource;
import app.states.EmptyState;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RecorderAndAudioTasksTest {
    @Test
    public void videoSourceStatesCloseTheStreamFinalizeOrReleaseTheEncoder() {
        RecorderImpl idle = new RecorderImpl();
        idle.videoSourceState = SourceState.ACTIVE_NON_STREAMING;
        idle.videoStream = new RecorderImpl.VideoStream();
        CompletableFuture<Void> streamFuture = new CompletableFuture<>();
        idle.videoStream.future = streamFuture;
        RecorderImpl.EncoderSession encoder = new RecorderImpl.EncoderSession();
        idle.encoderSession = encoder;
        // With no recording, going INACTIVE cancels the stream's future, clears the stream and
        // releases the encoder.
        new DispatchTask(0, idle, SourceState.INACTIVE).run();
        assertTrue(streamFuture.isCancelled());
        assertNull(idle.videoStream);
        assertTrue(encoder.released);

        List<AudioEvent> events = new ArrayList<>();
        RecorderImpl busy = new RecorderImpl();
        busy.pendingRecording = new Recording(events::add);
        Recording active = new Recording(events::add);
        busy.recording = active;
        // With one recording pending and one active, going INACTIVE requests a stop, stops the
        // active recording and sends an event with error 4 to its consumer.
        new DispatchTask(0, busy, SourceState.INACTIVE).run();
        assertTrue(busy.stopRequested);
        assertTrue(active.stopped);
        assertEquals(4, events.get(0).error);

        busy.encoderSession = new RecorderImpl.EncoderSession();
        busy.pendingFuture = new CompletableFuture<Void>();
        // A pending future makes the change to ACTIVE_NON_STREAMING release the encoder.
        new DispatchTask(0, busy, SourceState.ACTIVE_NON_STREAMING).run();
        assertTrue(busy.encoderSession.released);
        // Already cancelled: a repeated state changes nothing.
        busy.encoderSession = new RecorderImpl.EncoderSession();
        new DispatchTask(0, busy, SourceState.ACTIVE_NON_STREAMING).run();
        assertFalse(busy.encoderSession.released);
    }

    @Test
    public void teardownReleasesOnceAndAlwaysStopsTheThreadAndCompletes() throws Exception {
        CameraProvider provider = new CameraProvider();
        LazyValue<CameraHandle> handle = new LazyValue<>(() -> new CameraHandle(provider));
        // Reading the lazy value creates the handle now, so teardown has an open handle and a
        // provider to release.
        handle.getValue();
        PresenterState presenter = new PresenterState();
        presenter.started = true;
        presenter.version = 7;
        presenter.observers.add("observer");
        CameraFlowSource flow = new CameraFlowSource();
        flow.collecting.set(true);
        Job job = JobKt.Job(null);
        // A collecting flow with a live Job, which teardown must cancel.
        flow.job = new JobHandleImpl(job);
        HandlerThread thread = new HandlerThread("pipeline");
        thread.start();
        ExecutorService service = Executors.newSingleThreadExecutor();
        // The pipeline owns a started HandlerThread and a single-thread executor, and teardown has
        // to stop both.
        PipelineHolder pipeline = new PipelineHolder(
                new PipelineHolder.Resources(handle, presenter, flow), thread, null, new ExecutorHolder(service));

        CompletionCallback first = new CompletionCallback();
        // Kind 10 releases the camera handle and provider, resets the presenter to EmptyState with
        // version 0 and no observers, and cancels the flow's job. It then shuts down the executor
        // and the thread and completes the callback.
        new DispatchTask(10, pipeline, first).run();
        assertTrue(provider.released && handle.getValue().closed && job.isCancelled());
        assertSame(EmptyState.INSTANCE, presenter.currentState);
        assertEquals(0, presenter.version);
        assertTrue(presenter.observers.isEmpty() && !presenter.started);
        assertTrue(service.isShutdown());
        // join waits up to one second for the pipeline thread to finish.
        thread.join(1000);
        assertFalse(thread.isAlive());
        assertTrue(first.isDone());

        // A second run skips the release (the closed handle would fail its check) and completes.
        CompletionCallback second = new CompletionCallback();
        new DispatchTask(10, pipeline, second).run();
        assertTrue(second.isDone() && !second.isCompletedExceptionally());
    }

    @Test
    public void audioSourceErrorsListenerReleaseAndAmplitude() {
        List<AudioException> errors = new ArrayList<>();
        RecorderImpl recorder = new RecorderImpl();
        AudioSourceHolder holder = new AudioSourceHolder(recorder, errors::add);
        AudioException error = new AudioException("mic lost");
        // Kind 14 passes on only AudioException, so the IllegalStateException never reaches the
        // error list.
        new DispatchTask(14, holder, new IllegalStateException()).run();
        new DispatchTask(14, holder, error).run();
        assertEquals(List.of(error), errors);

        // The stream's direct executor keeps its work on the calling thread.
        AudioSource source = new AudioSource(new AudioStream(Runnable::run), AudioState.CONFIGURED);
        AudioSourceListener listener = new AudioSourceListener() { };
        new DispatchTask(15, source, listener).run();
        assertSame(listener, source.listener);

        source.amplitude = 0.25;
        // Kind 17 copies the source's amplitude into the holder's recorder.
        new DispatchTask(17, source, holder).run();
        assertEquals(0.25, recorder.amplitude, 0);

        CompletionCallback released = new CompletionCallback();
        // Kind 16 clears the listener, moves the source to RELEASED, sets its released flag,
        // releases the stream and completes the callback normally.
        new DispatchTask(16, source, released).run();
        assertTrue(released.isDone() && !released.isCompletedExceptionally());
        assertNull(source.listener);
        assertEquals(AudioState.RELEASED, source.state);
        assertTrue(source.flags.released.get() && source.stream.released);
        // Once the source is released, setting a listener again fails an assertion.
        assertThrows(AssertionError.class, () -> new DispatchTask(15, source, listener).run());
    }
}
