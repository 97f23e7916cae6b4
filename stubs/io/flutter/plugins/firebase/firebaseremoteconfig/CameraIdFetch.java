// Stand-in for a lambda class that hands the camera ids to a completer; kind 16 only.
package io.flutter.plugins.firebase.firebaseremoteconfig;

import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;
import camera.CameraTask;
import java.util.Arrays;

public final class CameraIdFetch implements Runnable {
    private final CameraTask task;
    private final Completer completer;

    public CameraIdFetch(int kind, CameraTask task, Completer completer) {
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
