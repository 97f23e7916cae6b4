// Stand-in for Firestore's AsyncEventListener: the last event it got.
package com.google.firebase.firestore.core;

import com.google.firebase.firestore.FirebaseFirestoreException;

public class AsyncEventListener<T> {
    public T value;
    public FirebaseFirestoreException error;

    public static <T> void deliver(AsyncEventListener<T> listener, T value, FirebaseFirestoreException error) { listener.value = value; listener.error = error; }
}
