/*
 * Each Presenter wraps its Host in a Tracker, and the Tracker owns one new Builder for that
 * player's playback fields.
 */
package app.player

import app.playback.Builder

// The player as the presenter sees it: its index in the queue and its state.
interface Host {
    val index: Int
    fun state(): Any?
}

class Presenter(player: Host) {
    val tracker = Tracker(player)

    class Tracker(val player: Host) {
        val builder = Builder()
    }
}
