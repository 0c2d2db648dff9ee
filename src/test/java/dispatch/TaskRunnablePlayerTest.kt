/*
 * Tests the TaskRunnable kinds that act on a media player. They deliver session info and events to
 * listeners, store and clear track info while sending analytics ids 1017 and 1020, post session
 * state through a handler thread, and apply kind 19 to frame state. Each test works on a fresh
 * PlayerImpl reached through the ContextHolder's PlayerHolder. A listener appends every event or
 * session info it receives to `heard`, so delivery order can be checked from that list.
 */
package dispatch

import analytics.AnalyticsListener
import analytics.EventContext
import android.os.Handler
import android.os.HandlerThread
import app.events.ContextHolder
import app.player.PlayerEvent
import app.player.PlayerHolder
import app.player.PlayerImpl
import app.source.EventPriority
import channel.EventChannelHolder
import engine.ComponentHolder
import frames.FrameState
import java.util.function.Consumer
import media.SessionInfo
import media.TrackInfo
import mediautil.HandlerWrapper
import mediautil.MediaSession
import metadata.MetadataBundle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import parcel.ParcelHelper
import player.PlayerListener
import player.PlayerState
import player.TaskCache

@RunWith(RobolectricTestRunner::class)
class TaskRunnablePlayerTest {
    /**
     * JUnit builds a new instance for each test, so the player, context and `heard` list start
     * empty every time.
     */
    private val player = PlayerImpl(null)
    private val context = ContextHolder(null).apply { playerHolder = PlayerHolder(player) }
    private val heard = mutableListOf<Any>()
    private val listener = object : PlayerListener {
        override fun accept(event: PlayerEvent) { heard.add(event) }
        override fun onSessionInfo(sessionInfo: SessionInfo) { heard.add(sessionInfo) }
    }

    @Test
    fun sessionInfoAndEventsReachTheListeners() {
        // Registered on the player for the kinds that go through the context. Kind 25 reaches the
        // same listener through the ComponentHolder instead.
        player.listeners.add(listener)
        val reported = SessionInfo()
        val event = PlayerEvent(0, 0, 0)
        val stored = SessionInfo()
        TaskRunnable(25, EventChannelHolder(null, ComponentHolder(listener)), reported).run()
        TaskRunnable(26, context, event).run()
        TaskRunnable(27, context, stored).run()
        // Exactly three entries, in order, means each value was delivered once, and only by its
        // own kind.
        assertEquals(listOf(reported, event, stored), heard)
        // Kind 27 both notifies the listener and keeps the session info on the player.
        assertSame(stored, player.sessionInfo)
    }

    @Test
    fun trackInfoIsStoredWithEvent1017AndClearedWithEvent1020() {
        val sent = mutableListOf<EventContext>()
        val ids = mutableListOf<Int>()
        // Records each analytics send's context and id. The third argument is ignored.
        player.analytics.listeners.add(AnalyticsListener { time, id, _ -> sent.add(time); ids.add(id) })
        val period = EventPriority()
        // Both sends must carry this period as the current one, as the last assertion checks.
        player.analytics.periods.current = period
        val track = TrackInfo()
        // This constructor takes no kind number. It stores the track on the player and sends id
        // 1017.
        TaskRunnable(context, track, listener).run()
        assertSame(track, player.trackInfo)
        // Kind 29 with a PlayerState clears the stored track and sends id 1020.
        TaskRunnable(29, context, PlayerState()).run()
        assertNull(player.trackInfo)
        assertEquals(listOf(1017, 1020), ids)
        assertEquals(listOf(period, period), sent.map { it.period })
    }

    @Test
    fun sessionStateIsPostedOnlyWhileTheHandlerThreadLives() {
        val thread = HandlerThread("session").apply { start() }
        val posted = mutableListOf<Any>()
        // The state starts at 1. The first run raises it to 2 and posts 2 to the live thread. The
        // second run raises it to 3 after the thread has quit, so nothing more is posted.
        val session = MediaSession(1, HandlerWrapper(Handler(thread.looper)), Consumer { posted.add(it) })
        val increment = TaskCache { (it as Int) + 1 }
        TaskRunnable(20, session, increment).run()
        // Runs the queued post on the handler thread's looper before the thread is stopped.
        shadowOf(thread.looper).idle()
        thread.quit()
        thread.join()
        TaskRunnable(20, session, increment).run()
        assertEquals(3, session.state)
        assertEquals(listOf<Any>(2), posted)
    }

    @Test
    fun kind19NeedsTheFramesParcelHelper() {
        TaskRunnable(19, MetadataBundle(listOf("entry")), FrameState().apply { helper = ParcelHelper() }).run()
        // With a null bundle and a FrameState that has no ParcelHelper, running kind 19 throws
        // NullPointerException.
        assertThrows(NullPointerException::class.java) { TaskRunnable(19, null, FrameState()).run() }
    }
}
