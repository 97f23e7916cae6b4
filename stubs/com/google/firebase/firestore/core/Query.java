// Stand-in for Firestore's Query: the array generator.
package com.google.firebase.firestore.core;

public class Query {
    public static Query[] newArray(int size) { return new Query[size]; }
}
