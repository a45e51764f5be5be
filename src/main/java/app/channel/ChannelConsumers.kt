/*
 * Drains a receive channel into a flow collector, emitting each element in receive order until the
 * channel has no more. When cancelConsumed is true, the channel is cancelled after draining ends,
 * whether it ends normally or by a failure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.channel

import app.channel.b0_2
import java.util.concurrent.CancellationException

object ChannelConsumers : b0_2 {
    @JvmStatic
    suspend fun <E> consume(consumer: kotlinx.coroutines.flow.FlowCollector<E>,
        channel: kotlinx.coroutines.channels.ReceiveChannel<E>,
        cancelConsumed: Boolean
    ) {
        // a ThrowingCollector is rejected with its failure before the channel is touched
        if (consumer is kotlinx.coroutines.flow.ThrowingCollector) throw consumer.e
        try {
            val iterator: kotlinx.coroutines.channels.ChannelIterator<E> = channel.iterator()
            while (true) {
                if (!iterator.hasNext()) break
                consumer.emit(iterator.next())
            }
        } catch (ex: Throwable) {
            // On failure, a caught CancellationException is itself the cancel cause. Any other
            // failure is wrapped as the cause of a new CancellationException. In both cases the
            // original exception is still rethrown.
            if (cancelConsumed) {
                var cause = ex.let({ it as? CancellationException })
                if (cause == null){
                    cause = CancellationException("Channel was consumed, consumer had failed")
                    cause.initCause(ex)
                }
                channel.cancel(cause)
            }
            throw ex
        }
        // A normal end cancels the channel with no cause.
        if (cancelConsumed) {
            channel.cancel(null)
        }
    }

    override fun zza(i: Int): Int {
        return i
    }
}
