package app.channel

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test

/**
 * Tests ChannelConsumers.consume, which passes each channel element to a flow collector in order.
 * Its last argument decides whether a failing collector cancels the channel.
 */
class ChannelConsumersTest {
    /**
     * Unlimited capacity means trySend never suspends or fails, so every value is buffered before
     * consumption starts.
     */
    private fun channelOf(vararg values: Int) = Channel<Int>(Channel.UNLIMITED).apply { values.forEach { trySend(it) } }

    @Test
    fun drainsInOrderAndCancelsWithTheConsumersFailureAsCause() = runBlocking {
        val seen = mutableListOf<Int>()
        // The channel is closed after filling, so the loop ends once the three buffered values are
        // read.
        val open = channelOf(1, 2, 3).apply { close() }
        ChannelConsumers.consume(object : FlowCollector<Int> {
            override suspend fun emit(value: Int) { seen.add(value) }
        }, open, false)
        assertEquals(listOf(1, 2, 3), seen)

        val failing = channelOf(1, 2)
        var closeCause: Throwable? = null
        // Records the cause passed when the channel is closed or cancelled.
        failing.invokeOnClose { closeCause = it }
        val failure = IllegalStateException("consumer broke")
        val thrown = runCatching {
            ChannelConsumers.consume(object : FlowCollector<Int> {
                override suspend fun emit(value: Int) = throw failure
            }, failing, true)
        }.exceptionOrNull()
        // The collector's own exception is rethrown unchanged.
        assertSame(failure, thrown)
        // With the flag true, the channel is cancelled with an exception that says the consumer
        // failed and carries the original failure as its cause.
        assertEquals("Channel was consumed, consumer had failed", closeCause?.message)
        assertSame(failure, closeCause?.cause)

        val untouched = channelOf(1)
        runCatching { ChannelConsumers.consume(object : FlowCollector<Int> {
            override suspend fun emit(value: Int) = throw failure
        }, untouched, false) }
        // With the flag false, a failing collector leaves the channel open for other receivers.
        assertFalse(untouched.isClosedForReceive)
    }
}
