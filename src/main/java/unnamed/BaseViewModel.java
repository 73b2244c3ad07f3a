package unnamed;

import androidx.lifecycle.ViewModel;
import com.evberio.shared.library.mvvm.R;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;


public abstract class BaseViewModel extends ViewModel {
    public final StateFlow<UiState> state;
    public final MutableStateFlow<UiState> mutableState;

    public BaseViewModel(UiState initialState) {
        this.mutableState = StateFlowKt.MutableStateFlow(initialState);
        this.state = FlowKt.asStateFlow(this.mutableState);
    }

    /**
     * Only GenericFailure and NetworkFailure map to messages. Any other error type throws as unsupported.
     */
    public MessageHolder mapError(Failure error) {
        error.getClass();
        if (error instanceof GenericFailure) {
            ResourceText message = new ResourceText(R.string.mvvm_error_generic);
            return new GenericMessage(message);
        } else if (error instanceof NetworkFailure) {
            ResourceText message = new ResourceText(R.string.mvvm_error_network);
            return new NetworkMessage(message);
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * The loop retries until compareAndSet accepts the read and new pair. So mapper may run several times per
     * call and should have no side effects.
     */
    public final void updateState(Function1<UiState, UiState> mapper) {
        UiState currentState;
        UiState newState;
        do {
            currentState = this.mutableState.getValue();
            newState = mapper.invoke(currentState);
        } while (!this.mutableState.compareAndSet(currentState, newState));
    }
}
