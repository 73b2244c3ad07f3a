/*
 * View model for a comments screen. It starts from a default checklist state, launches a
 * profile-loading task and three comment tasks on the default dispatcher, and turns the saved
 * location into a comments URL when the location carries a recording fragment. State changes, both
 * here and in bind, go through a compare-and-set retry loop on the shared mutable state. The
 * controller is created lazily on first use.
 */
package unnamed;

import java.net.MalformedURLException;
import java.net.URL;
import java.time.Clock;
import java.util.LinkedHashMap;
import java.util.regex.Pattern;

public final class CommentsViewModel extends BaseViewModel implements ListSource, ProfileHandler {
    public boolean initialized;
    public final SavedStateHolder repository;
    public final Tracker commentsStore;
    public final UrlResolver navigator;
    public final ApiClient apiClient;
    public final Logger2 logger;
    public final UrlBuilder urlBuilder;
    public final AccountSessionManager sessionManager;
    public final LazyViewModelHolder viewModelHolder;
    public final SchedulerSet schedulers;
    public final AppDispatchers dispatchers;
    public final LazyValue controller;
    public final StateContainer detailState;

    public CommentsViewModel(SavedStateHolder savedStateHandle, Tracker commentsStore, UrlResolver navigator, ApiClient apiClient, ProviderConfig config, Logger2 logger, UrlBuilder urlBuilder, AccountSessionManager sessionManager, LazyViewModelHolder viewModelHolder, SchedulerSet schedulers, Clock clock, AppDispatchers dispatchers) {
        super(new ChecklistState(null, null, null, null, null, 1048575));
        this.repository = savedStateHandle;
        this.commentsStore = commentsStore;
        this.navigator = navigator;
        this.apiClient = apiClient;
        this.logger = logger;
        this.urlBuilder = urlBuilder;
        this.sessionManager = sessionManager;
        this.viewModelHolder = viewModelHolder;
        this.schedulers = schedulers;
        this.dispatchers = dispatchers;
        ActionRunner runner = new ActionRunner(this, (byte) 11);
        // Synchronized lazy init: the factory runs on the first getController call, and concurrent
        // first calls still share one instance.
        this.controller = LazyFactory.lazy(ThreadSafetyMode.SYNCHRONIZED, new ComponentViewModelFactory(this, runner, (byte) 25));
        // The detail state lives on this view model's scope and default dispatcher.
        this.detailState = new StateContainer(config, logger, clock, ViewModelScopes.getViewModelScope(this), dispatchers.defaultDispatcher);
        RuntimeHelpers.attach(this, this);
        // The API client's flow is wrapped in a switch step and an operator, and the result feeds
        // the profile task.
        GuardedFlow source = (GuardedFlow) apiClient.flow;
        SuspendSwitchAction switchAction = new SuspendSwitchAction(source, (byte) 1);
        ResultOwner resultOwner = new ResultOwner(switchAction, (byte) 14);
        String commentsUrl = null;
        FlowOperator operator = new FlowOperator(2, null, (byte) 20);
        GuardedFlow guardedFlow = new GuardedFlow(resultOwner, operator);
        CoroutineLauncher.launch(ViewModelScopes.getViewModelScope(this), dispatchers.defaultDispatcher, null, new LoadProfileTask(this, guardedFlow, null, (byte) 28), 2);
        // The three comment tasks differ only by the kind byte 0, 1 or 2.
        CoroutineLauncher.launch(ViewModelScopes.getViewModelScope(this), dispatchers.defaultDispatcher, null, new CommentsTask(this, null, (byte) 0), 2);
        CoroutineLauncher.launch(ViewModelScopes.getViewModelScope(this), dispatchers.defaultDispatcher, null, new CommentsTask(this, null, (byte) 1), 2);
        CoroutineLauncher.launch(ViewModelScopes.getViewModelScope(this), dispatchers.defaultDispatcher, null, new CommentsTask(this, null, (byte) 2), 2);
        String location = getLocation();
        String ref;
        // A location that doesn't parse, including the empty fallback from getLocation, is logged
        // as a warning when the logger is enabled, and ref is left null.
        try {
            ref = new URL(location).getRef();
        } catch (MalformedURLException e) {
            LogLevel2 level = LogLevel2.WARNING;
            ErrorLogger errorLogger = LogHolder.logger;
            if (errorLogger.isEnabled()) {
                String tag = LogTagUtils.tagFor(location);
                ErrorInfo info = LogTagUtils.errorInfo("Failed to parse anchor from URL: ".concat(location), e);
                errorLogger.log(level, tag, info.text, info.cause);
            }
            ref = null;
        }
        if (ref != null) {
            // matches() tests the whole fragment, so __recording_12 passes while __recording_12x
            // and recording_12 do not.
            Pattern pattern = Pattern.compile("__recording_[0-9]+");
            if (!pattern.matcher(ref).matches()) {
                ref = null;
            }
        }
        if (ref != null) {
            // If either the bucket id or the recording id can't be read, commentsUrl stays null
            // and state is left alone.
            Long bucketId = UrlIds.bucketId(location);
            if (bucketId != null) {
                long bucket = bucketId;
                Long recordingId = NumberParsing.parseLongOrNull(UrlPaths.recordingSegment(location));
                if (recordingId != null) {
                    long recording = recordingId;
                    // After buildPath come the recording id, /comments# and the fragment, e.g.
                    // 42/comments#__recording_12 for recording 42.
                    String path = BrowserUtils2.buildPath(bucket, "/buckets/", "/recordings/").append(recording).append("/comments#")
                            .append(ref).toString();
                    commentsUrl = urlBuilder.baseUrl().concat(path);
                }
            }
        }
        if (commentsUrl != null) {
            ObservableState state = this.mutableState;
            Object current;
            ChecklistState checklistState;
            // Reread and rebuild until compareAndSet succeeds, so a concurrent writer's update is
            // not overwritten. Mask 524287 clears only bit 19, the position of the URL argument.
            do {
                current = state.getValue();
                checklistState = (ChecklistState) current;
            } while (!state.compareAndSet(current,
                    ChecklistState.copy(checklistState, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    false, null, null, false, commentsUrl, 524287)));
        }
    }

