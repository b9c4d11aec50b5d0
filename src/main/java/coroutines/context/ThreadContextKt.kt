/*
 * Saves and restores thread-local state for the ThreadContextElement entries of a context. The
 * value returned by updateThreadContext is meant to be passed back as oldState to
 * restoreThreadContext. With none it is a marker, with one it is that element's saved value, and
 * with several it is a ThreadState.
 */
package coroutines.context

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

val noThreadElements: Symbol = Symbol("NO_THREAD_ELEMENTS")
val countAll: Function2<Any?, CoroutineContext.Element, Any?> = CountFold
val findOne: Function2<ThreadContextElement<*>?, CoroutineContext.Element, ThreadContextElement<*>?> = FindFold
val updateState: Function2<ThreadState, CoroutineContext.Element, ThreadState> = UpdateFold

fun restoreThreadContext(context: CoroutineContext, oldState: Any?): Unit {
  // The marker means there were no elements, so nothing is restored.
  if (oldState === noThreadElements) return
  if (oldState is ThreadState) {
    // Restore in reverse order of the updates
    val lastIndex = oldState.elements.size - 1
    if (lastIndex >= 0) {
      var index: Int = lastIndex
      do {
        val next = index - 1
        // Going from last to first undoes nested updates in the reverse of the order they were
        // applied.
        oldState.elements[index]!!.restoreThreadContext(context, oldState.values[index])
        index = next
      } while (index >= 0)
    }
    return
  }
  // Single-element case: oldState is that element's saved value, so the element is found again by
  // folding.
  val state = (context.fold<ThreadContextElement<*>?>(null, findOne) as ThreadContextElement<Any?>)

  state.restoreThreadContext(context, oldState)
}

fun updateThreadContext(context: CoroutineContext, oldState: Any?): Any? {
  // A non-null oldState is used as the precomputed count or single element, which skips the fold.
  val countOrElement = oldState ?: context.fold<Any?>(0, countAll)!!
  return if (countOrElement == 0) noThreadElements else if (countOrElement is Int) context.fold<ThreadState>(ThreadState(context, countOrElement), updateState) else (countOrElement as ThreadContextElement<Any?>).updateThreadContext(context)
}
