// Stand-in for Crashlytics' worker: its task steps.
package com.google.firebase.crashlytics.internal.concurrency;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

public class CrashlyticsWorker {
    public static Object runAfter(Runnable runnable, Task task) { runnable.run(); return null; }

    // A failed task goes on as it is.
    public static Task thenOnSuccess(SuccessContinuation continuation, Task task) { return task.isSuccessful() ? continuation.then(task.getResult()) : task; }
}
