/*
 * The start of the program: MainActivity brought up inside Robolectric, fed the samples of the
 * file named by -Dsamples (src/test/resources/samples.txt by default), what it computed printed,
 * then destroyed. Run as the README says; its name keeps it out of the test run.
 */
package org.pelsavan.client

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MainActivityLauncher {
    @Test
    fun start() {
        val host = ActivityHost()
        host.feed(File(System.getProperty("samples", "src/test/resources/samples.txt")).readLines())
        host.report().forEach { (name, value) -> println("$name: $value") }
        host.destroy()
    }
}
