/*
 * Runs a semicolon-separated list of channel calls from the calls property. For each call it
 * prints the reply, any started activity and the current notification.
 */
package app

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// mvn -B test -Dtest=StartExample -Dcalls="startUploadService title=A progress=10; stopUploadService"
@RunWith(RobolectricTestRunner::class)
class StartExample {
    @Test
    fun run() {
        val host = Host()
        for (c in System.getProperty("calls", "startUploadService title=A progress=10; stopUploadService; openScreensaverSettings").split(";")) {
            val w = c.trim().split(" ")
            // title=A maps to the string "A" and progress=10 to the Int 10; a word with no = maps
            // to itself on both sides.
            val args = w.drop(1).associate { it.substringBefore("=") to (it.substringAfter("=").toIntOrNull() ?: it.substringAfter("=")) }
            // Only openScreensaverSettings goes to the screensaver channel; every other name,
            // unknown ones included, goes to upload.
            val answer = host.call(if (w[0] == "openScreensaverSettings") SCREENSAVER else UPLOAD, w[0], args)
            // nextStartedActivity removes the intent it returns, so each command reports only the
            // activity it started itself.
            val started = shadowOf(host.activity).nextStartedActivity?.let { "; started ${it.action}" } ?: ""
            println("${c.trim()} -> $answer$started; notification: ${host.shown() ?: "none"}")
        }
    }
}
