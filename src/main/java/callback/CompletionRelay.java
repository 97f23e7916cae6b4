package callback;

import androidx.concurrent.futures.k_2;

import async.Completable;

import java.util.function.Consumer;

// Hands a completed Completable's value or failure to the completer.
public final class CompletionRelay implements Consumer<Throwable> {
    private final k_2 completer;
    private final Completable completable;

    // kind picks nothing: every relay forwards the same way.
    public CompletionRelay(int kind, k_2 completer, Completable completable) {
        this.completer = completer;
        this.completable = completable;
    }

    @Override
    public void accept(Throwable failure) {
        if (failure != null) {
            completer.b(failure);
        } else {
            completer.a(completable.getCompleted());
        }
    }
}
