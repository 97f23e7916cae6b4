/*
 * One untyped result method; the tests supply it as a lambda.
 */
package credentials;

/**
 * Receives the credential result that the credential provider hands on.
 */
public interface CredentialResultHandler {

    void onResult(Object result);
}
