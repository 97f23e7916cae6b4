/*
 * An empty payload type passed through to the listener's onEvent.
 */
package audio;

public final class EventInfo {
}
