// Stand-in for Play services' Tasks: a Task already completed with a value.
package com.google.android.gms.tasks;

public final class Tasks {
    public static <T> Task<T> forResult(T value) { TaskCompletionSource<T> s = new TaskCompletionSource<>(); s.setResult(value); return s.getTask(); }
}
