// Stand-in for Firestore's OnProgressListener.
package com.google.firebase.firestore;

public interface OnProgressListener {
    void onProgress(Object progress);
}
