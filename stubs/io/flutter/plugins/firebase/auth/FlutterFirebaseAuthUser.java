// Stand-in for the Flutter Firebase Auth user calls.
package io.flutter.plugins.firebase.auth;

import io.flutter.plugins.firebase.auth.GeneratedAndroidFirebaseAuth.*;

public class FlutterFirebaseAuthUser {
    public static void setFlag(AuthPigeonFirebaseApp app, Result<Void> result, Boolean flag) {
        app.flag = flag;
        result.success(null);
    }
}
