/*
 * Drives MainActivity's channels the way Dart code would and records each reply. Any service
 * intent a call queues is fed to one UploadForegroundService that is kept across calls. The posted
 * notification can be read back as text.
 */
package app

import android.app.NotificationManager
import com.vidhixsoft.clouddock.MainActivity
import com.vidhixsoft.clouddock.UploadForegroundService
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController

const val SCREENSAVER = "app/screensaver"
const val UPLOAD = "app/upload_service"

// Plays the Dart side on MainActivity and runs the services it starts, as Android would.
class Host {
    val activity: MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    var service: ServiceController<UploadForegroundService>? = null

    fun call(channel: String, method: String, args: Map<String, Any>? = null): Any? {
        // Stays null unless the handler replies before send returns.
        var answer: Any? = null
        activity.engine.dartExecutor.send(channel, MethodCall(method, args), object : MethodChannel.Result {
            override fun success(result: Any?) { answer = result }
            override fun notImplemented() { answer = "notImplemented" }
        })
        // Takes at most one queued service intent per call. The first creates the service, and
        // later ones reuse that controller, so one instance sees every command, as with a real
        // started service.
        shadowOf(activity.application).nextStartedService?.let {
            service = (service ?: Robolectric.buildService(UploadForegroundService::class.java, it).create()).withIntent(it).startCommand(0, 1)
        }
        return answer
    }

    /**
     * Formats the first posted notification as title, text, progress/max and an ongoing tag, for
     * example "A, B, 10/100, ongoing"; returns null when none is posted.
     */
    fun shown() = shadowOf(activity.getSystemService(NotificationManager::class.java)).allNotifications.firstOrNull()
        ?.let { shadowOf(it).run { "$contentTitle, $contentText, $progress/$max" + if (isOngoing) ", ongoing" else "" } }
}
