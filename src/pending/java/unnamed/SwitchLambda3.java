package unnamed;

import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.window.PopupLayout;

import kotlin.Unit;

/**
 * One Mapper whose behaviour is picked by kind. Each case casts the five slots to fixed types, so
 * every constructor must put each argument in the slot its case reads. The typed constructors fill
 * slots out of parameter order.
 */
public final class SwitchLambda3 implements Mapper {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public SwitchLambda3(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
    }

    public SwitchLambda3(CoroutineScope coroutineScope, MutableState mutableState, RenderContext renderContext, MatchResult matchResult, LoadRequest loadRequest) {
        this.kind = (byte) 5;
        this.first = coroutineScope;
        this.fifth = mutableState;
        this.second = renderContext;
        this.third = matchResult;
        this.fourth = loadRequest;
    }

    public SwitchLambda3(String str, CoroutineScope coroutineScope, RequestCoalescer requestCoalescer, LengthForm lengthForm, ThunkSupplier thunkSupplier) {
        this.kind = (byte) 6;
        this.third = str;
        this.first = coroutineScope;
        this.second = requestCoalescer;
        this.fourth = lengthForm;
        this.fifth = thunkSupplier;
    }

    public SwitchLambda3(PopupLayout popupLayout, ThunkSupplier thunkSupplier, PopupConfig popupConfig, String str, LayoutDirection layoutDirection) {
        this.kind = (byte) 2;
        this.first = popupLayout;
        this.second = thunkSupplier;
        this.fourth = popupConfig;
        this.third = str;
        this.fifth = layoutDirection;
    }

