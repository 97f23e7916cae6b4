// Stand-in for Firestore's checked exception.
package com.google.firebase.firestore;

/**
 * Carries no error code, unlike Firestore's exception, whose constructors all take one.
 */
public class FirebaseFirestoreException extends Exception {
    public FirebaseFirestoreException(String message, Throwable cause) { super(message, cause); }
}
