// Stand-in for Firestore's App Check token provider: the token, or the error getting it.
package com.google.firebase.firestore.auth;

import com.google.android.gms.tasks.Task;

public class FirebaseAppCheckTokenProvider {
    public static Object tokenOrError(Task task) { return task.isSuccessful() ? task.getResult() : task.getException(); }
}
