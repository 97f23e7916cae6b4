/*
 * One untyped state method that a lambda can implement in tests.
 */
package credentials;

/**
 * Receives the credential state that the credential provider hands on.
 */
public interface CredentialStateHandler {

    void onState(Object state);
}
