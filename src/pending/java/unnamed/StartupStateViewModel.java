/*
 * View model that starts from a fixed initial UI state and, on construction, launches a startup
 * task in its own view-model scope with access to source.
 */
package unnamed;

public final class StartupStateViewModel extends StateViewModel {
    public final StateSource source;

    public StartupStateViewModel(StateSource source) {
        super(new UiState(false, null, null, 15));
        this.source = source;
        CoroutineHelpers.launch(ViewModelScopes.scopeOf(this), null, null, new StartupStateTask(this, null, (byte) 0), 3);
    }
}
