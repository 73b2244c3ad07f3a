package unnamed;

import androidx.lifecycle.ViewModel;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import org.koin.java.KoinJavaComponent;

public final class LazyProperties extends ViewModel {
   /**
    * Built once on first access; synchronized mode makes concurrent first readers share one
    * instance.
    */
   public final Lazy<AssetResolver> assetResolverLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> KoinJavaComponent.get(AssetResolver.class));

   /** The session of the current account (its authentication holds the access token). */
   public final AccountSessionManager getAccount() {
      return KoinJavaComponent.get(AccountSessionManager.class);
   }
}
