/*
 * Simple holders: a sink carrying a success-or-error callback, and a checkout that pairs a
 * nullable key with nullable LiveData.
 */
package app.tasks

import androidx.lifecycle.LiveData

// Where a task's items or error go.
class ResultSink(val callback: Callback) {
    interface Callback {
        fun success(items: Any?)
        fun error(t: Throwable)
    }
}

// A checkout under a key, with the LiveData observed for it.
class Checkout(private val key: String?, private val data: LiveData?) {
    fun key() = key
    fun liveData() = data
}
