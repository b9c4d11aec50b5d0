package oe

import ke.b0_2
import ke.f0_2

import kotlinx.coroutines.CoroutineStart

import me.s_2

// Collects the flow: takes its channel directly or produces one, then emits everything from it
class d_2(val c: ne.c_2<Any>, val d: f_2<Any>) {
    suspend operator fun invoke(scope: f0_2) {
        val flow = d as ne.a_2<Any>
        flow.c()
        val capacity = flow.b
        val channel: s_2<Any>
        // When b is -3, the flow's own channel d is used; any other value builds a producer with
        // that capacity.
        if (capacity == -3) {
            channel = flow.d
        } else {
            val producer = me.p_2<Any>(
                b0_2.a(scope, flow.a),
                be.j_2.a(if (capacity == -3) -2 else capacity, flow.c, null, 4)
            )
            // With ATOMIC, the block starts running even if cancelled before start.
            producer.e0(CoroutineStart.ATOMIC, producer, e_2(flow)::invoke)
            channel = producer
        }
        ne.e_2.a(c, channel, true)
    }
}
