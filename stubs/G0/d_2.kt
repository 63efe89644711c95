// Stand-in for Glance's GlobalSnapshotManager write observer (R8-renamed G0.d_2): a global write sends one pending notice to the channel.
package G0

import kotlinx.coroutines.channels.Channel
import java.util.concurrent.atomic.AtomicBoolean

class d_2(variant: Int, private val pending: AtomicBoolean, private val channel: Channel<Unit>) : (Any) -> Unit {
    override fun invoke(state: Any) {
        if (pending.compareAndSet(false, true)) {
            channel.trySend(Unit)
        }
    }
}
