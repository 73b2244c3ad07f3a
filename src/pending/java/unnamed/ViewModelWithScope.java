package unnamed;

public final class ViewModelWithScope extends LoginErrorMapper2 {
   public final SignupRepository repository;

   public ViewModelWithScope(SignupRepository repository) {
      // Starts in the Pending strategy with empty strings and both flags false.
      super(new SignupCustomerUiState(false, null, "", "", false, SignupStrategy.Pending));
      this.repository = repository;
      // Launched in the view model scope on construction, so it ends when the view model is
      // cleared.
      CoroutineLauncher.launch(ViewModelScopes.getViewModelScope(this), null, null, new SuspendTask((byte)17, null, this), 3);
   }
}
