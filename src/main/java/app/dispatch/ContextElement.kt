/*
 * Defines a marker coroutine context element whose companion Key finds it in a context.
 */
package app.dispatch

import kotlin.coroutines.CoroutineContext

class ContextElement : CoroutineContext.Element {
    companion object Key : CoroutineContext.Key<ContextElement>
    override val key: CoroutineContext.Key<*>
        get() = Key
}
