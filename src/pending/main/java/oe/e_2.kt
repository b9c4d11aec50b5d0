package oe

import kotlinx.coroutines.channels.ProducerScope

// Producer block: sends every element of the flow's channel into the producer scope
class e_2(val c: f_2<Any>) {
    suspend operator fun invoke(scope: ProducerScope<Any>) {
        val flow = c as ne.a_2<Any>
        // Sends everything from flow.d into the producer scope wrapped in m_2.
        ne.e_2.a(m_2(scope), flow.d, flow.e)
    }
}
