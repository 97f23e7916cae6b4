/*
 * Checks two paths. Track callbacks on an audio output must become listener calls on the main
 * looper. Completions of a DeferredValue and of a camera task must reach futures built with
 * CallbackAdapter.
 */
package app.session

import android.hardware.camera2.CameraManager
import android.media.AudioFormat
import android.media.AudioManager
import android.media.AudioTrack
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import androidx.concurrent.futures.CallbackToFutureAdapter
import async.DeferredValue
import audio.*
import camera.CameraTask
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor

@RunWith(RobolectricTestRunner::class)
class AudioFuturesTest {
    @Test
    fun audioOutputCallbacks() {
        val got = mutableListOf<String>()
        val dispatcher = EventDispatcher(Handler(Looper.getMainLooper()), object : EventDispatcher.Listener {
            override fun onBuffer(bufferSize: Int, durationMs: Long, sinceLastMs: Long) {
                got += "$bufferSize $durationMs $sinceLastMs"
            }

            override fun onEvent(info: EventInfo, kind: Int) {
                got += "event $kind"
            }
        })
        val output = AudioOutput()
        output.listener = SinkListener(AudioComponent(dispatcher, null))
        // A frame size of 4 matches 16-bit stereo: two bytes times two channels.
        output.config = OutputConfig(4, 4096)
        output.track = TrackHolder(AudioTrack(AudioManager.STREAM_MUSIC, 44100, AudioFormat.CHANNEL_OUT_STEREO,
            AudioFormat.ENCODING_PCM_16BIT, 4096, AudioTrack.MODE_STREAM))
        // Set five milliseconds before now, the third figure the buffer line is expected to
        // report.
        output.lastEventTimeMs = SystemClock.elapsedRealtime() - 5
        val active = TrackCallback(output, 1)
        output.activeCallback = active
        // Comes from source 2, not the active callback; the expected list has one buffer line, so
        // only one kind-1 call is expected to report.
        FunctionAdapter(1).invoke(TrackCallback(output, 2))
        FunctionAdapter(1).invoke(active)
        // Set to one just before the kind-2 call, which is expected to bring it back to zero.
        AudioOutput.pendingCount.set(1)
        FunctionAdapter(2).invoke(active)
        assertEquals(0, AudioOutput.pendingCount.get())
        // got is checked only after the main looper runs what was posted to the dispatcher's
        // handler.
        shadowOf(Looper.getMainLooper()).idle()
        // The 23 follows from 4096 bytes / 4 = 1024 frames at 44100 Hz, which is 23219 µs
        // truncated to milliseconds.
        assertEquals(listOf("4096 23 5", "event 3"), got)
    }

    @Test
    fun futures() {
        val deferred = DeferredValue()
        val value = CallbackToFutureAdapter.getFuture<Any?>(CallbackAdapter(deferred, 22))
        assertFalse(value.isDone)
        // Completing the deferred is expected to complete the future with the same value.
        deferred.complete("v")
        assertEquals("v", value.get())
        val failed = DeferredValue()
        failed.completeExceptionally(IllegalStateException("x"))
        // failed is completed before the future is built, so any handler it receives runs at once
        // with the stored failure.
        val failure = CallbackToFutureAdapter.getFuture<Any?>(CallbackAdapter(failed, 22))
        // Future.get wraps the failure in ExecutionException, whose cause carries the message x.
        assertEquals("x", assertThrows(ExecutionException::class.java) { failure.get() }.cause!!.message)
        val manager = RuntimeEnvironment.getApplication().getSystemService(CameraManager::class.java)
        shadowOf(manager).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics())
        // The executor runs tasks inline, and the expected result is the list of registered camera
        // ids.
        val cameras = CallbackToFutureAdapter.getFuture<Any?>(CallbackAdapter(CameraTask(Executor { it.run() }, manager), 0))
        assertEquals(listOf("0"), cameras.get())
    }
}
