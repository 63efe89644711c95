// Stand-in for kotlinx.coroutines' Channel factory (R8-renamed Y2.j) and the channel it makes (a real kotlinx Channel inside).
package Y2

import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel

object j {
    // Channel$default: mask bit 2 defaults the overflow to SUSPEND, bit 4 the undelivered-element handler.
    @JvmStatic
    fun a(capacity: Int, mask: Int, onUndeliveredElement: ((Any?) -> Unit)?): BufferedChannel =
        BufferedChannel(Channel(capacity, BufferOverflow.SUSPEND, if (mask and 4 != 0) null else onUndeliveredElement))
}

class BufferedChannel(@JvmField val channel: Channel<Any?>) {
    fun b(cause: CancellationException?) = channel.cancel(cause)
}
