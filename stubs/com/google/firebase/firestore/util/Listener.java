// Stand-in for Firestore's Listener.
package com.google.firebase.firestore.util;

public interface Listener {
    void onValue(Object value);
}
