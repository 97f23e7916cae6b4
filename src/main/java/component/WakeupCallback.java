/*
 * A no-argument hook; AudioComponent holds one, which may be null.
 */
package component;

public interface WakeupCallback {
    void onWakeup();
}
