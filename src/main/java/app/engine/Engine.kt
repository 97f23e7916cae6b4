/*
 * An active flag and a listener list, fresh and mutable for each instance.
 */
package app.engine

import app.common.Listener2

class Engine(val active: Boolean, val listeners: MutableList<Listener2?> = ArrayList())
