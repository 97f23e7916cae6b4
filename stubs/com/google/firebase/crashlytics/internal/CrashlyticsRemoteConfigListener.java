// Stand-in for Crashlytics' remote config listener: the Remote Config Provider it subscribed to.
package com.google.firebase.crashlytics.internal;

import com.google.firebase.inject.Provider;

public class CrashlyticsRemoteConfigListener {
    public Provider remoteConfig;
}
