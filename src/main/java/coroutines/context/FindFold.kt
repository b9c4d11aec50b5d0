package coroutines.context

import coroutinecontext.CoroutineContext
import coroutines.ThreadContextElement
import functions.QuantityChangeCallback

object FindFold : QuantityChangeCallback<ThreadContextElement<*>?, CoroutineContext.Element, ThreadContextElement<*>?> 
{
	/**
	 * Keeps the first ThreadContextElement met. Later ones are ignored, and the result stays null
	 * if there are none.
	 */
	public override fun invoke(foundOne: ThreadContextElement<*>?, element: CoroutineContext.Element): ThreadContextElement<*>? = (foundOne ?: (if (element is ThreadContextElement<*>) element else null)) as ThreadContextElement<*>?
}
