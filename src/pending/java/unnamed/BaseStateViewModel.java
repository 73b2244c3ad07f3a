/*
 * View-model base with two constructors that fill the same fields for different screens. The
 * screen-state constructor keeps active and inactive sources, passes itself to
 * ListSourceRegistry.attach and launches two jobs. One job follows the latest filter and combines
 * shared states of both sources; the other runs a further action. The list-state constructor
 * stores feeds and launches one job that combines many flows into a SidebarMenuLoader. The update
 * methods each retry a compare-and-set on mutableState until their copy is stored.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

public abstract class BaseStateViewModel extends BaseViewModel implements ListSource {
    /**
     * Holds the active source in the first constructor and listFeed in the second; sourceFor casts
     * it back to ActiveProjectsFunction.
     */
    public final SourceHandle activeSource;
    /**
     * Holds the inactive source or archiveFeed, depending on the constructor; sourceFor casts it
     * to InactiveProjectsCall.
     */
    public final Object inactiveSource;
    /**
     * Holds the Tracker in the first constructor but actionFeed in the second; getModel casts it
     * to Tracker.
     */
    public final Object state4;

    /**
     * An empty-string wrapped flow in the first constructor, the account repository in the second.
     */
    public final Object queryFlow;

    /**
     * Wraps the initial selectedFilter in the first constructor and an empty string in the second,
     * which adds it to the combined flows.
     */
    public final qv8 stateFlow;

    public BaseStateViewModel(UiProjectsScreenState initialState, ActiveProjectsFunction activeSource, InactiveProjectsCall inactiveSource, Tracker substateReducer, CoroutineDispatcher activationDispatcher) {
        super(initialState);

        this.activeSource = activeSource;
        this.inactiveSource = inactiveSource;
        this.state4 = substateReducer;

        this.stateFlow = Sentinels.wrap(initialState.selectedFilter);
        this.queryFlow = Sentinels.wrap("");

        // Passes this model as both arguments to the registry before either job starts.
        ListSourceRegistry.attach(this, this);

        // Restarts the combination each time stateFlow emits a filter, combining shared states
        // built from both sources in this model's scope.
        CoroutineLauncher.launchJob(ViewModelScopes.getViewModelScope(this), activationDispatcher, null, new TodoPersistAction(
                FlowSwitch.latest(
                        stateFlow,
                        new ProjectsCombiner(
                                null,
                                this,
                                ComposeHelper.toState(
                                        new ResultOwner(new SourceFlowStep(activeSource.flow, null, (byte) 0), (byte) 10),
                                        ViewModelScopes.getViewModelScope(this),
                                        SharingPolicies.instance,
                                        Boolean.FALSE
                                ),
                                ComposeHelper.toState(
                                        new ResultOwner(new SourceFlowStep(inactiveSource.flow, null, (byte) 0), (byte) 10),
                                        ViewModelScopes.getViewModelScope(this),
                                        SharingPolicies.instance,
                                        Boolean.FALSE
                                )
                        )
                ),
                this,
                null,
                (byte) 11
        ), 2);

        // Second job on the same dispatcher, running action case 2 with this model.
        CoroutineLauncher.launchJob(
                ViewModelScopes.getViewModelScope(this),
                activationDispatcher,
                null,
                new SuspendActionRunner((byte) 2, null, this),
                2
        );
    }

    public BaseStateViewModel(UiProjectsListState initialState, q3a ownerSource, SyncStateHolder syncState, ScopedProviderFactory providerFactory, ListFeed listFeed, FilterFeed filterFeed, SortFeed sortFeed, SelectionFeed selectionFeed, StatusFeed statusFeed, ArchiveFeed archiveFeed, ActionFeed actionFeed, AccountRepository accountRepository, Tracker tracker) {
        super(initialState);

        this.activeSource = listFeed;
        this.inactiveSource = archiveFeed;
        this.state4 = actionFeed;
        this.queryFlow = accountRepository;
        this.stateFlow = Sentinels.wrap("");

        // A single job combines the sync state, the provider, the feeds, the owner, this model's
        // stateFlow, the tracker state and the session, and hands the results to a
        // SidebarMenuLoader bound to this model.
        CoroutineLauncher.launchJob(
                ViewModelScopes.getViewModelScope(this),
                null,
                null,
                new SuspendActionRunner(
                        (byte) 17,
                        null,
                        new SuspendBlockInvoker(
                                new SuspendAction2[] {
                                        new GuardedFlow(syncState.state, new GuardStep(2, null, (byte)0)),
                                        new GuardedFlow(providerFactory.flow, new GuardStep(2, null, (byte)1)),
                                        new GuardedFlow(listFeed.flow, new GuardStep(2, null, (byte)2)),
                                        new GuardedFlow(filterFeed.flow, new GuardStep(2, null, (byte)3)),
                                        new GuardedFlow(sortFeed.flow, new GuardStep(2, null, (byte)4)),
                                        new GuardedFlow(selectionFeed.flow, new GuardStep(2, null, (byte)5)),
                                        new GuardedFlow(actionFeed.action, new GuardStep(2, null, (byte)6)),
                                        ownerSource.owner,
                                        new GuardedFlow(statusFeed.flow, new GuardStep(2, null, (byte)7)),
                                        this.stateFlow,
                                        tracker.state,
                                        accountRepository.observeSession()
                                },
                                new SidebarMenuLoader(this, null),
                                (byte)7
                        )
                ),
                3
        );
    }

    /**
     * The cast matches the first constructor, which stores a Tracker in state4.
     */
    @Override
    public final Tracker getModel() {
        return (Tracker)this.state4;
    }

    /**
     * Stores the binding in a copy of the screen state; the cast requires the state type of the
     * first constructor.
     */
    @Override
    public final void bind(ListBinding binding) {
        // A null binding throws before the state is touched.
        binding.getClass();

        qv8 stateHolder;
        Object current;
        UiProjectsScreenState screenState;
        // Loops until the compare-and-set on mutableState succeeds, so an update that lands
        // between the read and the write forces a retry on the fresh value.
        do {
            stateHolder = this.mutableState;
            current = stateHolder.getValue();
            screenState = (UiProjectsScreenState)current;
            screenState.getClass();
        } while(!stateHolder.l(current, UiProjectsScreenState.copy(screenState, null, null, false, null, false, null, binding, 511)));
    }

    /**
     * Same retry loop as bind, storing a copy of the screen state without passing any new value.
     */
    public final void reset() {
        qv8 stateHolder;
        Object current;
        UiProjectsScreenState screenState;
        do {
            stateHolder = this.mutableState;
            current = stateHolder.getValue();
            screenState = (UiProjectsScreenState)current;
            screenState.getClass();
        } while(!stateHolder.l(
                current,
                UiProjectsScreenState.copy(
                        screenState,
                        null,
                        null,
                        false,
                        null,
                        false,
                        null,
                        null,
                        767
                )
        ));
    }

    /**
     * Same retry loop on the list state. A non-null query is looked up in the current items with
     * TileUtils.findByKey and the result is stored; a null query stores null.
     */
    public final void setQuery(String query) {
        qv8 stateHolder;
        Object current;
        UiProjectsListState listState;
        do {
            stateHolder = this.mutableState;
            current = stateHolder.getValue();
            listState = (UiProjectsListState)current;
            listState.getClass();
        } while(!stateHolder.l(current, UiProjectsListState.copy(listState, null, null, null, null, null, null, null, null, null, null, null, null, null, query != null ? TileUtils.findByKey(query, listState.items) : null, false, null, 458751)));
    }

    /**
     * Alphabetical and Starred share the active source and Inactive gets the inactive one; any
     * other tab goes to ThrowHelper.throwUnsupported.
     */
    public final PagedSource sourceFor(TabItem tab) {
        switch(tab) {
            case Alphabetical:
            case Starred:
                return (ActiveProjectsFunction)this.activeSource;
            case Inactive:
                return (InactiveProjectsCall)this.inactiveSource;
            default:
                ThrowHelper.throwUnsupported();
                return null;
        }
    }
}
