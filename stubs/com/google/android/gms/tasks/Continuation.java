// Stand-in for Play services' Continuation: a step run on a finished Task.
package com.google.android.gms.tasks;

public interface Continuation {
    Object then(Task task) throws Exception;
}