    @Override
    public final Tracker getModel() {
        return this.commentsStore;
    }

    @Override
    public final void bind(ProfileEvent input) {
        // getClass() doubles as a null check: a null event throws before any state change.
        input.getClass();
        ObservableState state;
        Object current;
        ChecklistState checklistState;
        // Mask 1048571 clears only bit 2, the position of the event argument.
        do {
            state = this.mutableState;
            current = state.getValue();
            checklistState = (ChecklistState) current;
        } while (!state.compareAndSet(current,
                ChecklistState.copy(checklistState, false, null, input, null, null, null, null, null, null, null, null, null, null, null, null,
                false, null, null, false, null, 1048571)));
    }

    public final String getLocation() {
        SavedStateHolder repository = this.repository;
        StateContainer container = repository.state;
        LinkedHashMap values = (LinkedHashMap) container.values;
        LinkedHashMap flows = (LinkedHashMap) container.flows;
        Object value;
        try {
            // The live flow's value wins; the plain stored value is used when the flow is missing
            // or holds null.
            StateSource flow = (StateSource) flows.get("location");
            if (flow != null) {
                value = ((ObservableState) flow).getValue();
                if (value == null) {
                    value = values.get("location");
                }
            } else {
                value = values.get("location");
            }
        } catch (ClassCastException e) {
            // A stored entry of the wrong type is removed from values, providers and flows, and
            // the result is treated as missing.
            values.remove("location");
            ((LinkedHashMap) container.providers).remove("location");
            flows.remove("location");
            value = null;
        }
        String location = (String) value;
        // A missing location gives an empty string, never null.
        return location == null ? "" : location;
    }

    public final CommentsDelegate getController() {
        return (CommentsDelegate) this.controller.getValue();
    }
}
