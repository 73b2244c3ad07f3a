package unnamed;

import com.evberio.shared.library.mvvm.R;


public abstract class BaseViewModel extends CloseableViewModel {
    public final ai7 state;
    public final qv8 mutableState;

    public BaseViewModel(UiState initialState) {
        this.mutableState = Sentinels.wrap(initialState);
        this.state = ComposeHelper.n0(this.mutableState);
    }

    /**
     * Only GenericFailure and IdEvent map to messages. Any other error type throws as unsupported.
     */
    public MessageHolder mapError(TodoDraft error) {
        error.getClass();
        if (error instanceof GenericFailure) {
            Colors2 message = new Colors2(R.string.mvvm_error_generic);
            return new GenericMessage(message);
        } else if (error instanceof IdEvent) {
            Colors2 message2 = new Colors2(R.string.mvvm_error_network);
            return new NetworkMessage(message2);
        } else {
            ThrowHelper.throwUnsupported();
            return null;
        }
    }

    /**
     * The loop retries until l accepts the read and new pair. So mapper may run several times per
     * call and should have no side effects.
     */
    public final void updateState(Mapper mapper) {
        Object currentState;
        Object newState;
        do {
            currentState = this.mutableState.getValue();
            newState = mapper.invoke(currentState);
        } while (!this.mutableState.l(currentState, newState));
    }
}
