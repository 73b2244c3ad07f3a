/*
 * Starts with an empty SignupCustomerUiState in the Pending strategy and, on construction,
 * launches a SuspendTask in its viewModelScope, which is cancelled when the view model is cleared.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ViewModelWithScope extends LoginErrorMapper2 {
   public final SignupRepository repository;

   public ViewModelWithScope(SignupRepository repository) {
      super(new SignupCustomerUiState(false, null, "", "", false, SignupStrategy.Pending));
      this.repository = repository;
      // repository is set before the launch because the task receives this.
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new SuspendTask((byte)17, null, this));
   }
}
