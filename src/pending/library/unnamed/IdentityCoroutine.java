/*
 * A continuation step that rethrows a failed result and otherwise returns the resumed value
 * unchanged.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

public final class IdentityCoroutine extends RestrictedSuspendContinuation {
  @Override
  public final Object invokeSuspend(Object obj) {
    ResultKt.throwOnFailure(obj);
    return obj;
  }

  public IdentityCoroutine(Continuation continuation) {
    super(continuation);
  }
}
