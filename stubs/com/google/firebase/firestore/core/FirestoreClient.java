// Stand-in for Firestore's client: hands results to the task, observer or bundle task it gets.
package com.google.firebase.firestore.core;

import app.util.Document;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.LoadBundleTask;
import com.google.firebase.firestore.PipelineResultObserver;
import com.google.firebase.firestore.bundle.BundleReader;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FirestoreClient {
    public static String appCheckToken;
    public final Map<String, Object> namedQueries = new HashMap<>();

    public static void completeWithDocuments(FirestoreClient client, List docs, TaskCompletionSource<?> source) { ((TaskCompletionSource) source).setResult(docs); }

    public static void loadBundle(FirestoreClient client, BundleReader reader, LoadBundleTask task) { task.loaded = reader; }

    public static void deliverPipelineResult(FirestoreClient client, Document document, PipelineResultObserver observer) { observer.onResult(document); }

    public static void getNamedQuery(FirestoreClient client, String name, TaskCompletionSource<?> source) { ((TaskCompletionSource) source).setResult(client.namedQueries.get(name)); }

    public static void setAppCheckToken(String token) { appCheckToken = token; }

    // The document from the local cache; none there is an error.
    public static Object documentFromCache(Task task) throws FirebaseFirestoreException {
        if (task.getResult() == null) throw new FirebaseFirestoreException("Failed to get document from cache.", task.getException());
        return task.getResult();
    }
}
