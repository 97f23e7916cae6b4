// Stand-in for Play services' SuccessContinuation: a step run on a Task's result.
package com.google.android.gms.tasks;

public interface SuccessContinuation {
    /**
     * Declares no checked exception, unlike the Play services interface, whose then may throw
     * Exception.
     */
    Task then(Object result);
}
