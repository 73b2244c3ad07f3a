/*
 * Runs one of several lambda bodies chosen by a kind byte, passing in four captured objects and
 * the lambda's argument. The behaviours include clamping an animated sampler value, applying popup
 * offset, scale and alpha to a graphics layer, showing a context menu, and starting a selection
 * drag. Others launch a credential sign-in activity, step frame-driven animations, sum item
 * delays, store a host connection, consume fling deltas and read from a byte channel. Each case
 * casts the captures to its own types, so callers must pass them in the positions that case reads;
 * any kind not listed runs the dismissal case. The channel case uses rethrow so checked failures
 * escape without wrapping.
 */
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
 * Library cases of SwitchLambda, kept out of the build: these are lambdas of served libraries that R8 merged
 * into the app's class. The libraries construct their own lambdas, never SwitchLambda with these kinds.
 */
final class SwitchLambdaLibraryCases {
    /**
     * Set to 14 or 11 by the constructors below.
     */
    private final int kind;
    private final Object firstCapture;
    private final Object secondCapture;
    private final Object thirdCapture;
    private final Object fourthCapture;

    /**
     * The cast is erased at runtime, so any Throwable, checked ones included, is thrown unchanged.
     * The RuntimeException return type lets callers write throw rethrow(...) so the compiler
     * treats the branch as ending.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable failure) throws T {
        throw (T) failure;
    }
    /**
     * Fixes kind 14; the RequestInfo is stored as fourthCapture and the element context as
     * thirdCapture, and the ReadOptions argument is not stored.
     */
    SwitchLambdaLibraryCases(IntCounter firstCapture, ChannelSource secondCapture, ReadOptions unused, RequestInfo fourthCapture, ElementContext thirdCapture) {
        this.kind = 14;
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
        this.fourthCapture = fourthCapture;
        this.thirdCapture = thirdCapture;
    }

    /**
     * Fixes kind 11; the list is stored as fourthCapture and the layout as thirdCapture, and the
     * index argument is not stored.
     */
    SwitchLambdaLibraryCases(ArrayList firstCapture, IntCounter secondCapture, List fourthCapture, int index, ShiftableLayout thirdCapture) {
        this.kind = 11;
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
        this.fourthCapture = fourthCapture;
        this.thirdCapture = thirdCapture;
    }











