// Stand-in for FCM's MessagingClientEventExtension: an encoded event.
package com.google.firebase.messaging.reporting;

public class MessagingClientEventExtension {
    private final byte[] encoded;

    public MessagingClientEventExtension(byte[] encoded) { this.encoded = encoded; }

    public byte[] toByteArray() { return encoded.clone(); }
}
