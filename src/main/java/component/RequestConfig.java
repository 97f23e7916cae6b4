/*
 * Two ints fixed at construction, named to match SessionState's two running totals.
 */
package component;

// The counts one request adds to its session's totals.
public final class RequestConfig {
    public final int primaryCount;
    public final int secondaryCount;

    public RequestConfig(int primaryCount, int secondaryCount) {
        this.primaryCount = primaryCount;
        this.secondaryCount = secondaryCount;
    }
}
