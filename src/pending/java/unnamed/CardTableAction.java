/*
 * Runs one of three card table screen actions, chosen by the kind byte given at construction; each
 * acts on the stored fragment and returns Unit. Kind 0 updates the view model state and launches a
 * coroutine for the fragment's location. Kind 1 refreshes the view model and opens downloads for
 * that location. Any other kind pops the navigator.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import android.content.Context;

import com.evberio.bc4.feature.cardtable.ui.CardTableFragment;

import kotlin.Unit;

public final class CardTableAction implements Action {
   public final byte kind;
   public final CardTableFragment fragment;

   public CardTableAction(CardTableFragment fragment, byte kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      byte kind = this.kind;
      CardTableFragment fragment = this.fragment;
      int flags = CardTableFragment.defaultFlags;
      switch (kind) {
         case 0: {
            CardTableViewModel viewModel = fragment.createViewModel();
            String location = fragment.getLocation();
            MutableStateFlow state = viewModel.state;
            Object current;
            CardTableScreenState screenState;
            // Retries until compareAndSet succeeds against the value just read, so a concurrent
            // change to the state between the read and the write is not lost.
            do {
               current = state.getValue();
               screenState = (CardTableScreenState) current;
            } while (!state.compareAndSet(current, CardTableScreenState.copy$default(screenState, null, null, null, false, false, false, false, null, false, null, 999)));
            // The coroutine is launched in the view model's scope, only after the state update
            // above has been stored.
            Coroutines.launch(ViewModelScopes.getViewModelScope(viewModel), null, null, new CoroutineBlock(viewModel, location, null, (byte) 21), 3);
            return Unit.INSTANCE;
         }
         case 1: {
            fragment.createViewModel().refresh();
            DownloadsUiState downloads = (DownloadsUiState) fragment.dependencies.getValue();
            Context context = fragment.requireContext();
            String location = fragment.getLocation();
            DownloadsUiState.open(context, location);
            return Unit.INSTANCE;
         }
         // Every kind other than 0 and 1 ends here.
         default:
            fragment.getNavigator().pop();
            return Unit.INSTANCE;
      }
   }
}
