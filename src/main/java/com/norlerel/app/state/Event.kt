package com.norlerel.app.state

/**
 * One-shot wrapper for a value sent through LiveData: getContentIfNotHandled hands it out once,
 * value always.
 */
open class Event<out T>(@JvmField val value: T) {

    var hasBeenHandled = false
        private set

    fun getContentIfNotHandled(): T? {
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            value
        }
    }
}
