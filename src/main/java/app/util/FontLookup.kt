/*
 * A process-wide map from query to provider entry; find returns null for a query that was never
 * registered.
 */
package app.util

import app.emoji.FontProvider

// The font providers registered by query.
object FontLookup {
    val fonts = HashMap<String, Entry>()

    fun find(query: String) = fonts[query]

    class Entry(val provider: FontProvider)
}
