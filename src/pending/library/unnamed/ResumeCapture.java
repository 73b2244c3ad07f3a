/*
 * A continuation with an empty context that records the value it is resumed with, so a caller can
 * read it afterwards from its public fields.
 */
package unnamed;

import kotlin.Unit;

public final class ResumeCapture implements Continuation3 {
   public Continuation3 delegate;
   public Object value;
   public ElementReader scope;
   public Unit unitResult;

   @Override
   public final ElementContext getContext() {
      return EmptyElementContext.INSTANCE;
   }

   // Stores the result instead of resuming anything.
   @Override
   public final void resumeWith(Object value) {
      // The delegate reference is dropped before the value is stored.
      this.delegate = null;
      this.value = value;
   }
}
