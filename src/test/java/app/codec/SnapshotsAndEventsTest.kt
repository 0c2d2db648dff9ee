/*
 * Covers several small value classes and event paths: Options equality over its builder's fields,
 * snapshot classes that cast builder values into typed fields, copying a BackEvent, start and end
 * scroll offsets from an orientation helper, and a ready listener that marks a renderer and posts
 * an analytics event to the main looper. Inputs are built straight from the builders and helpers,
 * and posted work runs when the test idles Robolectric's main looper.
 */
package app.codec

import analytics.AnalyticsListener

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.window.BackEvent

import app.camera.SettingsBuilder
import app.events.ContextHolder
import app.notification.DelayedReadyListener
import app.options.OptionsBuilder
import app.player.PlayerHolder
import app.player.PlayerImpl

import camera.ListenerBox

import com.google.common.collect.ImmutableList

import lists.ListLayout
import lists.ListOrientationHelper
import lists.ListState

import options.SessionOptionsBuilder

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

import playback.PlaybackController
import playback.RenderSession
import playback.VideoOutputRenderer

import settings.ConfigBuilder

import transport.store.FloatSnapshot

@RunWith(RobolectricTestRunner::class)
class SnapshotsAndEventsTest {
    /**
     * Holds the target size and the mirroring entry fixed, so tests vary only the rule, crop flag
     * and quality list.
     */
    private fun options(rule: ResolutionRule, crop: Boolean?, qualities: List<String>) = Options(OptionsBuilder().apply {
        enableImageAnalysisUseCase = rule
        enablePreviewUseCase = crop
        imageCaptureTargetSize = null
        colorSpaceMirroring = ImmutableList.of("640x480")
        imageCaptureQualitySelection = ImmutableList.copyOf(qualities)
    })

    @Test
    fun optionsAreEqualAndHashedOverTheirFiveFields() {
        // Equal pairs share this one rule instance, since a second anonymous rule compares unequal
        // below.
        val rule = object : ResolutionRule {}
        val first = options(rule, true, listOf("HD"))
        assertEquals(first, options(rule, true, listOf("HD")))
        assertEquals(first.hashCode(), options(rule, true, listOf("HD")).hashCode())
        assertNotEquals(first, options(rule, true, listOf("SD")))
        assertNotEquals(first, options(rule, null, listOf("HD")))
        assertNotEquals(first, options(object : ResolutionRule {}, true, listOf("HD")))
    }

    @Test
    fun snapshotsCastTheirBuildersValuesAndKeepNulls() {
        // Builder values left unset come through as null.
        val box = FloatValues(FloatSnapshot().apply { first = 1f; third = 3f })
        assertEquals(listOf(1f, null, 3f, null, null), listOf(box.first, box.second, box.third, box.fourth, box.fifth))
        // second is set as a Double, so the cast to the float field fails.
        assertTrue(runCatching { FloatValues(FloatSnapshot().apply { second = 2.0 }) }.exceptionOrNull() is ClassCastException)
        val config = object : Config {}
        val bundle = CameraSettingsBundle(SettingsBuilder().apply { label = "zoom"; highBound = 4f; durationMillis = 300L; size = box })
        // Fields not set on the builder read as null; the others keep the builder's values.
        assertEquals(listOf("zoom", null, null, 4f, 300L), listOf(bundle.label, bundle.description, bundle.lowBound, bundle.highBound, bundle.durationMillis))
        // The box is kept by reference.
        assertSame(box, bundle.size)
        assertSame(config, ConfigHolder(ConfigBuilder().apply { this.config = config }).config)
        val session = SessionOptions(SessionOptionsBuilder().apply { timestamp = 5L; this.config = config; enabled = true })
        assertEquals(listOf(5L, config, true, null, null), listOf(session.timestamp, session.config, session.enabled, session.verbose, session.debugMode))
        // verbose given as a String fails its cast.
        assertTrue(runCatching { SessionOptions(SessionOptionsBuilder().apply { verbose = "yes" }) }.exceptionOrNull() is ClassCastException)
        // ImageType values map to 0 through 3 in declaration order.
        assertEquals(listOf(0, 1, 2, 3), ImageType.values().map { it.value })
    }

    @Test
    fun backEventIsCopiedIntoBackEventData() {
        val data = BackEventConverter.toBackEventData(BackEvent(12f, 34f, 0.5f, BackEvent.EDGE_RIGHT))
        assertEquals(listOf(12f, 34f, 0.5f), listOf(data.touchX, data.touchY, data.progress))
        assertEquals(BackEvent.EDGE_RIGHT, data.swipeEdge)
        // An event from the four-argument constructor gives a frame time of 0.
        assertEquals(0L, data.frameTimeMillis)
    }

    @Test
    fun scrollOffsetsComeFromTheHelperAndAreZeroWhenNothingIsLaidOut() {
        val context = RuntimeEnvironment.getApplication()
        val list = FrameLayout(context)
        val focused = View(context)
        val edge = View(context)
        // Stub helper: edge ends at 300, focused starts at 120 and the total space is 150.
        val helper = object : ListOrientationHelper() {
            override fun getDecoratedEnd(child: View) = if (child === edge) 300 else 0
            override fun getDecoratedStart(child: View) = if (child === focused) 120 else 0
            override fun getTotalSpace() = 150
        }
        // With no children in the layout the offset is 0, whatever the helper reports.
        assertEquals(0, ScrollOffsets.computeStartOffset(ListState(5), helper, focused, edge, ListLayout(list), true))
        list.addView(focused)
        list.addView(edge)
        // The span from the focused start 120 to the edge end 300 is 180, yet the result is 150,
        // the helper's total space.
        assertEquals(150, ScrollOffsets.computeStartOffset(ListState(5), helper, focused, edge, ListLayout(list), true))
        // With the flag false the end offset equals the state's 5.
        assertEquals(5, ScrollOffsets.computeEndOffset(ListState(5), helper, focused, edge, ListLayout(list), false))
        // A state of 0 gives 0.
        assertEquals(0, ScrollOffsets.computeEndOffset(ListState(0), helper, focused, edge, ListLayout(list), false))
        // A null focused view gives 0.
        assertEquals(0, ScrollOffsets.computeStartOffset(ListState(5), helper, null, edge, ListLayout(list), true))
    }

    @Test
    fun readyListenerMarksTheRendererAndPostsItsDelayToThePlayer() {
        val holder = ContextHolder(Handler(Looper.getMainLooper()))
        val player = PlayerImpl(null)
        holder.playerHolder = PlayerHolder(player)
        val events = ArrayList<Any>()
        player.analytics.listeners.add(AnalyticsListener { _, id, event -> events.addAll(listOf(id, event)) })
        val renderer = VideoOutputRenderer(holder)
        val controller = PlaybackController()
        controller.listenerBox = ListenerBox(renderer)
        val listener = DelayedReadyListener(250L)
        // This session is not the controller's active one, so even after the looper runs nothing
        // is marked or recorded.
        listener.onReady(RenderSession(controller))
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(renderer.readyNotified)
        assertTrue(events.isEmpty())
        controller.activeSession = RenderSession(controller)
        // Once it is the active session, readyNotified is set at once, while the analytics event
        // waits for the looper.
        listener.onReady(controller.activeSession)
        assertTrue(renderer.readyNotified)
        shadowOf(Looper.getMainLooper()).idle()
        // The posted event carries id 1010 and the listener's 250.
        assertEquals(listOf<Any>(1010, 250L), events)
    }
}
