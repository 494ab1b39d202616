/*
 * a runs the eager-instance step of its container, announcing it with "create eager instances
 * ...". It calls a on the container's b with b's c set, then empties that set, so a second run
 * passes an empty set. When container.c.d(DEBUG) holds, the same work is timed in milliseconds.
 */
package dc

import java.util.HashSet

class c_2 {

    val a = a_2()

    var b: Boolean = true

    fun a() {
        val container = a
        container.c.c("create eager instances ...")
        // The creation is timed only when debug logging is on
        if (container.c.d(jc.b_2.DEBUG)) {
            val start = System.nanoTime()
            val instances = container.b
            instances.a(instances.c as HashSet<*>)
            (instances.c as HashSet<*>).clear()
            // Nanoseconds are divided by one million to get milliseconds. For example, 2,500,000
            // ns is logged as 2.5 ms.
            val duration = (System.nanoTime() - start).toDouble() / 1000000.0
            container.c.a("eager instances created in $duration ms")
        } else {
            val instances = container.b
            instances.a(instances.c as HashSet<*>)
            (instances.c as HashSet<*>).clear()
        }
    }

}
