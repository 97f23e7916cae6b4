// Stand-in for Firestore's pipeline result observer.
package com.google.firebase.firestore;

import app.util.Document;

public interface PipelineResultObserver {
    void onResult(Document document);
}
