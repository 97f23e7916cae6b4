// Starts a service as a foreground service (API 26+).
package compat;

import android.content.Context;
import android.content.Intent;

public final class ForegroundServiceStarter {
    public static void start(Context context, Intent intent) {
        // The started service must then call startForeground promptly, as UploadForegroundService
        // does for its start action.
        context.startForegroundService(intent);
    }
}
