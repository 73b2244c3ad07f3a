/*
 * Turns a login Failure into a user-facing message. A GenericFailure yields a GenericMessage and a
 * NetworkFailure yields a NetworkMessage, each wrapping its own login error string resource, and
 * any other Failure type throws NoWhenBranchMatchedException.
 */
package unnamed;

import com.evberio.shared.library.auth.R;

import kotlin.NoWhenBranchMatchedException;


public abstract class LoginErrorMapper2 extends BaseViewModel {
   @Override
   public MessageHolder mapError(Failure failure) {
      // Dereferences failure so that a null argument fails here, before any of the type checks.
      failure.getClass();
      if (failure instanceof GenericFailure) {
         int errorLoginGeneric = R.string.error_login_generic;
         ResourceText message = new ResourceText(errorLoginGeneric);
         return new GenericMessage(message);
      } else if (failure instanceof NetworkFailure) {
         int errorLoginNetwork = R.string.error_login_network;
         ResourceText message = new ResourceText(errorLoginNetwork);
         return new NetworkMessage(message);
      } else {
         throw new NoWhenBranchMatchedException();
      }
   }

   public LoginErrorMapper2(UiState state) {
      super(state);
   }
}
