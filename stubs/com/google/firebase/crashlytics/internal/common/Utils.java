// Stand-in for Crashlytics' Utils: releases a waiter when the task ends.
package com.google.firebase.crashlytics.internal.common;

import com.google.android.gms.tasks.Task;
import java.util.concurrent.CountDownLatch;

public class Utils {
    public static Object countDown(CountDownLatch latch, Task task) { latch.countDown(); return null; }
}
