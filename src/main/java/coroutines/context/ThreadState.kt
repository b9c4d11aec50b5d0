package coroutines.context

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

/** The saved values of n ThreadContextElements, filled in fold order by UpdateFold. */
class ThreadState(@JvmField val context: CoroutineContext, n: Int) {
  @JvmField val values: Array<Any?> = arrayOfNulls(n)
  @JvmField val elements: Array<ThreadContextElement<Any?>?> = arrayOfNulls(n)
  @JvmField var index: Int = 0
}
