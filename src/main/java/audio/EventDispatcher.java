/*
 * Pairs a Handler with a two-callback listener; DispatchTask builds the runnables that invoke that
 * listener.
 */
package audio;

import android.os.Handler;

// Hands the audio events posted on its handler to its listener.
public final class EventDispatcher {
    /**
     * Final, so a dispatcher keeps one handler and one listener for life.
     */
    public final Handler handler;
    public final Listener listener;

    public EventDispatcher(Handler handler, Listener listener) {
        this.handler = handler;
        this.listener = listener;
    }

    public interface Listener {
        void onBuffer(int bufferSize, long durationMs, long sinceLastMs);

        void onEvent(EventInfo info, int kind);
    }
}
