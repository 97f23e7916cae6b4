// Stand-in for Firebase's common registrar: the platform version strings read from a Context.
package com.google.firebase;

import android.content.Context;
import android.os.Build;

public class FirebaseCommonRegistrar {
    public static String targetSdkVersion(Context context) { return String.valueOf(context.getApplicationInfo().targetSdkVersion); }

    public static String minSdkVersion(Context context) { return String.valueOf(context.getApplicationInfo().minSdkVersion); }

    public static String deviceName(Context context) { return Build.DEVICE; }

    public static String installerPackageName(Context context) { return context.getPackageManager().getInstallerPackageName(context.getPackageName()); }
}
