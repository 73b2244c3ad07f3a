/*
 * Holds a long and a kind byte; the one-argument invoke runs one of two actions. Kind 1 calls a
 * holder's callback with the long and resumes its waiter with the result, or with a Failure
 * wrapping a thrown error. Kind 4 puts a cursor selection-handle entry at the long offset on a
 * DrawEnv. Every throwable, including the unknown-kind error, leaves through sneakyThrow.
 */
package unnamed;

import kotlin.Unit;

/**
 * Library cases of LongCapturingLambda, kept out of the build: a cancellable block's resume and
 * Compose's selection-handle semantics, which the served libraries run themselves.
 */
final class LongCapturingLambdaLibraryCases implements Callback {
   public final byte kind;
   public final long arg;

   LongCapturingLambdaLibraryCases(long arg, byte kind) {
      this.kind = kind;
      this.arg = arg;
   }

   @Override
   public final Object invoke(Object o) {
      try {
         byte kind = this.kind;
         long arg = this.arg;
         switch (kind) {
            case 1: {
               CancellableBlockHolder holder = (CancellableBlockHolder) o;
               Callback callback = holder.callback;
               // Nothing runs unless both callback and waiter are set, and a callback error
               // resumes the waiter instead of propagating.
               if (callback != null) {
                  Resumable waiter = holder.waiter;
                  if (waiter != null) {
                     Object outcome;
                     try {
                        outcome = callback.invoke(arg);
                     } catch (Throwable e) {
                        outcome = new Failure(e);
                     }

                     waiter.resumeWith(outcome);
                  }
               }

               return Unit.INSTANCE;
            }
            case 4: {
               DrawEnv env = (DrawEnv) o;
               AccessibilityKey key = SelectionKeys.HANDLE;
               SelectionPosition position = SelectionPosition.Cursor;
               MouseButton button = MouseButton.Middle;
               long offset = this.arg;
               env.setSelection(key, new SelectionHandleInfo(position, offset, button, true));
               return Unit.INSTANCE;
            }
         }
         throw new IllegalStateException("Unexpected kind: " + kind);
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }
}
