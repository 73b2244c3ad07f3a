/*
 * Maps an AuthStrategy to a SignInStage by priority: password beats Google, Google beats
 * passwordless, and NoAccount is returned when none of the three is set.
 */
package unnamed;

import com.evberio.bc4.library.auth.model.AuthStrategy;

public final class SignInStageMapper {

   public static SignInStage toSignInStage(AuthStrategy strategy) {
      SignInStage stage;
      if(strategy.getHasPassword()) {
         stage = SignInStage.Password;
      } else if(strategy.getHasGoogle()) {
         stage = SignInStage.Google;
      } else if(strategy.getHasPasswordless()) {
         stage = SignInStage.Passwordless;
      } else {
         stage = SignInStage.NoAccount;
      }

      return stage;
   }
}
