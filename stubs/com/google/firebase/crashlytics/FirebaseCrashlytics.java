// Stand-in for FirebaseCrashlytics: keeps the failure reported to it.
package com.google.firebase.crashlytics;

public class FirebaseCrashlytics {
    public static Exception failure;

    public static void recordFailure(Exception exception) { failure = exception; }
}
