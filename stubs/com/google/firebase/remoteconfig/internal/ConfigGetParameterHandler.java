// Stand-in for Remote Config's ConfigGetParameterHandler: tells the listener which key was read.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.common.util.BiConsumer;

public class ConfigGetParameterHandler {
    public static void notifyListener(BiConsumer<String, ConfigContainer> listener, String key, ConfigContainer container) { listener.accept(key, container); }
}
