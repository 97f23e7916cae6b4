// Stand-in for AndroidX Credentials' Play services provider.
package androidx.credentials.playservices;

import credentials.*;

public final class CredentialProviderPlayServicesImpl {
    public static void deliverResult(CredentialResultHandler h, Object r) {
        h.onResult(r);
    }

    public static void deliverState(CredentialStateHandler h, Object s) {
        h.onState(s);
    }

    public static void deliverResponse(CredentialResponseHandler h, Object r) {
        h.onResponse(r);
    }
}
