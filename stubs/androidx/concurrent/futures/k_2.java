// Stand-in for AndroidX concurrent-futures' completer: a(value) or b(failure) completes its future once.
package androidx.concurrent.futures;

import java.util.concurrent.CompletableFuture;

public final class k_2<T> {
    public final CompletableFuture<T> future = new CompletableFuture<>();

    public boolean a(T value) {
        return future.complete(value);
    }

    public boolean b(Throwable failure) {
        return future.completeExceptionally(failure);
    }
}
