// Stand-in for a lambda class; kind 16 (camera ids) only.
package io.flutter.plugins.firebase.firebaseremoteconfig;

import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;
import camera.CameraTask;
import java.util.Arrays;

public final class c_2 implements Runnable {
    private final CameraTask task;
    private final Completer completer;

    public c_2(int kind, CameraTask task, Completer completer) {
        this.task = task;
        this.completer = completer;
    }

    @Override
    public void run() {
        try {
            completer.set(Arrays.asList(task.cameraManager.getCameraIdList()));
        } catch (Exception e) {
            completer.setException(e);
        }
    }
}
