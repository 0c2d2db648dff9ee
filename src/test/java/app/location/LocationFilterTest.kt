/*
 * Checks LocationFilter with thresholds of 5 s, 100 m and 30 degrees of bearing: onLocation
 * returns a fix that changes enough against the last one passed and saves it in the store, and
 * returns null otherwise. Fixes without coordinates pass without replacing the saved fix.
 */
package app.location

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import storage.SqliteDriver
import storage.StoreBase

@RunWith(RobolectricTestRunner::class)
class LocationFilterTest {
    private val store = StoreBase(SqliteDriver(RuntimeEnvironment.getApplication(), null))
    private val config = Config("u", "d", LocationRequestConfig(minTimeSeconds = 5, minDistanceMeters = 100f, minBearingDegrees = 30.0), false, true, false, NotificationConfig())

    private fun fix(time: Long, latitude: Double, bearing: Double? = null) =
        LocationData(latitude = latitude, longitude = 10.0, time = time, bearing = bearing)

    @Test
    fun passesEnoughChangeDropsTheRestAndPersistsWhatPasses() = runBlocking {
        val holder = LocationStateHolder(store)
        val filter = LocationFilter(config, holder)
        val first = fix(0, 50.0, bearing = 350.0)
        assertSame(first, filter.onLocation(first))
        // A fresh holder on the same store reads back the fix that passed.
        assertEquals(first, LocationStateHolder(store).state.value.lastLocation)

        // 4.999 s later and about 56 m north, with the bearing turned 20 degrees across north,
        // every change is under its threshold.
        assertNull(filter.onLocation(fix(4_999, 50.0005, bearing = 10.0)))
        val turned = fix(4_999, 50.0, bearing = 25.0)
        // 350 to 25 degrees is a 35-degree turn, so this fix passes; 5 s after it, the next passes
        // on time alone.
        assertSame(turned, filter.onLocation(turned))
        val later = fix(9_999, 50.0)
        assertSame(later, filter.onLocation(later))
        val far = fix(10_000, 50.001)
        // Only 1 ms later, but 0.001 degrees of latitude is about 111 m, which is over 100 m.
        assertSame(far, filter.onLocation(far))
        // A bearing is not enough here because the last passed fix has none.
        assertNull(filter.onLocation(fix(10_001, 50.001, bearing = 90.0)))
        assertEquals(far, LocationStateHolder(store).state.value.lastLocation)

        val heartbeat = LocationData(time = 10_002)
        assertSame(heartbeat, filter.onLocation(heartbeat))
        assertEquals(far, holder.state.value.lastLocation)
        holder.state.value = holder.state.value.copy(enabled = true)
        // With tracking enabled in the holder's state, a fix at the same place 1 ms later passes.
        val near = fix(10_003, 50.001)
        assertSame(near, filter.onLocation(near))
    }
}
