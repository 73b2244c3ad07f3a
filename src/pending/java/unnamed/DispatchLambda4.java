/*
 * Implements a one-argument Callback whose body depends on which constructor built it. Kind 0
 * fills bottom-sheet accessibility semantics: when enabled it adds a dismiss action, then an
 * expand action if the sheet is partially expanded, or otherwise a collapse action if the sheet
 * has a partially expanded anchor. Kind 1 handles a BinaryResult: if a controller exists and both
 * the result and the stored flag are enabled, it reports the empty item's index and sets the
 * cursor to 0. It then clears the message. The kinds share seven fields, so a field's name may not
 * describe what it holds.
 */
package unnamed;

import kotlin.jvm.internal.PropertyReference;
import java.util.List;

import kotlin.Unit;

public final class DispatchLambda4 implements Callback {
    /**
     * 0 selects the sheet-semantics branch and any other value selects the result branch; each
     * constructor fixes this value.
     */
    public final byte $method;
    public final Object $anchoredDraggableState;
    public final boolean arg3;
    public final Object $lazyLazyListState;
    public final Object $onCanceled;
    public final Object $textRes;
    public final Object $this_scope;
    public final Object $scope;

    /**
     * Kind 0 captures, in order: the enabled flag, the sheet state, the dismiss, expand and
     * collapse labels, the dismiss action, and the scope that is passed to the expand and collapse
     * actions.
     */
    public DispatchLambda4(final boolean enabled, final BottomSheetController sheetState, final String dismissLabel, final String expandLabel, final String partialExpandLabel, final Action onDismiss, final LaunchScope scope) {
        $method = 0;
        this.arg3 = enabled;
        $anchoredDraggableState = sheetState;
        $lazyLazyListState = dismissLabel;
        $onCanceled = expandLabel;
        $textRes = partialExpandLabel;
        $this_scope = onDismiss;
        $scope = scope;
    }

    /**
     * Kind 1 allows controllerProvider to be null; a null controller skips the selection step in
     * invoke but still clears the message.
     */
    public DispatchLambda4(
        final HotwireState controllerProvider,
        final boolean useFixedSizeItems,
        final Callback onInputChanged,
        final AccessibilityEntry onCanceled,
        final CursorSetter onActiveChange,
        final ValueHolder4 options,
        final MutableValue message
    ) {
        $method = 1;
        $anchoredDraggableState = controllerProvider;
        this.arg3 = useFixedSizeItems;
        $lazyLazyListState = onInputChanged;
        $onCanceled = onCanceled;
        $textRes = onActiveChange;
        $this_scope = options;
        $scope = message;
    }

    @Override
    public final Object invoke(Object p1) {
        byte method = this.$method;
        Object scopeRef = this.$scope;
        Object thisScopeRef = this.$this_scope;
        Object textResRef = this.$textRes;
        Object canceledRef = this.$onCanceled;
        Object listStateRef = this.$lazyLazyListState;
        boolean arg3 = this.arg3;
        Object stateRef = this.$anchoredDraggableState;
        // Each branch casts the generic fields back to the types its constructor stored, so the
        // two constructor layouts and the two branches must stay in step or a ClassCastException
        // follows.
        switch (method) {
            case 0:
                {
                    BottomSheetController sheetState = (BottomSheetController) stateRef;
                    String dismissLabel = (String) listStateRef;
                    String expandLabel = (String) canceledRef;
                    String partialExpandLabel = (String) textResRef;
                    Action onDismiss = (Action) thisScopeRef;
                    LaunchScope scope = (LaunchScope) scopeRef;
                    SemanticsReceiver semantics = (SemanticsReceiver) p1;
                    // When disabled, no actions are added, not even dismiss.
                    if (arg3) {
                        ActionLambda dismissAction = new ActionLambda(onDismiss, (byte) 0);
                        PropertyReference[] properties = SemanticsDelegates.PROPERTIES;
                        semantics.set(SemanticsActionKeys.DISMISS, new AccessibilityActionInfo(dismissLabel, dismissAction));
                        SheetPosition current = sheetState.getCurrentValue();
                        SheetPosition partiallyExpanded = SheetPosition.PartiallyExpanded;
                        // At most one of expand or collapse is offered. Expand is offered when the
                        // sheet currently sits partially expanded. Otherwise collapse is offered
                        // only if the anchors include a partially expanded position, so a sheet
                        // without that anchor gets neither.
                        if (current == partiallyExpanded) {
                            DispatchCallable expandAction = new DispatchCallable(sheetState, scope, sheetState, (byte) 5);
                            semantics.set(SemanticsActionKeys.EXPAND, new AccessibilityActionInfo(expandLabel, expandAction));
                        } else if (sheetState.anchoredState.getAnchors().hasAnchorFor(partiallyExpanded)) {
                            TaskDispatcher collapseAction = new TaskDispatcher(sheetState, scope, (byte) 17);
                            semantics.set(SemanticsActionKeys.COLLAPSE, new AccessibilityActionInfo(partialExpandLabel, collapseAction));
                        }
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    HotwireState controllerProvider = (HotwireState) stateRef;
                    Callback onInputChanged = (Callback) listStateRef;
                    AccessibilityEntry entry = (AccessibilityEntry) canceledRef;
                    CursorSetter cursorSetter = (CursorSetter) textResRef;
                    ValueHolder4 options = (ValueHolder4) thisScopeRef;
                    MutableValue message = (MutableValue) scopeRef;
                    BinaryResult result = (BinaryResult) p1;
                    result.getClass();
                    // The null check comes first, so controllerProvider.key is never read for a
                    // null controller.
                    if (controllerProvider != null && result.enabled && arg3) {
                        List value = (List) options.getValue();
                        EmptyItemKey emptyKey = EmptyItemKey.INSTANCE;
                        // Acts only when the empty marker is in the list; indexOf then gives its
                        // first position, e.g. a list [a, EMPTY, b] reports index 1.
                        if (value.contains(emptyKey)) {
                            onInputChanged.invoke(new IndexedSelection(entry, controllerProvider.key, ((List) options.getValue()).indexOf(emptyKey)));
                            ((CursorController) cursorSetter).setPosition(0);
                        }
                    }
                    // Runs for every result, whether or not a selection was reported.
                    message.setValue(null);
                    return Unit.INSTANCE;
                }
        }
    }
}
