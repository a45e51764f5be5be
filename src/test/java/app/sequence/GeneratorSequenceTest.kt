/*
 * Checks that GeneratorSequence starts with the seed, feeds each value to the next function until
 * it returns null, and can be iterated twice. A null seed yields an empty sequence.
 */
package app.sequence

import org.junit.Assert.assertEquals
import org.junit.Test

class GeneratorSequenceTest {
    @Test
    fun yieldsUntilTheFunctionGivesNullAndStartsOverForEachIterator() {
        val sequence = GeneratorSequence({ 1 }, { if (it < 4) it + 1 else null })
        assertEquals(listOf(1, 2, 3, 4), sequence.toList())
        assertEquals(listOf(1, 2, 3, 4), sequence.toList())
        assertEquals(emptyList<Int>(), GeneratorSequence<Int>({ null }, { it + 1 }).toList())
    }
}
