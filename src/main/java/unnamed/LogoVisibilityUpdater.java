/*
 * Coroutine lambda that switches fragment views between a busy state and an idle state from a
 * boolean. The value of kind picks the views it touches. Kind 0 shows or hides the loading
 * indicator. Any other kind dims the logo, hides the upload action and shows the upload progress.
 * Both create and invoke build a fresh instance with the same fragment and kind and store the
 * boolean in visible. invoke then runs invokeSuspend at once with Unit, while create leaves
 * starting to the coroutine machinery.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.evberio.shared.library.origin.feature.logoupload.LogoUploadFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class LogoVisibilityUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Chooses between the two view updates in every switch below; 0 is the loading-indicator case
    * and every other value is the upload case.
    */
   public final byte kind;
   /**
    * Filled in by create or invoke on the new instance before invokeSuspend reads it; the
    * constructor leaves it false.
    */
   public boolean visible;
   public final LogoUploadFragment fragment;

   public LogoVisibilityUpdater(LogoUploadFragment fragment, Continuation continuation, byte kind) {
      super(2, continuation);
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      // A new instance is built for each call, so one lambda can be reused for several values; any
      // nonzero kind is normalized to 1.
      switch (this.kind) {
         case 0 -> {
            LogoVisibilityUpdater updater = new LogoVisibilityUpdater(this.fragment, continuation, (byte)0);
            updater.visible = (Boolean)value;
            return (Continuation)updater;
         }
         default -> {
            LogoVisibilityUpdater updater = new LogoVisibilityUpdater(this.fragment, continuation, (byte)1);
            updater.visible = (Boolean)value;
            return (Continuation)updater;
         }
      }
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      switch (this.kind) {
         case 0 -> {
            boolean flag = (Boolean)value;
            LogoVisibilityUpdater updater = new LogoVisibilityUpdater(this.fragment, (Continuation)continuation, (byte)0);
            updater.visible = flag;
            return updater.invokeSuspend(Unit.INSTANCE);
         }
         default -> {
            boolean flag = (Boolean)value;
            LogoVisibilityUpdater updater = new LogoVisibilityUpdater(this.fragment, (Continuation)continuation, (byte)1);
            updater.visible = flag;
            return updater.invokeSuspend(Unit.INSTANCE);
         }
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      boolean flag = this.visible;
      switch (this.kind) {
         case 0:
            // Rethrows a failed resume result before any view is touched.
            ResultKt.throwOnFailure(result);
            this.fragment.getBinding().loadingIndicator.setVisibility(flag ? 0 : 8);
            return Unit.INSTANCE;
         default:
            ResultKt.throwOnFailure(result);
            // Worked case: visible true gives alpha 0.3, uploadAction GONE (8) and uploadProgress
            // VISIBLE (0); false restores alpha 1.0 and the reverse visibilities.
            this.fragment.getBinding().logoImage.setAlpha(flag ? 0.3F : 1.0F);
            this.fragment.getBinding().uploadAction.setVisibility(flag ? 8 : 0);
            this.fragment.getBinding().uploadProgress.setVisibility(flag ? 0 : 8);
            return Unit.INSTANCE;
      }
   }
}
