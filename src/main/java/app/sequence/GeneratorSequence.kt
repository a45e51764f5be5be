/*
 * Builds a lazy sequence: the first element comes from initialValue, and each later element comes
 * from nextFunction applied to the previous one, stopping at the first null. Each iterator runs a
 * small state machine, so each value is computed once and only on demand.
 */
package app.sequence

class GeneratorSequence<T : Any>(
    val initialValue: () -> T?,
    val nextFunction: (T) -> T?
) : Sequence<T> {
    override fun iterator(): Iterator<T> = object : Iterator<T> {
        var state: Int = UNINITIALIZED
        var current: T? = null

        fun computeNext() {
            current = when (state) {
                UNINITIALIZED -> initialValue.invoke()
                else -> nextFunction.invoke(current!!)
            }
            // A null result sets DONE (0), which is not negative, so later hasNext and next calls
            // never compute again.
            state = if (current == null) DONE else READY
        }

        override fun hasNext(): Boolean {
            // Negative states mean the value is not computed yet. For example, after next() sets
            // NEEDS_NEXT (-1), the following hasNext calls nextFunction on the stored current.
            if (state < 0) {
                computeNext()
            }
            return state == READY
        }

        override fun next(): T {
            if (state < 0) {
                computeNext()
            }
            if (state == DONE) {
                throw NoSuchElementException()
            }
            val result = current as T
            state = NEEDS_NEXT
            return result
        }
    }

    companion object {
        private const val UNINITIALIZED = -2
        private const val NEEDS_NEXT = -1
        private const val DONE = 0
        private const val READY = 1
    }
}
