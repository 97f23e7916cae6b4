// Stand-in for CrashlyticsCore: records the non-fatal error and its custom keys.
package com.google.firebase.crashlytics.internal.common;

import java.util.Map;

public class CrashlyticsCore {
    public Throwable error;
    public Map<String, String> keys;

    public static void recordFatalException(CrashlyticsCore core, Throwable error, Map<String, String> keys) { core.error = error; core.keys = keys; }
}
