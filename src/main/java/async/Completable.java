/*
 * A one-shot result contract: register handlers, then read the value with getCompleted after
 * completion.
 */
package async;

import java.util.function.Consumer;

public interface Completable {
    // The handler gets the failure, or null after a value; it runs once completed.
    void invokeOnCompletion(Consumer<Throwable> handler);

    Object getCompleted();
}
