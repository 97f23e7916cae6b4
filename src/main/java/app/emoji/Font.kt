/*
 * Runs source on the provider's executor and passes the value or the thrown error through an
 * adapter to the callback.
 */
package app.emoji

import app.common.EmojiCallback
import java.util.concurrent.Executor
import java.util.concurrent.ThreadPoolExecutor

class FontRequest(val query: String)

// Loads the font from source on its executor and reports through the adapter.
class FontProvider(val source: () -> Any?) {
    val lock = Any()
    var executor: Executor? = null

    fun load(adapter: FontCallbackAdapter) {
        // The executor is read under lock but execute runs outside it; a null executor throws
        // here, before any work is queued.
        synchronized(lock) { executor!! }.execute {
            // runCatching catches any Throwable from source, so a failing load reaches fail
            // instead of escaping on the worker thread.
            val r = runCatching(source)
            adapter.done(r.getOrNull(), r.exceptionOrNull())
        }
    }
}

// Hands a load's font or failure to the callback, then shuts the load's executor down.
class FontCallbackAdapter(val callback: EmojiCallback, val executor: ThreadPoolExecutor) {
    fun done(font: Any?, error: Throwable?) {
        try {
            if (error != null) callback.fail(error) else callback.loaded(font)
        } finally {
            // Runs in finally, so the adapter's pool is shut down even when the callback throws.
            executor.shutdown()
        }
    }
}
