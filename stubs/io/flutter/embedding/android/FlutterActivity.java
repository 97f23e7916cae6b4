// Stand-in for Flutter's FlutterActivity: creates the engine and lets the app configure it.
package io.flutter.embedding.android;

import android.app.Activity;
import android.os.Bundle;
import io.flutter.embedding.engine.FlutterEngine;

public class FlutterActivity extends Activity {
    public FlutterEngine engine;

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        engine = new FlutterEngine();
        configureFlutterEngine(engine);
    }

    /**
     * This is empty here, while Flutter's default registers the generated plugins on the engine.
     */
    public void configureFlutterEngine(FlutterEngine engine) {
    }
}
