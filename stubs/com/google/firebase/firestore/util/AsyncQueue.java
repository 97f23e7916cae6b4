// Stand-in for Firestore's AsyncQueue: its task runners.
package com.google.firebase.firestore.util;

import com.google.android.gms.tasks.TaskCompletionSource;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Semaphore;

public class AsyncQueue {
    public static void runAndRelease(Runnable runnable, Throwable[] errors, Semaphore done) {
        try { runnable.run(); } catch (Throwable t) { errors[0] = t; } finally { done.release(); }
    }

    public static void callOnExecutor(Callable<?> callable, Executor executor, TaskCompletionSource<?> source) {
        TaskCompletionSource s = source;
        executor.execute(() -> { try { s.setResult(callable.call()); } catch (Exception e) { s.setException(e); } });
    }
}
