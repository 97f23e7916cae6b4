// Stand-in for Firestore's Util: a task's result, its failure thrown as a Firestore error.
package com.google.firebase.firestore.util;

import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.FirebaseFirestoreException;

public class Util {
    public static Object resultOrThrow(Task task) throws FirebaseFirestoreException {
        if (!task.isSuccessful()) throw new FirebaseFirestoreException(task.getException().getMessage(), task.getException());
        return task.getResult();
    }
}
