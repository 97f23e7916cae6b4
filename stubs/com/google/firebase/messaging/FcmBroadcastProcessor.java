// Stand-in for FCM's broadcast processor: its task steps.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;

public class FcmBroadcastProcessor {
    // The service's result code.
    public static Object resultOf(Task task) { return task.getResult(); }

    // The start task goes on when no fallback is needed.
    public static Object sameTask(Task task) { return task; }
}
