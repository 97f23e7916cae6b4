// Stand-in for Play services' TaskCompletionSource: the side that completes its Task once.
package com.google.android.gms.tasks;

public class TaskCompletionSource<T> {
    private final Task<T> task = new Task<>();

    public Task<T> getTask() {
        return task;
    }

    public void setResult(T result) {
        complete(result, null);
    }

    public void setException(Exception exception) {
        complete(null, exception);
    }

    private void complete(T result, Exception exception) {
        if (task.complete) throw new IllegalStateException("Task is already complete");
        task.complete = true;
        task.result = result;
        task.exception = exception;
    }
}
