// Stand-in for Firestore's BundleReader.
package com.google.firebase.firestore.bundle;

public class BundleReader {
}
