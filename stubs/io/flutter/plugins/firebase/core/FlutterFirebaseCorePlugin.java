// Stand-in for the Flutter Firebase Core plugin.
package io.flutter.plugins.firebase.core;

import com.google.android.gms.tasks.*;
import com.google.firebase.FirebaseApp;
import io.flutter.plugins.firebase.core.GeneratedAndroidFirebaseCore.*;

public class FlutterFirebaseCorePlugin {
    public static void completeWithApp(FlutterFirebaseCorePlugin plugin, FirebaseApp app, TaskCompletionSource source) {
        source.setResult(app);
    }

    public static void completeVoidResult(VoidResult result, Task task) {
        if (task.isSuccessful()) result.success();
        else result.error(task.getException());
    }

    public static void completeResult(Result result, Task task) {
        if (task.isSuccessful()) result.success(task.getResult());
        else result.error(task.getException());
    }
}
