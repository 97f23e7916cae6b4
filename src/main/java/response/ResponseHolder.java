/*
 * Holds one response type string, fixed once constructed.
 */
package response;

public final class ResponseHolder {
    public final String type;

    public ResponseHolder(String type) {
        this.type = type;
    }
}
