package unnamed;

import com.evberio.shared.library.auth.R;


public abstract class LoginErrorMapper2 extends BaseViewModel {
   @Override
   public MessageHolder mapError(TodoDraft failure) {
      failure.getClass();
      if (failure instanceof GenericFailure) {
         int errorLoginGeneric = R.string.error_login_generic;
         Colors2 message = new Colors2(errorLoginGeneric);
         return new GenericMessage(message);
      } else if (failure instanceof IdEvent) {
         int errorLoginNetwork = R.string.error_login_network;
         Colors2 message = new Colors2(errorLoginNetwork);
         return new NetworkMessage(message);
      } else {
         ThrowHelper.throwUnsupported();
         return null;
      }
   }

   public LoginErrorMapper2(UiState state) {
      super(state);
   }
}
