// Stand-in for Firestore's BiFunction.
package com.google.firebase.firestore.util;

public interface BiFunction {
    Object apply(Object first, Object second);
}
