/*
 * Coroutine handler that logs every exception with its context and reports it as handled by
 * returning true.
 */
package unnamed;

public class CoroutineExceptionCatcher extends CoroutineHandlerBase {

   public CoroutineExceptionCatcher(ElementContext parentContext, boolean active) {
      super(parentContext, active);
   }

   @Override
   public final boolean handleException(Throwable throwable) {
      LogTagUtils.logException(context, throwable);
      return true;
   }
}
