// Stand-in for Firestore's auth credentials provider: holds the auth Provider once available.
package com.google.firebase.firestore.auth;

import com.google.firebase.inject.Provider;

public class FirebaseAuthCredentialsProvider {
    public Provider auth;

    public static void onAuthAvailable(FirebaseAuthCredentialsProvider credentials, Provider provider) { credentials.auth = provider; }
}
