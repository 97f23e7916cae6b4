/*
 * A fixed pair of an executor and a camera manager; the executor is held as a plain Object, so no
 * executor type is enforced here.
 */
package camera;

import android.hardware.camera2.CameraManager;

/**
 * A camera-availability fetch: the executor it runs on and the camera manager it asks.
 */
public final class CameraTask {

    public final Object executor;

    public final CameraManager cameraManager;

    public CameraTask(Object executor, CameraManager cameraManager) {
        this.executor = executor;
        this.cameraManager = cameraManager;
    }
}
