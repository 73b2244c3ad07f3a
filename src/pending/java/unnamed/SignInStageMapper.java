package unnamed;

public final class SignInStageMapper {

   /**
    * Checks in a fixed order: password, then Google, then passwordless. A strategy with none of
    * them maps to NoAccount.
    */
   public static SignInStage toSignInStage(AuthStrategy strategy) {
      SignInStage stage;
      if(strategy.hasPassword) {
         stage = SignInStage.Password;
      } else if(strategy.hasGoogle) {
         stage = SignInStage.Google;
      } else if(strategy.hasPasswordless) {
         stage = SignInStage.Passwordless;
      } else {
         stage = SignInStage.NoAccount;
      }

      return stage;
   }
}
