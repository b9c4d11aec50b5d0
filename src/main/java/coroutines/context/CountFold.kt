/*
 * Fold step over a coroutine context that counts ThreadContextElement entries. It returns 0 for
 * none, the element itself for one, and the count for two or more.
 */
package coroutines.context

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

object CountFold : Function2<Any?, CoroutineContext.Element, Any?> 
{
	public override fun invoke(countOrElement: Any?, element: CoroutineContext.Element): Any? {
    if (element is ThreadContextElement<*>) {
      // An accumulator that is not an Int is the single element already found, so it counts as 1
      // and the second element makes it 2.
      val count = (countOrElement as? Int) ?: 1
      return if (count == 0) element as Any else count + 1
    } else {
      return countOrElement
    }
  }
}
