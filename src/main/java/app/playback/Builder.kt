/*
 * Mutable playback fields, null until assigned, and a resolver that chooses a queue item by the
 * player's index.
 */
package app.playback

import app.collect.FrozenList
import app.media.Item
import app.player.Host
import app.timeline.Period

// The playback queue, the items the player is at and the host's last state.
class Builder {
    var queue: List<*>? = null
    var head: Item? = null
    var selected: Item? = null
    var current: Item? = null
    var period: Period? = null
    var state: Any? = null

    fun update(state: Any?) {
        this.state = state
    }

    /**
     * period is unused; an index outside the queue, say 5 with three items, or a null entry at the
     * index yields head.
     */
    companion object {
        // The queue item at the player's index when there is one, else the head.
        fun resolve(player: Host, queue: FrozenList, head: Item?, period: Period?) = queue.getOrNull(player.index) as Item? ?: head
    }
}
