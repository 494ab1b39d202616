package app.sequence

/**
 * A sequence that starts with the value of [a] and gets each following value from [b], ending at the first null.
 * Every iterator starts over from [a].
 */
class GeneratorSequence<T: Any>(val a: () -> T?,
                                val b: (T) -> T?) : Sequence<T> {
    override fun iterator(): Iterator<T> = object : Iterator<T> {
        var c: T? = null
        var d: Int = -2 // -2 for initial unknown, -1 for next unknown, 0 for done, 1 for continue

        // Computes the next value: from a on the first call, otherwise from b of the last value. A
        // null result sets d to 0, so a and b are never called again.
        fun b() {
            c = if (d == -2) this@GeneratorSequence.a() else this@GeneratorSequence.b(c!!)
            d = if (c == null) 0 else 1
        }

        override fun next(): T {
            if (d < 0)
                b()

            if (d == 0) throw NoSuchElementException()
            val result = c as T

            // Marks the value as taken, so the next hasNext or next calls b again. Values are
            // therefore produced only on demand.
            d = -1

            return result
        }

        override fun hasNext(): Boolean {
            if (d < 0)
                b()
            return d == 1
        }
    }
}
