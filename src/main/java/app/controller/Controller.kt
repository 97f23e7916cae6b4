/*
 * A ready flag with its own mutable listener list, plus an empty Key type.
 */
package app.controller

import app.common.Listener2

class Controller(val ready: Boolean, val listeners: MutableList<Listener2?> = ArrayList())

class Key
