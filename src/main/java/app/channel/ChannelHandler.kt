/*
 * Routes Flutter method-channel calls to native Android actions. Each instance serves either the
 * screensaver channel or the upload channel, fixed by the constructor's kind. Screensaver calls
 * open a system settings screen, trying dream settings before display settings. Upload calls send
 * an explicit Intent to UploadForegroundService with an action string and, for start and update,
 * title, content and progress extras, so the service keeps any upload state and this handler keeps
 * none. Each handled call replies true, and unknown method names get notImplemented.
 */
package app.channel

import android.content.Intent
import android.os.Build
import android.provider.Settings
import com.vidhixsoft.clouddock.MainActivity
import com.vidhixsoft.clouddock.UploadForegroundService
import compat.ForegroundServiceStarter
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

/**
 * The activity's application context sends every upload Intent. Because kind cannot change after
 * construction, each channel needs its own handler instance.
 */
class ChannelHandler(
    val activity: MainActivity,
    val kind: Int,
) : MethodChannel.MethodCallHandler {

    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        when (kind) {
            // Kind 0 handles the screensaver channel, every other kind the upload service channel
            0 -> {
                when (call.method) {
                    "openScreensaverSettings" -> {
                        try {
                            // Try to launch the specific Screensaver (Daydream) settings screen
                            val intent = Intent(Settings.ACTION_DREAM_SETTINGS).apply {
                                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            }
                            activity.startActivity(intent)
                        } catch (e: Exception) {
                            // Fallback to the general Display Settings page if dream settings aren't available
                            try {
                                val fallbackIntent = Intent(Settings.ACTION_DISPLAY_SETTINGS).apply {
                                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                }
                                activity.startActivity(fallbackIntent)
                            } catch (e2: Exception) {
                                // Ignored: no settings screen could be opened
                            }
                        }
                        // This replies true even when both launches threw, so the Dart side cannot
                        // tell whether any settings screen opened.
                        result.success(true)
                    }
                    else -> result.notImplemented()
                }
            }

            else -> {
                when (call.method) {
                    "startUploadService" -> {
                        // A missing or null argument falls back to its default on its own. For
                        // example, a call carrying only progress 40 sends "Uploading files...",
                        // "Uploading to Cloud Dock" and 40.
                        val title = call.argument<String>("title") ?: "Uploading files..."
                        val content = call.argument<String>("content") ?: "Uploading to Cloud Dock"
                        val progress = call.argument<Int>("progress") ?: 0

                        val serviceIntent = Intent(activity.applicationContext, UploadForegroundService::class.java).apply {
                            action = "ACTION_START_UPLOAD_SERVICE"
                            putExtra("extra_title", title)
                            putExtra("extra_content", content)
                            putExtra("extra_progress", progress)
                        }

                        // On API 26 (O) and later, starting goes through ForegroundServiceStarter.
                        // Older versions call plain startService.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            ForegroundServiceStarter.start(activity.applicationContext, serviceIntent)
                        } else {
                            activity.applicationContext.startService(serviceIntent)
                        }
                        result.success(true)
                    }
                    "updateUploadProgress" -> {
                        val title = call.argument<String>("title") ?: "Uploading files..."
                        val content = call.argument<String>("content") ?: "Uploading to Cloud Dock"
                        val progress = call.argument<Int>("progress") ?: 0

                        val serviceIntent = Intent(activity.applicationContext, UploadForegroundService::class.java).apply {
                            action = "ACTION_UPDATE_UPLOAD_PROGRESS"
                            putExtra("extra_title", title)
                            putExtra("extra_content", content)
                            putExtra("extra_progress", progress)
                        }

                        // Unlike start, an update uses plain startService on every API level,
                        // delivering the new extras under the update action.
                        activity.applicationContext.startService(serviceIntent)
                        result.success(true)
                    }
                    "stopUploadService" -> {
                        val serviceIntent = Intent(activity.applicationContext, UploadForegroundService::class.java).apply {
                            // The stop Intent carries no extras, so the action string alone tells
                            // the service what to do.
                            action = "ACTION_STOP_UPLOAD_SERVICE"
                        }
                        activity.applicationContext.startService(serviceIntent)
                        result.success(true)
                    }
                    else -> result.notImplemented()
                }
            }
        }
    }
}
