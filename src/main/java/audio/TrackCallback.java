/*
 * Ties a callback to its output and wraps the int source id in a Source, with both fixed.
 */
package audio;

// A track's callback to its output; source is the track it comes from.
public final class TrackCallback {
    public final AudioOutput output;
    public final Source source;

    public TrackCallback(AudioOutput output, int sourceId) {
        this.output = output;
        this.source = new Source(sourceId);
    }

    public static final class Source {
        public final int id;

        /**
         * Package-private, so only code in the audio package creates a Source.
         */
        Source(int id) {
            this.id = id;
        }
    }
}
