/*
 * Fold step that applies each ThreadContextElement to the current thread. It stores the returned
 * old value and the element at the same ThreadState index, then advances the index.
 */
package coroutines.context

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

object UpdateFold : Function2<ThreadState, CoroutineContext.Element, ThreadState> 
{
	public override fun invoke(state: ThreadState, element: CoroutineContext.Element): ThreadState {
    if (element is ThreadContextElement<*>) {
      val oldValue = element.updateThreadContext(state.context)
      // Keeping values and elements on one index lets the restore step pair each element with its
      // saved value.
      state.values[state.index] = oldValue
      state.elements[state.index++] = element as ThreadContextElement<Any?>
    }
    return state
  }
}
