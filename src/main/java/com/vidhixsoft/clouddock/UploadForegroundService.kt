/*
 * An unbound service driven by intent actions. Start posts the notification and enters the
 * foreground. Update reposts it under the same id. Stop removes it and ends the service.
 */
package com.vidhixsoft.clouddock

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.Build

// Shows upload progress in an ongoing foreground notification until stopped.
class UploadForegroundService : Service() {
    override fun onBind(intent: Intent?) = null

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // An action that matches none of the three, null included, does nothing.
        when (intent.action) {
            "ACTION_START_UPLOAD_SERVICE" -> {
                // Notification channels exist only from API 26; creating the same channel on every
                // start leaves just one.
                if (Build.VERSION.SDK_INT >= 26) {
                    manager.createNotificationChannel(NotificationChannel("uploads", "Uploads", NotificationManager.IMPORTANCE_LOW))
                }
                // Id 1 is shared with the update branch, so notify replaces this notification
                // instead of adding a second one.
                startForeground(1, notification(intent))
            }
            "ACTION_UPDATE_UPLOAD_PROGRESS" -> manager.notify(1, notification(intent))
            "ACTION_STOP_UPLOAD_SERVICE" -> {
                // true removes the notification as well as leaving the foreground state.
                stopForeground(true)
                stopSelf()
            }
        }
        // If the service is killed, it is not recreated unless new start intents are pending.
        return START_NOT_STICKY
    }

    /**
     * Missing extras give a null title and text and a progress of 0; progress is out of 100, so 60
     * shows as 60/100.
     */
    private fun notification(intent: Intent): Notification =
        (if (Build.VERSION.SDK_INT >= 26) Notification.Builder(this, "uploads") else Notification.Builder(this))
            .setSmallIcon(android.R.drawable.stat_sys_upload)
            .setContentTitle(intent.getStringExtra("extra_title"))
            .setContentText(intent.getStringExtra("extra_content"))
            .setProgress(100, intent.getIntExtra("extra_progress", 0), false)
            .setOngoing(true)
            .build()
}
