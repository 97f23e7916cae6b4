/*
 * Wraps the one audio output an event concerns, fixed at construction.
 */
package audio;

public final class OutputEvent {
    public final AudioOutput output;

    public OutputEvent(AudioOutput output) {
        this.output = output;
    }
}
