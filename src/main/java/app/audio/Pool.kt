/*
 * Singleton holding a lock, a count starting at zero and an executor that stays null until set.
 */
package app.audio

import java.util.concurrent.ExecutorService

// The executor that audio tracks share and how many tracks use it; both change under lock.
object Pool {
    val lock = Any()
    var count = 0
    var executor: ExecutorService? = null
}
