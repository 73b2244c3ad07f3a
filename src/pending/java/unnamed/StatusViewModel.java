package unnamed;

public final class StatusViewModel extends BaseViewModel {
    public final StatusDataSource dataSource;

    public StatusViewModel(StatusDataSource dataSource) {
        // Starts with an empty list state and launches a suspend block in the view-model scope
        // during construction.
        super(new ListState(CollectionUtils.emptyList()));
        this.dataSource = dataSource;
        AppUtils.launch(ViewModelScopes.scopeOf(this), null, null, new SuspendBlocks((byte) 15, null, this), 3);
    }
}
