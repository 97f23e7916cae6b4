/*
 * Checks through Host that each channel reaches only its own methods. Screensaver settings must
 * fall back to display settings when dream settings cannot resolve. Upload calls must drive the
 * foreground notification from start to stop.
 */
package app.channel

import android.content.Intent
import android.content.pm.ResolveInfo
import android.provider.Settings
import app.Host
import app.SCREENSAVER
import app.UPLOAD
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ChannelHandlerTest {
    // Each channel name reaches its own kind (the other's methods: notImplemented).
    @Test
    fun channels() {
        val host = Host()
        assertEquals(true, host.call(SCREENSAVER, "openScreensaverSettings"))
        assertEquals("notImplemented", host.call(UPLOAD, "openScreensaverSettings"))
        assertEquals(true, host.call(UPLOAD, "stopUploadService"))
        assertEquals("notImplemented", host.call(SCREENSAVER, "stopUploadService"))
    }

    // Dream settings in a new task, else display settings.
    @Test
    fun screensaverSettings() {
        val host = Host()
        val activity = shadowOf(host.activity)
        assertEquals(true, host.call(SCREENSAVER, "openScreensaverSettings"))
        // nextStartedActivity removes the intent it returns, so the later check sees only the
        // second start.
        val intent = activity.nextStartedActivity
        assertEquals(Settings.ACTION_DREAM_SETTINGS, intent.action)
        // assertEquals on the whole flags value means no flag besides NEW_TASK may be set.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, intent.flags)
        // From here Robolectric refuses activities that no package resolves, so the dream intent
        // fails. Only display settings, registered next, can start, and the call must still answer
        // true.
        shadowOf(host.activity.application).checkActivities(true)
        shadowOf(host.activity.packageManager).addResolveInfoForIntent(Intent(Settings.ACTION_DISPLAY_SETTINGS), ResolveInfo())
        assertEquals(true, host.call(SCREENSAVER, "openScreensaverSettings"))
        assertEquals(Settings.ACTION_DISPLAY_SETTINGS, activity.nextStartedActivity.action)
    }

    // Start (defaults, then values), update, stop.
    @Test
    fun uploadNotification() {
        val host = Host()
        // With no arguments, the expected defaults are a title starting with Uploading files and a
        // progress of 0.
        assertEquals(true, host.call(UPLOAD, "startUploadService"))
        // host.service is set because Host.call created the service from the intent this call
        // queued.
        val service = shadowOf(host.service!!.get())
        assertNotNull(service.lastForegroundNotification)
        assertTrue(host.shown()!!.matches(Regex("Uploading files.+, 0/100, ongoing")))
        // A second start calls startForeground again with id 1, so shown() sees the new values on
        // the same notification.
        host.call(UPLOAD, "startUploadService", mapOf("title" to "A", "content" to "B", "progress" to 10))
        assertEquals("A, B, 10/100, ongoing", host.shown())
        // Update posts through notify with the same id 1, replacing the values in place.
        assertEquals(true, host.call(UPLOAD, "updateUploadProgress", mapOf("title" to "A", "content" to "C", "progress" to 60)))
        assertEquals("A, C, 60/100, ongoing", host.shown())
        assertEquals(true, host.call(UPLOAD, "stopUploadService"))
        // stopForeground(true) removed the notification, so nothing is shown.
        assertNull(host.shown())
        // Both flags show the stop branch ran: the service left the foreground and stopped itself.
        assertTrue(service.isForegroundStopped && service.isStoppedBySelf)
    }
}
