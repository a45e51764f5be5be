package app.channel

import app.channel.b0_2
import java.util.concurrent.CancellationException

object ChannelConsumers : b0_2 {
    @JvmStatic
    suspend fun <E> consume(consumer: mk.c_2<E>,
        channel: lk.m_2<E>,
        cancelConsumed: Boolean
    ) {
        // collectors of type mk.k_2 are rejected before the channel is touched
        if (consumer is mk.k_2<*>) throw NullPointerException()
        try {
            val iterator: lk.g_2<E> = channel.iterator()
            while (true) {
                if (!iterator.a()) break
                consumer.b(iterator.next())
            }
        } catch (ex: Throwable) {
            if (cancelConsumed) {
                // A CancellationException is reused as the cancel cause. Any other failure is
                // wrapped in one, with the failure kept as its cause.
                var cause = ex.let({ it as? CancellationException })
                if (cause == null){
                    cause = CancellationException("Channel was consumed, consumer had failed")
                    cause.initCause(ex)
                }
                channel.h(cause)
            }
            // The original throwable is rethrown, not the wrapper.
            throw ex
        }
        // Reached only after the channel is fully drained.
        if (cancelConsumed) {
            channel.h(null)
        }
    }

    override fun zza(i: Int): Int {
        return i
    }
}
