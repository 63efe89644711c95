// Stand-in for kotlinx.coroutines' ChannelIterator (R8-renamed Y2.b_2) over a Y2 channel.
package Y2

class b_2(channel: BufferedChannel) {
    private val iterator = channel.channel.iterator()

    suspend fun b(): Boolean = iterator.hasNext()

    fun c(): Any? = iterator.next()
}
