// Stand-in for Firestore's LoadBundleTask: the bundle loaded into it.
package com.google.firebase.firestore;

import com.google.firebase.firestore.bundle.BundleReader;

public class LoadBundleTask {
    public BundleReader loaded;
}
