/*
 * Holds the suspended state of AuthRemoteService.authorizeWithToken. When the coroutine resumes,
 * invokeSuspend stores the delivered result and calls authorizeWithToken again with this object,
 * so that call can continue.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AuthorizeWithTokenContinuation extends ContinuationImpl
{
   public final AuthRemoteService owner;
   public Object result;
   public int labelFlags;

   public AuthorizeWithTokenContinuation(AuthRemoteService owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sign bit marks the continuation as resumed before re-entering the suspend function.
      this.labelFlags |= Integer.MIN_VALUE;
      return this.owner.authorizeWithToken(null, this);
   }
}
