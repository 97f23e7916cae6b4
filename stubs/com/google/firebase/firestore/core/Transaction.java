// Stand-in for Firestore's Transaction: its lookup and commit steps.
package com.google.firebase.firestore.core;

import com.google.android.gms.tasks.Task;

public class Transaction {
    public Object read;

    public static Task recordRead(Transaction transaction, Task task) { transaction.read = task.getResult(); return task; }

    // A commit keeps only its failure.
    public static Exception failureOf(Task task) { return task.getException(); }
}
