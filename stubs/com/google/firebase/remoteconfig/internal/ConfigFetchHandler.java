// Stand-in for Remote Config's ConfigFetchHandler.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class ConfigFetchHandler {
    public static class FetchResponse {
        public final ConfigContainer configs;

        public FetchResponse(ConfigContainer configs) { this.configs = configs; }
    }

    // Once the fetched container is stored, the response goes on.
    public static Task responseTask(FetchResponse response, ConfigContainer stored) { return Tasks.forResult(response); }
}
