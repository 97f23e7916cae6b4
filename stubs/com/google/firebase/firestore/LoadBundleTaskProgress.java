// Stand-in for Firestore's progress of a bundle load.
package com.google.firebase.firestore;

public class LoadBundleTaskProgress {
}
