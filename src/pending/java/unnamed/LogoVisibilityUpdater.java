package unnamed;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.evberio.shared.library.origin.feature.logoupload.LogoUploadFragment;

import kotlin.Unit;

/**
 * Kind 0 shows or hides the loading indicator; any other kind switches the upload controls between
 * busy and idle.
 */
public final class LogoVisibilityUpdater extends SuspendLambda implements BinaryFunction {
   public final byte kind;
   public boolean visible;
   public final LogoUploadFragment fragment;

   public LogoVisibilityUpdater(LogoUploadFragment fragment, SuspendContinuation continuation, byte kind) {
      this.kind = kind;
      this.fragment = fragment;
      super(2, continuation);
   }

   @Override
   public final SuspendContinuation create(Object value, SuspendContinuation continuation) {
      // Any kind other than 0 becomes 1 in the copy.
      switch (this.kind) {
         case 0 -> {
            LogoVisibilityUpdater updater = new LogoVisibilityUpdater(this.fragment, continuation, (byte)0);
            updater.visible = (Boolean)value;
            return (SuspendContinuation)updater;
         }
         default -> {
            LogoVisibilityUpdater updater = new LogoVisibilityUpdater(this.fragment, continuation, (byte)1);
            updater.visible = (Boolean)value;
            return (SuspendContinuation)updater;
         }
      }
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      // A fresh instance per call keeps visible from being shared between calls.
      switch (this.kind) {
         case 0 -> {
            boolean flag = (Boolean)value;
            LogoVisibilityUpdater updater = new LogoVisibilityUpdater(this.fragment, (SuspendContinuation)continuation, (byte)0);
            updater.visible = flag;
            return updater.invokeSuspend(Unit.INSTANCE);
         }
         default -> {
            boolean flag = (Boolean)value;
            LogoVisibilityUpdater updater = new LogoVisibilityUpdater(this.fragment, (SuspendContinuation)continuation, (byte)1);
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
            // Rethrows a failed result before any view is touched.
            CoroutineUtils.throwOnFailure(result);
            // 0 is View.VISIBLE and 8 is View.GONE.
            this.fragment.getBinding().loadingIndicator.setVisibility(flag ? 0 : 8);
            return Unit.INSTANCE;
         default:
            CoroutineUtils.throwOnFailure(result);
            // When busy, the logo is dimmed to 30% and the upload button is swapped for the
            // progress view.
            this.fragment.getBinding().logoImage.setAlpha(flag ? 0.3F : 1.0F);
            this.fragment.getBinding().uploadAction.setVisibility(flag ? 8 : 0);
            this.fragment.getBinding().uploadProgress.setVisibility(flag ? 0 : 8);
            return Unit.INSTANCE;
      }
   }
}
