/*
 * Holds the suspended state of NavigationRouter.navigate. invokeSuspend records the resumed result
 * and re-enters navigate with this continuation. The tag and owner fields are never assigned in
 * this class.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendFunctionCall extends ContinuationImpl
{
   public String tag;
   public NavHostDestination owner;
   public Object result;
   public final NavigationRouter delegate;
   public int suspendFlags;

   public SuspendFunctionCall(NavigationRouter delegate, ContinuationImpl completion) {
      super(completion);
      this.delegate = delegate;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sign bit marks the continuation as resumed before re-entering the suspend function.
      this.suspendFlags |= Integer.MIN_VALUE;
      return this.delegate.navigate(null, null, this);
   }
}
