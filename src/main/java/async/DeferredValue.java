/*
 * A one-shot result guarded by the instance lock. Handlers queue in a list until finish swaps that
 * list for null. They then run with the failure outside the lock.
 */
package async;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

// Completes once, with a value or a failure; later completions are ignored.
public final class DeferredValue implements Completable {
    /**
     * Becomes null on completion; that null is the only completed flag the class keeps.
     */
    private List<Consumer<Throwable>> handlers = new ArrayList<>();
    private Object value;
    private Throwable failure;

    public void complete(Object value) {
        finish(value, null);
    }

    public void completeExceptionally(Throwable failure) {
        finish(null, failure);
    }

    private void finish(Object value, Throwable failure) {
        List<Consumer<Throwable>> waiting;
        synchronized (this) {
            if (handlers == null) return;
            waiting = handlers;
            handlers = null;
            this.value = value;
            this.failure = failure;
        }
        // Runs outside the lock and passes the Throwable for a failure, or null for a value; for
        // example, complete("v") gives each handler null.
        for (Consumer<Throwable> handler : waiting) {
            handler.accept(failure);
        }
    }

    @Override
    public void invokeOnCompletion(Consumer<Throwable> handler) {
        synchronized (this) {
            if (handlers != null) {
                handlers.add(handler);
                return;
            }
        }
        // The result is already set, so the handler runs at once on the calling thread with the
        // stored failure.
        handler.accept(failure);
    }

    @Override
    public synchronized Object getCompleted() {
        return value;
    }
}
