// Stand-in for the Flutter Firebase Crashlytics plugin.
package io.flutter.plugins.firebase.crashlytics;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseApp;
import java.util.Map;

public class FlutterFirebaseCrashlyticsPlugin {
    public static void completeWithKeys(FlutterFirebaseCrashlyticsPlugin plugin, Map<String, String> keys, TaskCompletionSource source) {
        source.setResult(keys);
    }

    public static void completeWithApp(FlutterFirebaseCrashlyticsPlugin plugin, TaskCompletionSource<FirebaseApp> source, FirebaseApp app) {
        source.setResult(app);
    }
}
