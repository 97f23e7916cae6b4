// Stand-in for the Flutter Firestore plugin: documents by path on the app.
package io.flutter.plugins.firebase.firestore;

import io.flutter.plugins.firebase.firestore.GeneratedAndroidFirebaseFirestore.*;
import java.util.Map;

public class FlutterFirebaseFirestorePlugin {
    public String transactionId;

    public static void deleteDocument(FirestorePigeonFirebaseApp app, String path, VoidResult result) {
        app.documents.remove(path);
        result.success();
    }

    public static void getDocument(DocumentReferenceRequest request, FirestorePigeonFirebaseApp app, Result<Map<String, Object>> result) {
        result.success(app.documents.get(request.path));
    }

    public static void onTransactionComplete(FlutterFirebaseFirestorePlugin plugin, String transactionId) {
        plugin.transactionId = transactionId;
    }
}
