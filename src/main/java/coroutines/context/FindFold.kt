/*
 * Fold step that keeps the first ThreadContextElement it meets and ignores all later elements once
 * one is held.
 */
package coroutines.context

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

object FindFold : Function2<ThreadContextElement<*>?, CoroutineContext.Element, ThreadContextElement<*>?> 
{
	public override fun invoke(foundOne: ThreadContextElement<*>?, element: CoroutineContext.Element): ThreadContextElement<*>? = (foundOne ?: (if (element is ThreadContextElement<*>) element else null)) as ThreadContextElement<*>?
}
