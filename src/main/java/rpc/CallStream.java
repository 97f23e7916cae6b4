/*
 * A single flag that halfClose sets to true; nothing here clears it.
 */
package rpc;

// A call's stream; halfClose ends its sending side.
public final class CallStream {
    public boolean halfClosed;

    public void halfClose() {
        halfClosed = true;
    }
}
