/*
 * Small shared types: a runnable that marks its track released, font-load callbacks, a marker
 * interface and an observer map with one observer per key.
 */
package app.common

import app.controller.Key
import app.output.Track

// A posted action; kind 28 tells the track that it was released.
class Action(val track: Track?, val kind: Int) : Runnable {
    override fun run() {
        if (kind == 28) track?.released = true
    }
}

interface EmojiCallback {
    fun loaded(font: Any?)
    fun fail(t: Throwable)
}

interface Listener2

// Keeps one observer per key and hands entries to it.
class ObserverHolder {
    val observers = HashMap<Key?, (Map.Entry<*, *>?) -> Unit>()

    fun dispatch(key: Key?, entry: Map.Entry<*, *>?) {
        // A key with no observer is ignored; otherwise the entry, null included, goes to that
        // observer unchanged.
        observers[key]?.invoke(entry)
    }
}
