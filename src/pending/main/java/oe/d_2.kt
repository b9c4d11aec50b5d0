/*
 * Picks the channel that c is fed from. When the capacity read from d equals -3, the channel d
 * already holds is used; any other value starts a producer coroutine whose channel is used
 * instead. flow.c() runs before the capacity is read.
 */
package oe

import kotlinx.coroutines.newCoroutineContext
import kotlinx.coroutines.CoroutineScope

import kotlinx.coroutines.CoroutineStart

import kotlinx.coroutines.channels.ReceiveChannel

// Collects the flow: takes its channel directly or produces one, then emits everything from it
class d_2(val c: kotlinx.coroutines.flow.FlowCollector<Any>, val d: f_2<Any>) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val flow = d as ne.a_2<Any>
        flow.c()
        val capacity = flow.b
        val channel: ReceiveChannel<Any>
        if (capacity == -3) {
            channel = flow.d
        } else {
            val producer = me.p_2<Any>(
                scope.newCoroutineContext(flow.a),
                kotlinx.coroutines.channels.Channel<Any>(if (capacity == -3) -2 else capacity, flow.c)
            )
            // The producer's block, e_2, passes d's channel and a wrapper around the producer
            // scope to ne.e_2.a.
            producer.e0(CoroutineStart.ATOMIC, producer, e_2(flow)::invoke)
            channel = producer
        }
        ne.e_2.a(c, channel, true)
    }
}
