/*
 * Supplies one of several objects for a web fragment, picked by a kind code fixed at construction.
 * Codes 0 to 4 each ask ViewModels.resolve for a different class, using the fragment's service
 * context. Any other code hands back the fragment itself.
 */
package unnamed;

import com.evberio.bc4.feature.web.ui.WebFragment;

public final class WebFragmentViewModelProvider implements ThunkSupplier {
   /**
    * This code picks the branch in invoke and is set only in the constructor, so one instance
    * resolves the same class on every call.
    */
   public final byte kind;
   public final WebFragment fragment;

   public WebFragmentViewModelProvider(WebFragment webFragment, byte b) {
      this.kind = b;
      this.fragment = webFragment;
   }

   @Override
   public final Object invoke() {
      byte b = this.kind;
      WebFragment webFragment = this.fragment;
      switch (b) {
         case 0: {
            // Each case fetches the service context anew on each invoke rather than caching it in
            // a field.
            ServiceContext serviceContext = ComposeHelper.serviceContextOf(webFragment);
            return ViewModels.resolve(ClassRegistry.INSTANCE, AuthViewModel.class, serviceContext, null, null);
         }
         case 1: {
            ServiceContext serviceContext = ComposeHelper.serviceContextOf(webFragment);
            return ViewModels.resolve(ClassRegistry.INSTANCE, BeaconInitializer.class, serviceContext, null, null);
         }
         case 2: {
            ServiceContext serviceContext = ComposeHelper.serviceContextOf(webFragment);
            return ViewModels.resolve(ClassRegistry.INSTANCE, ErrorViewModel.class, serviceContext, null, null);
         }
         case 3: {
            ServiceContext serviceContext = ComposeHelper.serviceContextOf(webFragment);
            return ViewModels.resolve(ClassRegistry.INSTANCE, Tracker.class, serviceContext, null, null);
         }
         case 4: {
            ServiceContext serviceContext = ComposeHelper.serviceContextOf(webFragment);
            return ViewModels.resolve(ClassRegistry.INSTANCE, DownloadsUiState.class, serviceContext, null, null);
         }
         // A kind outside 0 to 4, such as 5 or -1, returns the fragment unchanged instead of a
         // resolved object.
         default:
            return webFragment;
      }
   }
}
