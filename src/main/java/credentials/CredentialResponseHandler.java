/*
 * A single abstract method, so a Kotlin lambda can implement it, as PluginJobsTest does.
 */
package credentials;

/**
 * Receives the credential response that the credential provider hands on.
 */
public interface CredentialResponseHandler {

    void onResponse(Object response);
}
