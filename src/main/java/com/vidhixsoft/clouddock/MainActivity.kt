/*
 * Registers two method channels on the Flutter engine, each handled by a ChannelHandler that holds
 * this activity and its own kind.
 */
package com.vidhixsoft.clouddock

import app.channel.ChannelHandler
import io.flutter.embedding.android.FlutterActivity
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.MethodChannel

// Launcher: the screensaver channel (kind 0) and the upload-service channel (kind 1).
class MainActivity : FlutterActivity() {
    override fun configureFlutterEngine(engine: FlutterEngine) {
        // The channel names must match the ones the Dart side calls; the tests send to the same
        // strings.
        MethodChannel(engine.dartExecutor, "app/screensaver").setMethodCallHandler(ChannelHandler(this, 0))
        MethodChannel(engine.dartExecutor, "app/upload_service").setMethodCallHandler(ChannelHandler(this, 1))
    }
}
