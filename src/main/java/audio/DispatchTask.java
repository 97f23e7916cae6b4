/*
 * Each constructor fixes one listener call as a lambda, so run needs no branch on which call it
 * is.
 */
package audio;

// Hands buffer figures or an event to the dispatcher's listener when run.
public final class DispatchTask implements Runnable {
    private final Runnable call;

    public DispatchTask(EventDispatcher dispatcher, int bufferSize, long durationMs, long sinceLastMs) {
        // The arguments are captured now; the listener is called only when run, on whatever thread
        // runs the task.
        call = () -> dispatcher.listener.onBuffer(bufferSize, durationMs, sinceLastMs);
    }

    public DispatchTask(EventDispatcher dispatcher, EventInfo info, int kind) {
        call = () -> dispatcher.listener.onEvent(info, kind);
    }

    @Override
    public void run() {
        call.run();
    }
}
