// Stand-in for Firebase's ImmutableSortedMap: its builder's identity key translator.
package com.google.firebase.database.collection;

public class ImmutableSortedMap {
    public static class Builder {
        public interface KeyTranslator {
            Object translate(Object key);
        }

        public static Object identity(Object key) { return key; }
    }
}
