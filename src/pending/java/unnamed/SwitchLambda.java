package unnamed;

import androidx.compose.ui.text.input.TextInputSession;
import io.ktor.client.HttpClient;
import io.ktor.client.HttpClientConfig;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.CancellationSignal;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;
import androidx.credentials.playservices.controllers.identityauth.HiddenActivity;

import com.evberio.bc4.feature.hey.R;
import com.google.android.gms.identitycredentials.PendingGetCredentialHandle;

import java.net.SocketTimeoutException;
import java.nio.ByteBuffer;
import java.nio.channels.ReadableByteChannel;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import kotlin.Unit;

/**
 * One Mapper whose behaviour is picked by kind: each value from 0 to 17 selects its own body in
 * invoke, and any other value selects the default body. The four captures are untyped, and each
 * body casts them to the types that kind expects.
 */
public final class SwitchLambda implements Mapper {
    public final byte kind;
    public final Object firstCapture;
    public final Object secondCapture;
    public final Object thirdCapture;
    public final Object fourthCapture;

    /**
     * Fixes kind 2, the result handler that picks a URI or declines.
     */
    public SwitchLambda(Mapper fourthCapture, ThunkSupplier firstCapture, ThunkSupplier secondCapture, MutableValue thirdCapture) {
        this.kind = 2;
        this.fourthCapture = fourthCapture;
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
        this.thirdCapture = thirdCapture;
    }

    public SwitchLambda(byte kind, Mapper fourthCapture, MutableValue thirdCapture, Object firstCapture, Object secondCapture) {
        this.kind = kind;
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
        this.thirdCapture = thirdCapture;
        this.fourthCapture = fourthCapture;
    }

    /**
     * Fixes kind 1, which builds the queue list.
     */
    public SwitchLambda(UpNextQueue firstCapture, Mapper fourthCapture, Mapper secondCapture, MutableValue thirdCapture) {
        this.kind = 1;
        this.firstCapture = firstCapture;
        this.fourthCapture = fourthCapture;
        this.secondCapture = secondCapture;
        this.thirdCapture = thirdCapture;
    }

    /**
     * Takes its arguments in the order first, second, fourth, third, which differs from the
     * constructor above; match callers to this order.
     */
    public SwitchLambda(Object firstCapture, Object secondCapture, Object fourthCapture, Object thirdCapture, byte kind) {
        this.kind = kind;
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
        this.fourthCapture = fourthCapture;
        this.thirdCapture = thirdCapture;
    }

    /**
     * Fixes kind 11. The index argument is not stored.
     */
    public SwitchLambda(ArrayList firstCapture, IntCounter secondCapture, List fourthCapture, int index, ShiftableLayout thirdCapture) {
        this.kind = 11;
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
        this.fourthCapture = fourthCapture;
        this.thirdCapture = thirdCapture;
    }

    /**
     * Fixes kind 14. The ReadOptions argument is not stored.
     */
    public SwitchLambda(IntCounter firstCapture, ChannelSource secondCapture, ReadOptions unused, RequestInfo fourthCapture, ElementContext thirdCapture) {
        this.kind = 14;
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
        this.fourthCapture = fourthCapture;
        this.thirdCapture = thirdCapture;
    }

