package dispatch

import android.content.Context
import android.content.Intent
import android.location.Location
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import android.telephony.TelephonyDisplayInfo
import android.telephony.TelephonyManager
import audio.AudioState
import channel.EventChannelHolder
import geo.LocationReceiver
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import location.LocationConsumer
import mediautil.NetworkTypeObserver
import mediautil.WakeLockHolder
import observe.AudioDeviceRegistry
import observe.ObservableState
import observe.Observer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.AudioDeviceInfoBuilder
import org.robolectric.shadows.ShadowNetworkInfo

@RunWith(RobolectricTestRunner::class)
class TaskRunnableDeviceTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun locationTasksForwardTheLocation() {
        val got = mutableListOf<Location>()
        val location = Location("gps")
        TaskRunnable(15, LocationConsumer { got.add(it) }, location).run()
        TaskRunnable(16, LocationReceiver { got.add(it) }, location).run()
        assertEquals(listOf(location, location), got)
    }

    @Test
    fun audioManagerIsStoredOnItsOwnThreadBeforeGetReturns() {
        AudioState.audioManager = null
        assertSame(context.getSystemService(Context.AUDIO_SERVICE), AudioState.get(context))
    }

    @Test
    fun kind18RegistersTheAudioDeviceCallback() {
        val manager = context.getSystemService(AudioManager::class.java)
        val state = ObservableState(AudioDeviceRegistry(manager, Handler(Looper.getMainLooper())))
        val seen = mutableListOf<ObservableState>()
        TaskRunnable(18, state, Observer { seen.add(it) }).run()
        shadowOf(Looper.getMainLooper()).idle()
        seen.clear()
        shadowOf(manager).addOutputDevice(AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_BUILTIN_SPEAKER).build(), true)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(state), seen)
    }

    @Test
    fun observerWorksOutTheNetworkTypeOnEachConnectivityChange() {
        val connectivity = shadowOf(context.getSystemService(ConnectivityManager::class.java))
        val observer = NetworkTypeObserver(context, Executor { it.run() })
        fun change(type: Int, subtype: Int): Int {
            connectivity.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, type, subtype, true, NetworkInfo.State.CONNECTED))
            context.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
            shadowOf(Looper.getMainLooper()).idle()
            return observer.networkType
        }
        assertEquals(2, change(ConnectivityManager.TYPE_WIFI, 0))
        assertEquals(3, change(ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_GPRS))
        shadowOf(context.getSystemService(TelephonyManager::class.java)).setTelephonyDisplayInfo(
            TelephonyDisplayInfo(TelephonyManager.NETWORK_TYPE_LTE, TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_NSA))
        assertEquals(10, change(ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_LTE))
    }

    @Test
    fun wakeLockIsReleasedOnItsNamedThreadOnlyWhileTheFlagIsSet() {
        val lock = context.getSystemService(PowerManager::class.java)!!.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "test")
        lock.acquire()
        val holder = WakeLockHolder(EventChannelHolder(null, lock))
        TaskRunnable(23, holder, AtomicBoolean(false)).run()
        assertTrue(lock.isHeld)
        TaskRunnable(23, holder, AtomicBoolean(true)).run()
        Thread.getAllStackTraces().keys.filter { it.name == "ExoPlayer:WakeLockManager" }.forEach { it.join() }
        assertFalse(lock.isHeld)
    }
}
