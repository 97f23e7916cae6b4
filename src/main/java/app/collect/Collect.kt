/*
 * FrozenList reads through its own ArrayList copy, so later additions to or removals from the
 * source do not reach it; Snapshot returns its list as given.
 */
package app.collect

// An unmodifiable copy of a collection.
class FrozenList private constructor(items: List<Any?>) : List<Any?> by items {
    companion object {
        fun copyOf(items: Collection<*>) = FrozenList(ArrayList(items))
    }
}

class Snapshot(private val list: List<*>) {
    fun items() = list
}
