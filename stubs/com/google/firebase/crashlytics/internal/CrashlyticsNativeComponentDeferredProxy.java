// Stand-in for Crashlytics' native component proxy: holds the Provider once available.
package com.google.firebase.crashlytics.internal;

import com.google.firebase.inject.Provider;

public class CrashlyticsNativeComponentDeferredProxy {
    public Provider provider;

    public static void onNativeComponentAvailable(CrashlyticsNativeComponentDeferredProxy proxy, Provider provider) { proxy.provider = provider; }
}
