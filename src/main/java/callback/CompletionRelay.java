/*
 * A completion handler for Completable.invokeOnCompletion that settles a CallbackToFutureAdapter
 * completer from the outcome.
 */
package callback;

import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;

import async.Completable;

import java.util.function.Consumer;

// Hands a completed Completable's value or failure to the completer.
public final class CompletionRelay implements Consumer<Throwable> {
    private final Completer completer;
    private final Completable completable;

    // kind picks nothing: every relay forwards the same way.
    public CompletionRelay(int kind, Completer completer, Completable completable) {
        this.completer = completer;
        this.completable = completable;
    }

    @Override
    public void accept(Throwable failure) {
        // A non-null failure fails the future, and the value is never read.
        if (failure != null) {
            completer.setException(failure);
        } else {
            // The value is read only now, after completion, so it is the final one; a null value
            // completes the future with null.
            completer.set(completable.getCompleted());
        }
    }
}