    /**
     * first to fourth are the captures in the slots each case expects, and argument is the
     * lambda's own parameter.
     */
    public final Object invoke(byte kind, Object first, Object second, Object third, Object fourth, Object argument) {
        switch (kind) {
                case 0:
                    ColorSamplerState colorSamplerState = (ColorSamplerState) first;
                    AnimationState2 animationState = (AnimationState2) second;
                    BooleanHolder changedFlag = (BooleanHolder) third;
                    AnimationRun animationRun = (AnimationRun) argument;
                    // The run's state is copied into the sampler first, so the clamp below sees
                    // the latest animated value.
                    UiHelpers.copyAnimationState(animationRun, colorSamplerState.internalState);
                    LazyHolder lazyHolder = animationRun.valueState;
                    Object clampedValue = colorSamplerState.clampValue(lazyHolder.getValue());
                    // If clamping changed the value (for example 1.2 clamped to 1.0), both states
                    // take it, the run is cancelled and changedFlag is set. Otherwise only the
                    // optional callback runs.
                    if (!ComposeUtils.equalsNullSafe(clampedValue, lazyHolder.getValue())) {
                        colorSamplerState.internalState.valueState.setValue(clampedValue);
                        animationState.valueState.setValue(clampedValue);
                        Mapper onUpdate = (Mapper) fourth;
                        if (onUpdate != null) {
                            onUpdate.invoke(colorSamplerState);
                        }
                        animationRun.cancel();
                        changedFlag.value = true;
                    } else {
                        Mapper onUnchanged = (Mapper) fourth;
                        if (onUnchanged != null) {
                            onUnchanged.invoke(colorSamplerState);
                        }
                    }
                    return Unit.INSTANCE;
                case 3:
                    ValueHolder4 offsetState = (MutableValue) second;
                    ValueHolder4 scaleState = (ValueHolder4) fourth;
                    ValueHolder4 alphaState = (ValueHolder4) third;
                    PopupPositionState positionState = (PopupPositionState) first;
                    LayerScope layerScope = (LayerScope) argument;
                    layerScope.getClass();
                    // Each axis adds the anchor's component to the animated offset's component,
                    // using the high 32 bits for x and the low 32 bits for y.
                    float anchorX = Float.intBitsToFloat((int) (positionState.anchor.packedOffset() >> 32));
                    layerScope.setTranslationX(Float.intBitsToFloat((int) (((PackedOffset) offsetState.getValue()).packedValue >> 32)) + anchorX);
                    float anchorY = Float.intBitsToFloat((int) (positionState.anchor.packedOffset() & 4294967295L));
                    layerScope.setTranslationY(Float.intBitsToFloat((int) (((PackedOffset) offsetState.getValue()).packedValue & 4294967295L)) + anchorY);
                    layerScope.setScaleX(((Number) scaleState.getValue()).floatValue());
                    layerScope.setScaleY(((Number) scaleState.getValue()).floatValue());
                    layerScope.setAlpha(((Number) alphaState.getValue()).floatValue());
                    // The elevation scales with density: at density 2.0 it is 24 pixels.
                    layerScope.setShadowElevation(layerScope.densitySource.getDensity() * 12.0f);
                    return Unit.INSTANCE;
                case 4:
                    ContextMenuSession session = (ContextMenuSession) first;
                    MenuController menuController = (MenuController) second;
                    ScreenContext screenContext = (ScreenContext) fourth;
                    MenuAnchor menuAnchor = (MenuAnchor) third;
                    EffectScope effectScope = (EffectScope) argument;
                    // An inactive session shows nothing but still returns the same dispose action.
                    if (session.isActive()) {
                        PendingJob pendingJob = session.pendingJob;
                        MenuCallback primaryCallback = session.primaryCallback;
                        MenuCallback secondaryCallback = session.secondaryCallback;
                        // The holder is created empty and given to the actions before the handle
                        // exists; it is filled only after show returns, so those actions see the
                        // handle only from then on.
                        ValueHolder handleHolder = new ValueHolder();
                        ContextMenuActions contextMenuActions = new ContextMenuActions(pendingJob, primaryCallback, handleHolder, (byte) 8);
                        MenuPresenter presenter = menuController.presenter;
                        presenter.show(screenContext, menuAnchor, contextMenuActions, secondaryCallback);
                        MenuHandle menuHandle = new MenuHandle(menuController, presenter);
                        // The new handle is recorded in the controller, the holder and the session
                        // in this order after the presenter has shown the menu.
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
                    // The drag delta is zeroed before registering, so the recorded event always
                    // starts with a zero delta.
                    dragDelta.setValue(new PackedOffset(0L));
                    NodeCoordinates nodeCoordinates = (NodeCoordinates) coordinatesState.getValue();
                    // without coordinates both packed components are NaN
                    long localPosition = nodeCoordinates != null ? nodeCoordinates.windowToLocal(offset.packedValue) : 9205357640488583168L;
                    startPosition.setValue(new PackedOffset(localPosition));
                    // The event reads back the start position and delta just written to the
                    // states.
                    selectionRegistry.register(new RecordSelectionEvent(((PackedOffset) startPosition.getValue()).packedValue, ((PackedOffset) dragDelta.getValue()).packedValue));
                    return Unit.INSTANCE;
                case 7:
                    CancellationSignal cancellationSignal = (CancellationSignal) first;
                    CancellableQuery cancellableQuery = (CancellableQuery) second;
                    Context context = cancellableQuery.context;
                    Executor executor = (Executor) fourth;
                    ResultCallback resultCallback = (ResultCallback) third;
                    PendingGetCredentialHandle pendingGetCredentialHandle = (PendingGetCredentialHandle) argument;
                    CredentialProviderPlayServicesImpl.Companion.getClass();
                    Object result;
                    // A signal cancelled before launch means no activity is started and Unit is
                    // returned.
                    if (CancellationHelper.isCancelled(cancellationSignal)) {
                        result = Unit.INSTANCE;
                    } else {
                        Intent intent = new Intent(context, HiddenActivity.class);
                        // The intent carries the result receiver under BEGIN_SIGN_IN plus the
                        // pending intent, which the hidden activity is launched with.
                        IntentExtras.putResultReceiver(cancellableQuery.mainCallbackWrapper, intent, "BEGIN_SIGN_IN");
                        intent.putExtra("EXTRA_FLOW_PENDING_INTENT", pendingGetCredentialHandle.getPendingIntent());
                        try {
                            context.startActivity(intent);
                        } catch (Exception unused) {
                            CredentialProviderPlayServicesImpl.Companion.getClass();
                            // A failed launch reports through resultCallback on the executor,
                            // unless the signal was cancelled in the meantime, in which case the
                            // failure is dropped.
                            if (!CancellationHelper.isCancelled(cancellationSignal)) {
                                executor.execute(new CallbackRunnable(resultCallback, (byte) 7));
                                return Unit.INSTANCE;
                            }
                        }
                        result = Unit.INSTANCE;
                    }
                    return result;
                case 10:
                    ValueHolder4 overrideTimeState = (MutableValue) first;
                    ComposeStateHolder composeStateHolder = (ComposeStateHolder) second;
                    FloatHolder scaleHolder = (FloatHolder) fourth;
                    CoroutineOwner coroutineOwner = (CoroutineOwner) third;
                    long longValue = ((Long) argument).longValue();
                    ValueHolder4 overrideTime = (ValueHolder4) overrideTimeState.getValue();
                    // An override time, when present, replaces the frame time passed in.
                    long frameTime = overrideTime != null ? ((Number) overrideTime.getValue()).longValue() : longValue;
                    long lastUpdateTime = composeStateHolder.lastUpdateTime;
                    MutableNodeVector animations = composeStateHolder.animations;
                    // Long.MIN_VALUE marks that no frame has run yet. On the first frame, or when
                    // the duration scale has changed, the clock restarts at this frame, every
                    // entry is flagged for reset and the new scale is stored.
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
                    // A zero scale snaps every entry to its target, which also keeps the division
                    // below from dividing by zero.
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
                        // Play time is real time divided by the scale: 200 units since the last
                        // update at scale 2 gives 100.
                        long playTime = (long) ((frameTime - composeStateHolder.lastUpdateTime) / scale);
                        Object[] runEntries = animations.content;
                        int runCount = animations.size;
                        boolean allFinished = true;
                        for (int index = 0; index < runCount; index++) {
                            AnimationEntry entry = (AnimationEntry) runEntries[index];
                            boolean finished = entry.finished;
                            if (!finished) {
                                entry.parent.seekingState.setValue(Boolean.FALSE);
                                // A reset entry restarts at the current play time, so its elapsed
                                // time begins at 0.
                                if (entry.needsReset) {
                                    entry.needsReset = false;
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
                        // Visibility stays true while any entry is unfinished; with no entries
                        // allFinished stays true, so it becomes false.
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
                    // The listener's priority sets how many item delays are summed; with no
                    // listener none are.
                    int priority = playbackListener != null ? playbackListener.getPriority() : 0;
                    int total = 0;
                    for (int itemIndex = 0; itemIndex < priority; itemIndex++) {
                        Orientation2 orientation = shiftableLayout.bounds;
                        Orientation2 vertical = Orientation2.Vertical;
                        PlaybackListener currentListener = playbackItem.playbackListener;
                        // Each delay packs two ints. A vertical layout adds the low 32 bits and
                        // any other orientation the high 32 bits, so a delay with high 5 and low 7
                        // adds 7 when vertical and 5 otherwise.
                        total += (int) (orientation == vertical ? (currentListener != null ? currentListener.getDelay(itemIndex) : 0L) & 4294967295L
                                : (currentListener != null ? currentListener.getDelay(itemIndex) : 0L) >> 32);
                    }
                    if (sizes != null) {
                        sizes.add(Integer.valueOf(total));
                    }
                    // The counter advances on each call until it equals the number of items.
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
                    // Replaces any earlier connection; the returned runnable with kind 9 around
                    // the host acts as the disposal action.
                    effectHost.connection = new HostConnection(hostOwner, hostSession, hostLayout);
                    return new ActionRunnable2(effectHost, (byte) 9);
                case 13:
                    FloatHolder consumed = (FloatHolder) first;
                    FlingController flingController = (FlingController) second;
                    ScrollSession scrollSession = (ScrollSession) fourth;
                    SwitchLambda3 shouldStop = (SwitchLambda3) third;
                    AnimationRun flingRun = (AnimationRun) argument;
                    // The delta is how far the animation has moved beyond what has already been
                    // consumed.
                    float delta = ((Number) flingRun.valueState.getValue()).floatValue() - consumed.value;
                    if (!LogTagUtils.isNegligible(delta)) {
                        // When mapDeltaToPx leaves a non-negligible part of the delta unconsumed,
                        // the fling is cancelled without counting this delta.
                        if (!LogTagUtils.isNegligible(delta - flingController.mapDeltaToPx(scrollSession, delta))) {
                            flingRun.cancel();
                            return Unit.INSTANCE;
                        }
                        consumed.value += delta;
                    }
                    // shouldStop sees the running total after each frame and can end the fling
                    // early.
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
                        read = channel.read(buffer);
                    } catch (Throwable th) {
                        Object cause;
                        try {
                            // On a read failure, the element's job cancellation exception is
                            // thrown in place of the read error. If that lookup itself fails, the
                            // original read error is thrown, and a SocketTimeoutException is
                            // wrapped with the request info.
                            cause = AvatarLoader.jobOf(elementContext).getCancellationException();
                        } catch (Throwable th2) {
                            cause = new FailureResult(th2);
                        }
                        Throwable failure = (Throwable) (!(cause instanceof FailureResult) ? cause : th);
                        throw SwitchLambdaLibraryCases.<RuntimeException>rethrow(failure instanceof SocketTimeoutException ? TimeoutErrors.wrap(requestInfo, failure) : failure);
                    }
                    // Stores the byte count from read, which the ReadableByteChannel contract sets
                    // to -1 at end of stream.
                    bytesRead.value = read;
                    return Unit.INSTANCE;
                default:
                    ThunkSupplier onDismiss = (ThunkSupplier) first;
                    BooleanProvider closeCondition = (BooleanProvider) second;
                    TextInputSession inputSession = (TextInputSession) fourth;
                    InputResult inputResult = (InputResult) third;
                    ClosableResource closableResource = (ClosableResource) argument;
                    // The dismiss callback always runs first. The resource is closed when there is
                    // no condition or the condition returns true, and the input session is
                    // finished with the result in every case.
                    onDismiss.invoke();
                    if (closeCondition != null ? ((Boolean) closeCondition.invoke()).booleanValue() : true) {
                        closableResource.close();
                    }
                    inputSession.finish(inputResult);
                    return Unit.INSTANCE;
        }
    }
}
