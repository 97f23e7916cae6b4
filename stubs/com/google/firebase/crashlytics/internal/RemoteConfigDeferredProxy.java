// Stand-in for Crashlytics' RemoteConfigDeferredProxy: subscribes the listener to the Provider.
package com.google.firebase.crashlytics.internal;

import com.google.firebase.inject.Provider;

public class RemoteConfigDeferredProxy {
    public static void onRemoteConfigAvailable(CrashlyticsRemoteConfigListener listener, Provider provider) { listener.remoteConfig = provider; }
}
