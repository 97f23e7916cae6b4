// Stand-in for AndroidX Credentials' Play services provider.
package androidx.credentials.playservices;

import credentials.*;

public final class CredentialProviderPlayServicesImpl {
    public static void $r8$lambda$wNyRQU4FRR3qZkFIXqBcIQRWXcc(CredentialResultHandler h, Object r) {
        h.onResult(r);
    }

    public static void $r8$lambda$wBiSTxUbOhG0ep8ucfM6ivfiSz8(CredentialStateHandler h, Object s) {
        h.onState(s);
    }

    public static void $r8$lambda$NQbSk4pvJcM237tlhW3qXRMIF0Y(CredentialResponseHandler h, Object r) {
        h.onResponse(r);
    }
}
