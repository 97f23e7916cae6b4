// Stand-in for Firebase's Deferred component: its handler gets the Provider once available.
package com.google.firebase.inject;

/**
 * Declares no whenAvailable method, unlike Firebase's Deferred, which takes the handler through
 * it.
 */
public interface Deferred {
    interface DeferredHandler {
        void handle(Provider provider);
    }
}
