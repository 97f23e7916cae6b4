// Stand-in for Firebase Remote Config: its task steps hand on what they get.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler.FetchResponse;

public class FirebaseRemoteConfig {
    public static Task containerTask(ConfigContainer container) { return Tasks.forResult(container); }

    public static Task configsTask(FetchResponse response) { return Tasks.forResult(response.configs); }

    public static Task responseTask(FetchResponse response) { return Tasks.forResult(response); }
}
