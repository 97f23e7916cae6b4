// Stand-in for Firebase's common registrar: the platform version strings read from a Context.
package com.google.firebase;

import android.content.Context;
import android.os.Build;

public class FirebaseCommonRegistrar {
    public static String a(Context context) { return String.valueOf(context.getApplicationInfo().targetSdkVersion); }

    public static String b(Context context) { return String.valueOf(context.getApplicationInfo().minSdkVersion); }

    public static String c(Context context) { return Build.DEVICE; }

    public static String d(Context context) { return context.getPackageManager().getInstallerPackageName(context.getPackageName()); }
}
