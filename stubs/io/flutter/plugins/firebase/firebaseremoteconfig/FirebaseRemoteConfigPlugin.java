// Stand-in for the Flutter Firebase Remote Config plugin: configs by app name.
package io.flutter.plugins.firebase.firebaseremoteconfig;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import java.util.*;

public class FirebaseRemoteConfigPlugin {
    public final Map<String, FirebaseRemoteConfig> configs = new HashMap<>();

    public static void removeConfig(Map<String, FirebaseRemoteConfig> configs, FirebaseRemoteConfig config, TaskCompletionSource<Void> source) {
        configs.values().remove(config);
        source.setResult(null);
    }

    public static void getConfig(FirebaseApp app, FirebaseRemoteConfigPlugin plugin, TaskCompletionSource source) {
        source.setResult(plugin.configs.get(app.name));
    }
}
