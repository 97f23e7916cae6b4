/*
 * Immutable output settings: a frame size and a nested spec that wraps the buffer size.
 */
package audio;

// Bytes per frame (-1 when unknown) and the buffer spec.
public final class OutputConfig {
    public final int frameSize;
    public final Spec spec;

    public OutputConfig(int frameSize, int bufferSize) {
        this.frameSize = frameSize;
        this.spec = new Spec(bufferSize);
    }

    public static final class Spec {
        public final int bufferSize;

        /**
         * Package-private, so only code in the audio package can build a Spec.
         */
        Spec(int bufferSize) {
            this.bufferSize = bufferSize;
        }
    }
}
