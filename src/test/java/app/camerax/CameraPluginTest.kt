/*
 * The camera plug-in's start. The README example plays the engine's part: it attaches the plug-in
 * to a messenger, sends one message and prints the reply.
 */
package app.camerax

import app.pigeon.StandardCodec
import io.flutter.embedding.engine.dart.DartMessenger
import io.flutter.embedding.engine.plugins.FlutterPlugin.FlutterPluginBinding
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.BinaryMessenger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.pelsavan.client.ActivityHost
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Each test uses its own messenger, so a plug-in attached in one test cannot answer in another.
 */
@RunWith(RobolectricTestRunner::class)
class CameraPluginTest {
    /**
     * reply starts as "no reply" so that a callback that never ran can be told apart from a null
     * reply; assertNull therefore means the callback ran with null.
     */
    private fun send(messenger: BinaryMessenger, channel: String, message: List<Any?>?): Any? {
        var reply: Any? = "no reply"
        BasicMessageChannel(messenger, channel, StandardCodec(5)).send(message) { reply = it }
        return reply
    }

    private val getInstance = "dev.flutter.pigeon.camera_android_camerax.ProcessCameraProvider.getInstance"

    @Test
    fun readmeExample() {
        val messenger = DartMessenger()
        val binding = FlutterPluginBinding(RuntimeEnvironment.getApplication(), messenger)
        CameraPlugin().onAttachedToEngine(binding)
        // getInstance takes no arguments, so the message itself is null.
        val reply = send(messenger, getInstance, null)
        println("$getInstance -> $reply")
        // The plug-in replies with the identifier it gave the provider, here 65536.
        assertEquals(listOf(65536L), reply)
        // The plug-in is detached through a new CameraPlugin object, and the null reply afterwards
        // shows that the channel has lost its handler.
        CameraPlugin().onDetachedFromEngine(binding)
        assertNull(send(messenger, getInstance, null))
    }

    @Test
    fun activityAttachesThePluginAtCreateAndDetachesItAtDestroy() {
        val host = ActivityHost()
        val messenger = host.activity.messenger
        val cleared = "dev.flutter.pigeon.camera_android_camerax.PigeonInternalInstanceManager.clear"
        // A reply of [null] means the clear channel already has a handler once the activity
        // exists.
        assertEquals(listOf(null), send(messenger, cleared, null))
        // After destroy, the same channel replies null, so the handler was removed.
        host.destroy()
        assertNull(send(messenger, cleared, null))
    }
}