    public SwitchLambda3(ValueStateHolder valueStateHolder, UrlTemplate urlTemplate, MutableState mutableState, MutableState mutableState2, Mapper mapper) {
        this.kind = (byte) 9;
        this.first = valueStateHolder;
        this.second = urlTemplate;
        this.fifth = mutableState;
        this.third = mutableState2;
        this.fourth = mapper;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        ReadModifyWriteSource readModifyWriteSource = null;
        switch (b) {
            case 0:
                ResultHolder resultHolder = (ResultHolder) this.first;
                DataSource dataSource = (DataSource) this.second;
                String loadKey = (String) this.third;
                RequestKey requestKey = (RequestKey) this.fourth;
                MutableState resultState = (MutableState) this.fifth;
                CallScope effectScope = (CallScope) obj;
                // The load result is kept in resultHolder, which the returned ActionRunnable2 also
                // receives.
                resultHolder.result = dataSource.load(loadKey, requestKey, new TaggedDispatcher(resultState, (byte) 0));
                return new ActionRunnable2(resultHolder, (byte) 0);
            case 1:
                ScreenContext screenContext = (ScreenContext) this.first;
                ModelHolder modelHolder = (ModelHolder) this.second;
                ImeSettings imeSettings = (ImeSettings) this.third;
                ContextMenuActions contextMenuActions = (ContextMenuActions) this.fourth;
                ActionCallback actionCallback = (ActionCallback) this.fifth;
                EditorInputHost editorInputHost = (EditorInputHost) obj;
                ScreenModel screenModel = modelHolder.model;
                editorInputHost.textState = screenContext;
                editorInputHost.imeSettings = imeSettings;
                editorInputHost.onCommand = contextMenuActions;
                editorInputHost.onAction = actionCallback;
                // A null model leaves the listener, the selection callback and the composition
                // callback all null.
                editorInputHost.editorListener = screenModel != null ? screenModel.listener : null;
                editorInputHost.selectionCallback = screenModel != null ? screenModel.callback : null;
                if (screenModel != null) {
                    readModifyWriteSource = (ReadModifyWriteSource) CertificateUtils.find(screenModel, SharedKeys.STATE_KEY);
                }
                editorInputHost.compositionCallback = readModifyWriteSource;
                return Unit.INSTANCE;
            case 2:
                PopupLayout popupLayout = (PopupLayout) this.first;
                ThunkSupplier thunkSupplier = (ThunkSupplier) this.second;
                PopupConfig popupConfig = (PopupConfig) this.fourth;
                String tag = (String) this.third;
                LayoutDirection layoutDirection = (LayoutDirection) this.fifth;
                CallScope popupScope = (CallScope) obj;
                popupLayout.I.addView(popupLayout, popupLayout.J);
                popupLayout.n(thunkSupplier, popupConfig, tag, layoutDirection);
                return new ActionRunnable2(popupLayout, (byte) 2);
            case 3:
                ItemSpec itemSpec = (ItemSpec) this.first;
                Mapper mapper = (Mapper) this.second;
                ItemId itemId = (ItemId) this.third;
                CursorSetter cursorSetter = (CursorSetter) this.fourth;
                MutableState pickerVisible = (MutableState) this.fifth;
                ChangeEvent changeEvent = (ChangeEvent) obj;
                changeEvent.getClass();
                // A null spec or an unchanged event does nothing. Otherwise the update goes out
                // first, then the cursor returns to 0 and the picker closes.
                if (itemSpec != null && changeEvent.changed) {
                    mapper.invoke(new ItemUpdate(itemId, itemSpec.id, 0));
                    ((CursorWriter) cursorSetter).setPosition(0);
                    pickerVisible.setValue(false);
                }
                return Unit.INSTANCE;
            case 4:
                long longValue = ((Long) obj).longValue();
                ThunkSupplier onZero = (ThunkSupplier) this.first;
                ThunkSupplier onOne = (ThunkSupplier) this.second;
                ThunkSupplier onFourOrFive = (ThunkSupplier) this.third;
                ThunkSupplier onSix = (ThunkSupplier) this.fourth;
                ThunkSupplier afterAction = (ThunkSupplier) this.fifth;
                // Values 4 and 5 share a handler. Any other value calls no handler, but
                // afterAction always runs.
                if (longValue == 0) {
                    onZero.invoke();
                } else if (longValue == 1) {
                    onOne.invoke();
                } else if (longValue == 4) {
                    onFourOrFive.invoke();
                } else if (longValue == 5) {
                    onFourOrFive.invoke();
                } else if (longValue == 6) {
                    onSix.invoke();
                }
                afterAction.invoke();
                return Unit.INSTANCE;
            case 5:
                CoroutineScope coroutineScope = (CoroutineScope) this.first;
                MutableState toggleState = (MutableState) this.fifth;
                RenderContext renderContext = (RenderContext) this.second;
                MatchResult matchResult = (MatchResult) this.third;
                LoadRequest loadRequest = (LoadRequest) this.fourth;
                int intValue = ((Integer) obj).intValue();
                // The toggle flips before the launch, so it changes even if the coroutine never
                // runs.
                toggleState.setValue(Boolean.valueOf(!((Boolean) toggleState.getValue()).booleanValue()));
                CoroutineLauncher.launch(coroutineScope, null, null, new LoadCoroutine(renderContext, intValue, matchResult, loadRequest, null, (byte) 1), 3);
                return Unit.INSTANCE;
            case 6:
                String pendingKey = (String) this.third;
                CoroutineScope requestCoroutineScope = (CoroutineScope) this.first;
                RequestCoalescer requestCoalescer = (RequestCoalescer) this.second;
                LengthForm lengthForm = (LengthForm) this.fourth;
                ThunkSupplier onComplete = (ThunkSupplier) this.fifth;
                CallScope requestScope = (CallScope) obj;
                requestScope.getClass();
                ValueHolder valueHolder = new ValueHolder();
                // A non-null key starts a request and stores its job in valueHolder. A null key
                // cancels the current request instead, and valueHolder stays empty.
                if (pendingKey != null) {
                    valueHolder.value = CoroutineLauncher.launch(requestCoroutineScope, null, null, new BackgroundActionCoroutine(requestCoalescer, pendingKey, lengthForm, onComplete, null, (byte) 13), 3);
                } else {
                    PendingRequest pendingRequest = (PendingRequest) requestCoalescer.current.getValue();
                    if (pendingRequest != null) {
                        pendingRequest.cancel();
                    }
                }
                return new ActionRunnable2(valueHolder, (byte) 11);
            case 7:
                FlingController flingController = (FlingController) this.first;
                ValueHolder stepHolder = (ValueHolder) this.second;
                FloatHolder floatHolder = (FloatHolder) this.third;
                NestedFlingController nestedFlingController = (NestedFlingController) this.fourth;
                BooleanHolder booleanHolder = (BooleanHolder) this.fifth;
                float floatValue = ((Float) obj).floatValue();
                boolean stepped = true;
                // Without a step, returns false and leaves every holder untouched.
                FlingStep step = FlingController.reduceFlow(flingController.flingScope);
                if (step != null) {
                    AxisTrackers axisTrackers = flingController.axisAnimators;
                    long timeMillis = step.timeMillis;
                    long packedOffset = step.offset;
                    // The offset packs x in the high 32 bits and y in the low 32 bits.
                    ((AxisVelocityTracker) axisTrackers.horizontal).addPoint(timeMillis, Float.intBitsToFloat((int) (packedOffset >> 32)));
                    ((AxisVelocityTracker) axisTrackers.vertical).addPoint(timeMillis, Float.intBitsToFloat((int) (packedOffset & 0xffffffffL)));
                    // The new step is merged into the running one. booleanHolder becomes true when
                    // the resulting value differs from the given float.
                    FlingStep merged = ((FlingStep) stepHolder.value).merge(step);
                    stepHolder.value = merged;
                    floatHolder.value = nestedFlingController.toRelevantFloat(nestedFlingController.reverseOffset(merged.offset));
                    booleanHolder.value = !LogTagUtils.isZero(floatHolder.value - floatValue);
                } else {
                    stepped = false;
                }
                return Boolean.valueOf(stepped);
            case 8:
                Mapper clickHandler = (Mapper) this.first;
                Mapper scrollHandler = (Mapper) this.second;
                Mapper dismissHandler = (Mapper) this.third;
                Mapper selectHandler = (Mapper) this.fourth;
                Renderable renderable = (Renderable) this.fifth;
                RenderEvent renderEvent = (RenderEvent) obj;
                renderEvent.getClass();
                if (renderEvent instanceof ClickEvent) {
                    clickHandler.invoke(((ClickEvent) renderEvent).payload);
                } else if (renderEvent instanceof ScrollEvent) {
                    scrollHandler.invoke(((ScrollEvent) renderEvent).payload);
                } else if (renderEvent instanceof DismissEvent) {
                    dismissHandler.invoke(((DismissEvent) renderEvent).payload);
                } else if (renderEvent instanceof SelectEvent) {
                    selectHandler.invoke(((SelectEvent) renderEvent).payload);
                } else if (renderEvent instanceof DrawEvent) {
                    DrawEvent drawEvent = (DrawEvent) renderEvent;
                    renderable.render(drawEvent.payload, drawEvent.extra1, drawEvent.extra2);
                } else {
                    // An unknown event type aborts instead of being ignored.
                    ThrowHelper.throwUnsupported();
                    return null;
                }
                return Unit.INSTANCE;
            case 9:
                ValueStateHolder valueStateHolder = (ValueStateHolder) this.first;
                UrlTemplate urlTemplate = (UrlTemplate) this.second;
                MutableState pendingState = (MutableState) this.fifth;
                MutableState logoutState = (MutableState) this.third;
                Mapper onResult = (Mapper) this.fourth;
                String segment = (String) obj;
                segment.getClass();
                pendingState.setValue(null);
                String path = StringFormatter.buildPath(urlTemplate.prefix, segment, urlTemplate.suffix);
                ValueStateHolder updated = valueStateHolder.withValue(new UrlTemplate(path));
                // A Logout result is stored in logoutState and never reaches onResult. Any other
                // policy is delivered and logoutState is cleared.
                if (updated.getPolicy() == Policy.Logout) {
                    pendingState.setValue(null);
                    logoutState.setValue(updated);
                } else {
                    onResult.invoke(updated);
                    pendingState.setValue(null);
                    logoutState.setValue(null);
                }
                return Unit.INSTANCE;
            case 10:
                ZoomState zoomState = (ZoomState) this.first;
                TextMeasurer textMeasurer = (TextMeasurer) this.second;
                ScreenContext textContext = (ScreenContext) this.third;
                LayoutHolder layoutHolder = (LayoutHolder) this.fourth;
                MotionSpec motionSpec = (MotionSpec) this.fifth;
                CanvasScope drawScope = (CanvasScope) obj;
                drawScope.prepare();
                float alpha = zoomState.zoom.current();
                // Zero alpha draws nothing.
                if (alpha != 0.0f) {
                    int offset = textMeasurer.toOffset((int) (textContext.size >> 32));
                    TextLayoutInfo layout = layoutHolder.getLayout();
                    FloatRect boundingBox = layout != null ? layout.paragraphs.getBoundingBox(offset) : new FloatRect(0.0f, 0.0f, 0.0f, 0.0f);
                    // The stroke is 2 dp floored to whole pixels, at least 1. For example, density
                    // 2.625 gives 5.25, so 5 px.
                    float strokeWidth = (float) Math.floor(drawScope.toPx(2.0f));
                    if (strokeWidth < 1.0f) {
                        strokeWidth = 1.0f;
                    }
                    float halfStroke = strokeWidth / 2.0f;
                    float centerX = boundingBox.left + halfStroke;
                    float maxCenterX = Float.intBitsToFloat((int) (drawScope.drawContext.getPackedSize() >> 32)) - halfStroke;
                    // Clamps the centre to [halfStroke, width - halfStroke] so the stroke stays
                    // inside. If the width is less than the stroke, the lower bound wins.
                    if (centerX > maxCenterX) {
                        centerX = maxCenterX;
                    }
                    if (centerX < halfStroke) {
                        centerX = halfStroke;
                    }
                    // Odd stroke widths are centred on half pixels, even ones on whole pixels.
                    float lineX = ((int) strokeWidth) % 2 == 1 ? ((float) Math.floor(centerX)) + 0.5f : (float) Math.rint(centerX);
                    // Both endpoints share lineX, with top and bottom packed in the low 32 bits,
                    // so the bar is vertical.
                    long start = ((long) Float.floatToRawIntBits(lineX) << 32) | (Float.floatToRawIntBits(boundingBox.top) & 4294967295L);
                    drawScope.drawBar(motionSpec, start, ((long) Float.floatToRawIntBits(lineX) << 32) | (4294967295L & Float.floatToRawIntBits(boundingBox.bottom)), strokeWidth, alpha);
                }
                return Unit.INSTANCE;
            case 11:
                ChecklistItem checklistItem = (ChecklistItem) this.first;
                ItemDetails itemDetails = checklistItem.details;
                UserProfile userProfile = checklistItem.profile;
                Mapper onCheck = (Mapper) this.second;
                BinaryFunction binaryFunction = (BinaryFunction) this.third;
                Mapper onItemAction = (Mapper) this.fourth;
                MutableState menuExpanded = (MutableState) this.fifth;
                ItemAction itemAction = (ItemAction) obj;
                itemAction.getClass();
                if (itemAction.equals(CheckAction.INSTANCE)) {
                    // Profiles that are ComposeExtensionHolder skip onCheck, but the menu still
                    // closes.
                    if (!(userProfile instanceof ComposeExtensionHolder)) {
                        onCheck.invoke(checklistItem.actionTarget);
                    }
                } else if (itemAction.equals(ScheduleAction.INSTANCE)) {
                    binaryFunction.invoke(itemDetails, ActionKind.Schedule);
                } else if (itemAction.equals(AssignAction.INSTANCE)) {
                    binaryFunction.invoke(itemDetails, ActionKind.Assign);
                } else {
                    onItemAction.invoke(new ItemActionEvent(itemAction, checklistItem.itemId, userProfile, checklistItem.label));
                }
                menuExpanded.setValue(false);
                return Unit.INSTANCE;
            case 12:
                Mapper onItemActionEvent = (Mapper) this.first;
                ColorPalette2 colorPalette2 = (ColorPalette2) this.second;
                ProfileUpdate profileUpdate = (ProfileUpdate) this.third;
                ConsentState consentState = (ConsentState) this.fourth;
                Mapper onToggle = (Mapper) this.fifth;
                ItemAction selectedAction = (ItemAction) obj;
                selectedAction.getClass();
                onItemActionEvent.invoke(new ItemActionEvent(selectedAction, colorPalette2, profileUpdate, consentState));
                // The second callback receives only whether the action is a ToggleAction.
                onToggle.invoke(selectedAction instanceof ToggleAction);
                return Unit.INSTANCE;
            default:
                Mapper onDismissSpacer = (Mapper) this.first;
                TodoSpacerItem todoSpacerItem = (TodoSpacerItem) this.second;
                Mapper onSpacerAction = (Mapper) this.third;
                ColorPalette2 spacerPalette = (ColorPalette2) this.fourth;
                MutableState spacerMenuExpanded = (MutableState) this.fifth;
                ItemAction spacerAction = (ItemAction) obj;
                spacerAction.getClass();
                // Dismiss goes only to onDismissSpacer. Any other action is forwarded with the
                // palette, id and label.
                if (spacerAction.equals(DismissAction.INSTANCE)) {
                    onDismissSpacer.invoke(todoSpacerItem.spacer);
                } else {
                    onSpacerAction.invoke(new ItemActionEvent(spacerAction, spacerPalette, todoSpacerItem.id, todoSpacerItem.label));
                }
                spacerMenuExpanded.setValue(false);
                return Unit.INSTANCE;
        }
    }
}
