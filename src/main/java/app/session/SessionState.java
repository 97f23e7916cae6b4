/*
 * Public mutable fields: two long totals starting at zero and a nullable type string.
 */
package app.session;

// A session's running counters and the last response type, as the adapters update them.
public final class SessionState {
    public long primaryTotal;
    public long secondaryTotal;
    public String lastResponseType;
}
