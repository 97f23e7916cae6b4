// Stand-in for Firestore's IntFunction.
package com.google.firebase.firestore.util;

public interface IntFunction {
    Object apply(int value);
}
