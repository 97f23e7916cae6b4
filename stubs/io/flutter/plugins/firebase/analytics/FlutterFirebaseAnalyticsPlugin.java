// Stand-in for the Flutter Firebase Analytics plugin.
package io.flutter.plugins.firebase.analytics;

import com.google.android.gms.tasks.TaskCompletionSource;

public class FlutterFirebaseAnalyticsPlugin {
    public String userId;

    public static void setUserId(FlutterFirebaseAnalyticsPlugin plugin, String id, TaskCompletionSource<Void> source) {
        plugin.userId = id;
        source.setResult(null);
    }
}
