// Stand-in for the Flutter Firestore Pigeon types.
package io.flutter.plugins.firebase.firestore;

import java.util.*;

public class GeneratedAndroidFirebaseFirestore {
    public static class FirestorePigeonFirebaseApp {
        public final Map<String, Map<String, Object>> documents = new HashMap<>();
    }

    public static class DocumentReferenceRequest {
        public String path;
    }

    public interface VoidResult {
        void success();
    }

    /**
     * Only success here; Pigeon's generated Result also declares error(Throwable).
     */
    public interface Result<T> {
        void success(T result);
    }
}