    @Override
    public final Object invoke(Object argument) {
        // Every body runs inside this try, so checked exceptions such as the channel read error in
        // kind 14 pass through invoke without being declared.
        try {
            Object result;
            byte kind = this.kind;
            BubbleSheetState sheetState = null;
            boolean closeByDefault = true;
            Object third = this.thirdCapture;
            Object fourth = this.fourthCapture;
            Object second = this.secondCapture;
            Object first = this.firstCapture;
            switch (kind) {
                case 0:
                    ColorSamplerState colorSamplerState = (ColorSamplerState) first;
                    AnimationState2 animationState = (AnimationState2) second;
                    BooleanHolder changedFlag = (BooleanHolder) third;
                    AnimationRun animationRun = (AnimationRun) argument;
                    // The run's state is copied first, so the clamp below sees the latest animated
                    // value.
                    UiHelpers.copyAnimationState(animationRun, colorSamplerState.internalState);
                    LazyHolder lazyHolder = animationRun.valueState;
                    Object clampedValue = colorSamplerState.clampValue(lazyHolder.getValue());
                    // A value changed by the clamp is written to both states and the run is
                    // cancelled. A value left unchanged lets the run continue. The callback runs
                    // in both cases.
                    if (!ComposeUtils.equalsNullSafe(clampedValue, lazyHolder.getValue())) {
                        colorSamplerState.internalState.valueState.setValue(clampedValue);
                        animationState.valueState.setValue(clampedValue);
                        Mapper onUpdate = (Mapper) fourth;
                        if (onUpdate != null) {
                            onUpdate.invoke(colorSamplerState);
                        }
                        animationRun.cancel();
                        // Tells the caller that the animation was stopped by the clamp.
                        changedFlag.value = true;
                    } else {
                        Mapper onUnchanged = (Mapper) fourth;
                        if (onUnchanged != null) {
                            onUnchanged.invoke(colorSamplerState);
                        }
                    }
                    return Unit.INSTANCE;
                case 1:
                    UpNextQueue upNextQueue = (UpNextQueue) first;
                    Mapper primaryMapper = (Mapper) fourth;
                    Mapper secondaryMapper = (Mapper) second;
                    MutableValue itemState = (MutableValue) third;
                    ComposeScope scope = (ComposeScope) argument;
                    scope.getClass();
                    // List order: up-next header, then up-next items or an empty placeholder, then
                    // upcoming header, then upcoming items or an empty placeholder.
                    ComposeScope.stickyHeaderDefault(scope, "up_next_header", DpSizeFactory.upNextHeader, 2);
                    List upNext = upNextQueue.upNext;
                    List upcoming = upNextQueue.upcoming;
                    if (upNext.isEmpty()) {
                        ComposeScope.itemDefault(scope, "up_next_empty", null, DpSizeFactory.upNextEmpty, 2);
                    } else {
                        ItemKeyLambda upNextKeys = new ItemKeyLambda((byte) 24);
                        int upNextSize = upNext.size();
                        ItemFactory upNextFactory = new ItemFactory(upNextKeys, upNext, (byte) 5);
                        ListItemGetter upNextGetter = new ListItemGetter(upNext, (byte) 0);
                        QueueItemContent upNextContent = new QueueItemContent(upNext, primaryMapper, secondaryMapper, itemState, (byte) 0);
                        scope.items(upNextSize, upNextFactory, upNextGetter, new ComposeContentLambda8(802480018, true, upNextContent));
                        // The spacer is added only when up-next has items.
                        ComposeScope.itemDefault(scope, "up_next_spacer", null, DpSizeFactory.upNextSpacer, 2);
                    }
                    UpcomingHeaderContent headerContent = new UpcomingHeaderContent(upNextQueue, primaryMapper, (byte) 0);
                    ComposeScope.stickyHeaderDefault(scope, "upcoming_header", new ComposeContentLambda8(1022934041, true, headerContent), 2);
                    if (upcoming.isEmpty()) {
                        ComposeScope.itemDefault(scope, "upcoming_empty", null, DpSizeFactory.upcomingEmpty, 2);
                    } else {
                        ItemKeyLambda upcomingKeys = new ItemKeyLambda((byte) 25);
                        int upcomingSize = upcoming.size();
                        ItemFactory upcomingFactory = new ItemFactory(upcomingKeys, upcoming, (byte) 6);
                        ListItemGetter upcomingGetter = new ListItemGetter(upcoming, (byte) 1);
                        QueueItemContent upcomingContent = new QueueItemContent(upcoming, primaryMapper, secondaryMapper, itemState, (byte) 1);
                        scope.items(upcomingSize, upcomingFactory, upcomingGetter, new ComposeContentLambda8(802480018, true, upcomingContent));
                    }
                    return Unit.INSTANCE;
                case 2:
                    Mapper onUrisPicked = (Mapper) fourth;
                    ThunkSupplier onDeclined = (ThunkSupplier) first;
                    ThunkSupplier onFinished = (ThunkSupplier) second;
                    ValueHolder4 uriState = (MutableValue) third;
                    Boolean bool = (Boolean) argument;
                    // If the picked URI is null, listOfNotNull gives an empty list, so the
                    // callback can receive no URIs.
                    if (bool.booleanValue()) {
                        onUrisPicked.invoke(CollectionUtils.listOfNotNull((Uri) uriState.getValue()));
                    } else {
                        onDeclined.invoke();
                    }
                    // Runs after either branch, so completion is always reported once.
                    onFinished.invoke();
                    return Unit.INSTANCE;
                case 3:
                    ValueHolder4 offsetState = (MutableValue) second;
                    ValueHolder4 scaleState = (ValueHolder4) fourth;
                    ValueHolder4 alphaState = (ValueHolder4) third;
                    PopupPositionState positionState = (PopupPositionState) first;
                    LayerScope layerScope = (LayerScope) argument;
                    layerScope.getClass();
                    // A packed offset holds x as float bits in its high 32 bits and y in its low
                    // 32 bits. The mask 4294967295L keeps the low 32 bits.
                    float anchorX = Float.intBitsToFloat((int) (positionState.anchor.packedOffset() >> 32));
                    layerScope.setTranslationX(Float.intBitsToFloat((int) (((PackedOffset) offsetState.getValue()).packedValue >> 32)) + anchorX);
                    float anchorY = Float.intBitsToFloat((int) (positionState.anchor.packedOffset() & 4294967295L));
                    layerScope.setTranslationY(Float.intBitsToFloat((int) (((PackedOffset) offsetState.getValue()).packedValue & 4294967295L)) + anchorY);
                    layerScope.setScaleX(((Number) scaleState.getValue()).floatValue());
                    layerScope.setScaleY(((Number) scaleState.getValue()).floatValue());
                    layerScope.setAlpha(((Number) alphaState.getValue()).floatValue());
                    // Elevation is 12 density units; at density 2.0 this gives 24.
                    layerScope.setShadowElevation(layerScope.densitySource.getDensity() * 12.0f);
                    return Unit.INSTANCE;
                case 4:
                    ContextMenuSession session = (ContextMenuSession) first;
                    MenuController menuController = (MenuController) second;
                    ScreenContext screenContext = (ScreenContext) fourth;
                    MenuAnchor menuAnchor = (MenuAnchor) third;
                    EffectScope effectScope = (EffectScope) argument;
                    // Nothing is shown for an inactive session, but a DisposeAction is still
                    // returned.
                    if (session.isActive()) {
                        PendingJob pendingJob = session.pendingJob;
                        MenuCallback primaryCallback = session.primaryCallback;
                        MenuCallback secondaryCallback = session.secondaryCallback;
                        ValueHolder handleHolder = new ValueHolder();
                        // The holder is empty when the actions are created and is filled only
                        // after show returns. Actions that read it before then find no handle.
                        ContextMenuActions contextMenuActions = new ContextMenuActions(pendingJob, primaryCallback, handleHolder, (byte) 8);
                        MenuPresenter presenter = menuController.presenter;
                        presenter.show(screenContext, menuAnchor, contextMenuActions, secondaryCallback);
                        MenuHandle menuHandle = new MenuHandle(menuController, presenter);
                        // The same handle is stored on the controller, in the holder and on the
                        // session.
                        menuController.currentHandle.set(menuHandle);
                        handleHolder.value = menuHandle;
                        session.handle = menuHandle;
                    }
                    return new DisposeAction((byte) 1);
                case 5:
                    SelectionRegistry selectionRegistry = (SelectionRegistry) first;
                    MutableValue dragDelta = (MutableValue) second;
                    ValueHolder4 coordinatesState = (MutableValue) fourth;
                    MutableValue startPosition = (MutableValue) third;
                    PackedOffset offset = (PackedOffset) argument;
                    LocalKey localKey = ScaffoldHost.localKey;
                    // The delta is reset before the event is built, so every event recorded here
                    // has a zero delta.
                    dragDelta.setValue(new PackedOffset(0L));
                    NodeCoordinates nodeCoordinates = (NodeCoordinates) coordinatesState.getValue();
                    // without coordinates both packed components are NaN
                    long localPosition = nodeCoordinates != null ? nodeCoordinates.windowToLocal(offset.packedValue) : 9205357640488583168L;
                    startPosition.setValue(new PackedOffset(localPosition));
                    selectionRegistry.register(new RecordSelectionEvent(((PackedOffset) startPosition.getValue()).packedValue, ((PackedOffset) dragDelta.getValue()).packedValue));
                    return Unit.INSTANCE;
                case 6:
                    String label = (String) first;
                    String toggledLabel = (String) second;
                    Boolean toggled = (Boolean) ((MutableValue) third).getValue();
                    Mapper onAction = (Mapper) fourth;
                    SemanticsReceiver semantics = (SemanticsReceiver) argument;
                    boolean booleanValue = toggled.booleanValue();
                    ActionInvoker actionInvoker = new ActionInvoker(onAction, (byte) 13);
                    ActionInvoker toggledInvoker = new ActionInvoker(onAction, (byte) 12);
                    // Only one custom action is exposed: the toggled label and invoker when the
                    // value is true, otherwise the plain ones.
                    List actions = ListBuilders.listOf(booleanValue ? new LabeledAction(toggledInvoker, toggledLabel) : new LabeledAction(actionInvoker, label));
                    Continuation2[] properties = SemanticsKeys.properties;
                    AccessibilityKey accessibilityKey = AccessibilityKeys.customActions;
                    Continuation2 property = SemanticsKeys.properties[31];
                    accessibilityKey.getClass();
                    semantics.set(accessibilityKey, actions);
                    return Unit.INSTANCE;
                case 7:
                    CancellationSignal cancellationSignal = (CancellationSignal) first;
                    CancellableQuery cancellableQuery = (CancellableQuery) second;
                    Context context = cancellableQuery.context;
                    Executor executor = (Executor) fourth;
                    ResultCallback resultCallback = (ResultCallback) third;
                    PendingGetCredentialHandle pendingGetCredentialHandle = (PendingGetCredentialHandle) argument;
                    CredentialProviderPlayServicesImpl.Companion.getClass();
                    // When cancellation has already been requested, no activity is started.
                    if (CancellationHelper.isCancelled(cancellationSignal)) {
                        result = Unit.INSTANCE;
                    } else {
                        Intent intent = new Intent(context, HiddenActivity.class);
                        // The hidden activity gets the result receiver and the pending intent it
                        // must launch.
                        IntentExtras.putResultReceiver(cancellableQuery.mainCallbackWrapper, intent, "BEGIN_SIGN_IN");
                        intent.putExtra("EXTRA_FLOW_PENDING_INTENT", pendingGetCredentialHandle.getPendingIntent());
                        try {
                            context.startActivity(intent);
                        } catch (Exception unused) {
                            CredentialProviderPlayServicesImpl.Companion.getClass();
                            if (!CancellationHelper.isCancelled(cancellationSignal)) {
                                executor.execute(new CallbackRunnable(resultCallback, (byte) 7));
                                return Unit.INSTANCE;
                            }
                        }
                        result = Unit.INSTANCE;
                    }
                    return result;
                case 8:
                    HttpClient baseClient = (HttpClient) first;
                    DiskCache diskCache = (DiskCache) second;
                    RequestInterceptor requestInterceptor = (RequestInterceptor) fourth;
                    AuthInterceptor authInterceptor = (AuthInterceptor) third;
                    HttpClientConfig config = (HttpClientConfig) argument;
                    config.getClass();
                    // Derives a new client from the base one, leaving the base client unchanged.
                    HttpClientBuilder builder = baseClient.newBuilder();
                    ArrayList interceptors = builder.interceptors;
                    builder.cache = diskCache;
                    DurationCompanion durationCompanion = Durations.companion;
                    long maxAge = DurationUnits.toDuration(14, DurationScale.DAYS);
                    CacheMaxAgeInterceptor maxAgeInterceptor = new CacheMaxAgeInterceptor(maxAge);
                    // Added as a network interceptor with a 14-day maximum age, so it applies to
                    // network responses that go into the disk cache.
                    builder.networkInterceptors.add(maxAgeInterceptor);
                    // The request interceptor always comes before the optional auth interceptor.
                    interceptors.add(requestInterceptor);
                    if (authInterceptor != null) {
                        interceptors.add(authInterceptor);
                    }
                    config.client = new HttpClient(builder);
                    return Unit.INSTANCE;
                case 9:
                    BubbleScreen bubbleScreen = (BubbleScreen) first;
                    BubbleUpState bubbleUpState = (BubbleUpState) second;
                    BubbleUpItem bubbleUpItem = (BubbleUpItem) fourth;
                    BubbleSheetContext sheetContext = (BubbleSheetContext) third;
                    BubbleSheetState currentState = (BubbleSheetState) argument;
                    currentState.getClass();
                    ViewDelegate viewDelegate = bubbleScreen.viewDelegate;
                    bubbleUpState.getClass();
                    // True for the current and scheduled states. notCurrent is true for every
                    // state except the current one.
                    boolean bubbledOrScheduled = bubbleUpState == BubbleUpState.CurrentBubbleUp || bubbleUpState == BubbleUpState.ScheduledBubbleUp;
                    boolean notCurrent = bubbleUpState != BubbleUpState.CurrentBubbleUp;
                    int promptRes;
                    switch (bubbleUpState) {
                        case ScheduledBubbleUp:
                            promptRes = R.string.hey_bubble_up_sheet_prompt_scheduled;
                            break;
                        case CurrentBubbleUp:
                            promptRes = R.string.hey_bubble_up_sheet_prompt_bubbled_up;
                            break;
                        case Unread:
                            promptRes = R.string.hey_bubble_up_sheet_prompt_unread;
                            break;
                        case Read:
                            promptRes = R.string.hey_bubble_up_sheet_prompt_read;
                            break;
                        default:
                            // Any other state throws, so the null return below is never reached
                            // normally.
                            ThrowHelper.throwUnsupported();
                            return sheetState;
                    }
                    sheetState = BubbleSheetState.copy(currentState, null, false, null, null, new TimeOptionsSheet(viewDelegate.buildTimeOptions(bubbledOrScheduled, notCurrent, new Colors2(promptRes), bubbleUpItem.itemId, bubbleUpItem.url), sheetContext.actions), null, null, null, 239);
                    return sheetState;
                case 10:
                    ValueHolder4 overrideTimeState = (MutableValue) first;
                    ComposeStateHolder composeStateHolder = (ComposeStateHolder) second;
                    FloatHolder scaleHolder = (FloatHolder) fourth;
                    CoroutineOwner coroutineOwner = (CoroutineOwner) third;
                    long longValue = ((Long) argument).longValue();
                    ValueHolder4 overrideTime = (ValueHolder4) overrideTimeState.getValue();
                    // An override time, when set, replaces the frame time for play time. The
                    // restart below still records the real frame time.
                    long frameTime = overrideTime != null ? ((Number) overrideTime.getValue()).longValue() : longValue;
                    long lastUpdateTime = composeStateHolder.lastUpdateTime;
                    MutableNodeVector animations = composeStateHolder.animations;
                    // Restarts on the first frame, where lastUpdateTime is Long.MIN_VALUE, or when
                    // the duration scale has changed. Every entry is then marked to restart.
                    if (lastUpdateTime == Long.MIN_VALUE || scaleHolder.value != UiHelpers.requireNonNegativeScale(coroutineOwner.getCoroutineContext())) {
                        composeStateHolder.lastUpdateTime = longValue;
                        Object[] entries = animations.content;
                        int count = animations.size;
                        for (int index = 0; index < count; index++) {
                            ((AnimationEntry) entries[index]).needsReset = true;
                        }
                        scaleHolder.value = UiHelpers.requireNonNegativeScale(coroutineOwner.getCoroutineContext());
                    }
                    float scale = scaleHolder.value;
                    // A scale of zero snaps every entry to its target and leaves it marked for
                    // restart.
                    if (scale == 0.0f) {
                        Object[] snapEntries = animations.content;
                        int snapCount = animations.size;
                        for (int index = 0; index < snapCount; index++) {
                            AnimationEntry entry = (AnimationEntry) snapEntries[index];
                            Object targetValue = entry.animation.targetValue;
                            entry.valueState.setValue(targetValue);
                            entry.needsReset = true;
                        }
                    } else {
                        // Play time is wall time divided by scale. For example, 100000000 ns at
                        // scale 2.0 gives 50000000.
                        long playTime = (long) ((frameTime - composeStateHolder.lastUpdateTime) / scale);
                        Object[] runEntries = animations.content;
                        int runCount = animations.size;
                        boolean allFinished = true;
                        for (int index = 0; index < runCount; index++) {
                            AnimationEntry entry = (AnimationEntry) runEntries[index];
                            boolean finished = entry.finished;
                            if (!finished) {
                                entry.parent.seekingState.setValue(Boolean.FALSE);
                                if (entry.needsReset) {
                                    entry.needsReset = false;
                                    // A restarted entry takes the current play time as its start,
                                    // so its elapsed time on this frame is 0.
                                    entry.startTimeNanos = playTime;
                                }
                                long elapsed = playTime - entry.startTimeNanos;
                                entry.valueState.setValue(entry.animation.getValueFromNanos(elapsed));
                                finished = entry.animation.isFinishedFromNanos(elapsed);
                                entry.finished = finished;
                            }
                            if (!finished) {
                                allFinished = false;
                            }
                        }
                        // Stays visible while any entry is still unfinished.
                        composeStateHolder.isVisible.setValue(!allFinished);
                    }
                    return Unit.INSTANCE;
                case 11:
                    ArrayList sizes = (ArrayList) first;
                    IntCounter counter = (IntCounter) second;
                    List items = (List) fourth;
                    ShiftableLayout shiftableLayout = (ShiftableLayout) third;
                    PlaybackItem playbackItem = (PlaybackItem) argument;
                    PlaybackListener playbackListener = playbackItem.playbackListener;
                    // getPriority gives the loop count here. A null listener gives 0 iterations
                    // and a total of 0.
                    int priority = playbackListener != null ? playbackListener.getPriority() : 0;
                    int total = 0;
                    for (int itemIndex = 0; itemIndex < priority; itemIndex++) {
                        Orientation2 orientation = shiftableLayout.bounds;
                        Orientation2 vertical = Orientation2.Vertical;
                        PlaybackListener currentListener = playbackItem.playbackListener;
                        // Vertical bounds sum the low 32 bits of each packed value; other bounds
                        // sum the high 32 bits.
                        total += (int) (orientation == vertical ? (currentListener != null ? currentListener.getDelay(itemIndex) : 0L) & 4294967295L
                                : (currentListener != null ? currentListener.getDelay(itemIndex) : 0L) >> 32);
                    }
                    if (sizes != null) {
                        sizes.add(Integer.valueOf(total));
                    }
                    // The counter goes up unless it already equals the number of items.
                    if (counter.value != items.size()) {
                        counter.value++;
                    }
                    return Unit.INSTANCE;
                case 12:
                    EffectHost effectHost = (EffectHost) first;
                    HostOwner hostOwner = (HostOwner) second;
                    HostSession hostSession = (HostSession) fourth;
                    HostLayout hostLayout = (HostLayout) third;
                    EffectScope disposeScope = (EffectScope) argument;
                    // The connection is set while the effect is active. The returned runnable
                    // serves as its disposal.
                    effectHost.connection = new HostConnection(hostOwner, hostSession, hostLayout);
                    return new ActionRunnable2(effectHost, (byte) 9);
                case 13:
                    FloatHolder consumed = (FloatHolder) first;
                    FlingController flingController = (FlingController) second;
                    ScrollSession scrollSession = (ScrollSession) fourth;
                    SwitchLambda3 shouldStop = (SwitchLambda3) third;
                    AnimationRun flingRun = (AnimationRun) argument;
                    // Delta is the part of the animated value that has not been consumed yet.
                    float delta = ((Number) flingRun.valueState.getValue()).floatValue() - consumed.value;
                    if (!LogTagUtils.isNegligible(delta)) {
                        // If the mapped scroll leaves a part that is not negligible, scrolling has
                        // hit a limit. The run is cancelled before consumed is updated.
                        if (!LogTagUtils.isNegligible(delta - flingController.mapDeltaToPx(scrollSession, delta))) {
                            flingRun.cancel();
                            return Unit.INSTANCE;
                        }
                        consumed.value += delta;
                    }
                    // The stop test sees the total consumed so far.
                    if (((Boolean) shouldStop.invoke(Float.valueOf(consumed.value))).booleanValue()) {
                        flingRun.cancel();
                    }
                    return Unit.INSTANCE;
                case 14:
                    IntCounter bytesRead = (IntCounter) first;
                    ReadableByteChannel channel = (ChannelSource) second;
                    RequestInfo requestInfo = (RequestInfo) fourth;
                    ElementContext elementContext = (ElementContext) third;
                    ByteBuffer buffer = (ByteBuffer) argument;
                    int read;
                    try {
                        // Stores the channel's count. Under the ReadableByteChannel contract this
                        // is -1 at end of stream.
                        read = channel.read(buffer);
                    } catch (Throwable th) {
                        Object cause;
                        try {
                            // If the job lookup succeeds, its cancellation exception is thrown in
                            // place of the read error. The read error is thrown only when the
                            // lookup itself fails.
                            cause = AvatarLoader.jobOf(elementContext).getCancellationException();
                        } catch (Throwable th2) {
                            cause = new FailureResult(th2);
                        }
                        Throwable failure = (Throwable) (!(cause instanceof FailureResult) ? cause : th);
                        // Timeouts are wrapped with the request info. Other errors are rethrown as
                        // they are.
                        throw failure instanceof SocketTimeoutException ? TimeoutErrors.wrap(requestInfo, failure) : failure;
                    }
                    bytesRead.value = read;
                    return Unit.INSTANCE;
                case 15:
                    DelayedTaskRunner delayedTaskRunner = (DelayedTaskRunner) first;
                    LogLevel2 logLevel2 = (LogLevel2) second;
                    String query = (String) fourth;
                    String filterMode = (String) third;
                    SqlConnection connection = (SqlConnection) argument;
                    connection.getClass();
                    // An empty query matches every row at or above the level; otherwise filterMode
                    // picks the tag and/or message columns to search. Rows come out by timestamp,
                    // with ties broken by id.
                    SqlStatement statement = connection.prepare("\n        SELECT * FROM log_entries \n        WHERE (level >= ?) AND (\n            (? = '')\n            OR (? = 'TagAndMessage' AND (tag LIKE '%' || ? || '%' OR message LIKE '%' || ? || '%'))\n            OR (? = 'Tag' AND tag LIKE '%' || ? || '%')\n            OR (? = 'Message' AND message LIKE '%' || ? || '%')\n        )\n        ORDER BY timestamp ASC, id ASC\n        ");
                    try {
                        Tagged2 converters = delayedTaskRunner.converters;
                        logLevel2.getClass();
                        // Bind order must follow the placeholders: 1 is the level, the even
                        // positions 2, 4 and 6 alternate query, query, mode, and 3, 5, 7, 8, 9
                        // follow the SQL. Moving one breaks the filter.
                        statement.bindLong(1, logLevel2.getLogcatLevel());
                        statement.bindText(2, query);
                        statement.bindText(3, filterMode);
                        statement.bindText(4, query);
                        statement.bindText(5, query);
                        statement.bindText(6, filterMode);
                        statement.bindText(7, query);
                        statement.bindText(8, filterMode);
                        statement.bindText(9, query);
                        int idColumn = SerializationErrors.columnIndexOrThrow(statement, "id");
                        int timestampColumn = SerializationErrors.columnIndexOrThrow(statement, "timestamp");
                        int levelColumn = SerializationErrors.columnIndexOrThrow(statement, "level");
                        int tagColumn = SerializationErrors.columnIndexOrThrow(statement, "tag");
                        int messageColumn = SerializationErrors.columnIndexOrThrow(statement, "message");
                        ArrayList logEntries = new ArrayList();
                        while (statement.step()) {
                            // The timestamp is stored as epoch milliseconds.
                            logEntries.add(new LogEntry(statement.getLong(idColumn), Instant.ofEpochMilli(statement.getLong(timestampColumn)), Tagged2.findByCode((int) statement.getLong(levelColumn)), statement.getText(tagColumn), statement.getText(messageColumn)));
                        }
                        return logEntries;
                    } finally {
                        // The statement is closed on both return and failure.
                        statement.close();
                    }
                case 16:
                    ToggleSettingHandler toggleHandler = (ToggleSettingHandler) first;
                    MutableValue pendingState = (MutableValue) second;
                    MutableValue logoutState = (MutableValue) third;
                    Mapper onApplied = (Mapper) fourth;
                    Boolean enabled = (Boolean) argument;
                    enabled.getClass();
                    ValueStateHolder toggled16 = toggleHandler.updater.apply(enabled);
                    // A pending outcome is held for later. Logout clears pending and holds the
                    // result for confirmation. Anything else is applied first, then both states
                    // are cleared.
                    if (toggled16.getValue() instanceof PendingOutcome) {
                        pendingState.setValue(toggled16);
                    } else if (toggled16.getPolicy() == SettingEffect.Logout) {
                        pendingState.setValue(null);
                        logoutState.setValue(toggled16);
                    } else {
                        onApplied.invoke(toggled16);
                        pendingState.setValue(null);
                        logoutState.setValue(null);
                    }
                    return Unit.INSTANCE;
                case 17:
                    ValueSettingHandler valueHandler = (ValueSettingHandler) first;
                    MutableValue pendingValueState = (MutableValue) second;
                    MutableValue logoutValueState = (MutableValue) third;
                    Mapper onValueApplied = (Mapper) fourth;
                    argument.getClass();
                    ValueStateHolder updated = valueHandler.updater.apply(argument);
                    // Same three-way rule as kind 16, applied to any value type.
                    if (((StageSetting) updated).getValue() instanceof PendingOutcome) {
                        pendingValueState.setValue(updated);
                    } else if (((StageSetting) updated).getPolicy() == SettingEffect.Logout) {
                        pendingValueState.setValue(null);
                        logoutValueState.setValue(updated);
                    } else {
                        onValueApplied.invoke(updated);
                        pendingValueState.setValue(null);
                        logoutValueState.setValue(null);
                    }
                    return Unit.INSTANCE;
                default:
                    ThunkSupplier onDismiss = (ThunkSupplier) first;
                    BooleanProvider closeCondition = (BooleanProvider) second;
                    TextInputSession inputSession = (TextInputSession) fourth;
                    InputResult inputResult = (InputResult) third;
                    ClosableResource closableResource = (ClosableResource) argument;
                    // Dismissal always runs first. The resource is closed when no condition is
                    // given or when the condition returns true.
                    onDismiss.invoke();
                    if (closeCondition != null ? ((Boolean) closeCondition.invoke()).booleanValue() : closeByDefault) {
                        closableResource.close();
                    }
                    // The input session is finished whether or not the resource was closed.
                    inputSession.finish(inputResult);
                    return Unit.INSTANCE;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
