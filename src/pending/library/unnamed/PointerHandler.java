/*
 * Pointer input handler that runs one of three gesture setups on the given PointerInputScope,
 * picked by kind: a gesture detector over start and current position states (0), a gesture wait
 * with selection callbacks (1), or a drag session run in a coroutine scope (2 and any other
 * value). Each branch builds its callback objects from the untyped fields and returns either the
 * COROUTINE_SUSPENDED marker, so the caller suspends, or Unit once the call has completed.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Unit;

public final class PointerHandler implements PointerInputEventHandler {
    public final byte kind;
    public final Object first;
    /**
     * The only typed field, used per kind: the start PositionState for 0, the current holder for
     * 1, and the DragSession's state for the default.
     */
    public final StateHolder state;
    public final Object second;
    public final Object third;

    public PointerHandler(Object first, StateHolder state, Object second, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.state = state;
        this.second = second;
        this.third = third;
    }

    // Each kind is a separate pointer input block sharing this class.
    @Override
    public final Object invoke(PointerInputScope scope, Continuation3 continuation) {
        byte kind = this.kind;
        StateHolder state = this.state;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0: {
                Function2 onEvent = (Function2) first;
                PositionState startState = (PositionState) state;
                PositionState currentState = (PositionState) second;
                // startState and currentState both go into the GestureLambda, and currentState
                // also into the PairLambda with the target, so both callbacks share that holder.
                GestureLambda gestureLambda = new GestureLambda(onEvent, startState, currentState, (byte) 0);
                GestureTarget target = (GestureTarget) third;
                Object result = GestureDetectors.detect(scope, gestureLambda, new PairLambda(target, currentState, (byte) 26), continuation);
                // COROUTINE_SUSPENDED is passed through unchanged; any other result is replaced by
                // Unit.
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 1: {
                SelectionRegistry selectionRegistry = (SelectionRegistry) first;
                StateHolder secondState = (StateHolder) second;
                StateHolder thirdState = (StateHolder) third;
                StateHolder current = this.state;
                // The three StateHolders appear in different orders across these constructors,
                // e.g. thirdState before current in the SelectionResetActions but after it in the
                // ComposableDispatcher.
                SwitchLambda switchLambda = new SwitchLambda(
                        selectionRegistry, current, secondState, thirdState, (byte) 5);
                SelectionResetAction selectionResetAction = new SelectionResetAction(
                        selectionRegistry, thirdState, current, (byte) 0);
                // The two reset actions differ only in their kind byte, 0 and 1.
                SelectionResetAction selectionResetAction2 = new SelectionResetAction(
                        selectionRegistry, thirdState, current, (byte) 1);
                ComposableDispatcher composableDispatcher = new ComposableDispatcher(
                        selectionRegistry, current, thirdState, (byte) 12);
                RefreshController refreshController = new RefreshController(
                        switchLambda, selectionResetAction, selectionResetAction2, composableDispatcher,
                        null);
                Object o = ComposeKeys.awaitGestures(scope, refreshController, continuation);
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (o != coroutineSingletons) {
                    o = Unit.INSTANCE;
                }
                return o == coroutineSingletons ? o : Unit.INSTANCE;
            }
            default: {
                // third is wrapped as a StateSetterLambda of kind 8 and passed, with this session
                // and a PointerScopeSource over the scope, into a ScopedBlock run by
                // CoroutineUtils.coroutineScope.
                DragSession session = new DragSession((LaunchScope) first, state, (EventChannel) second, null);
                StateHolder valueState = (StateHolder) third;
                StateSetterLambda onValueChange = new StateSetterLambda(valueState, (byte) 8);
                TouchConfig touchDefaults = TouchDefaults.DEFAULT;
                PointerScopeSource scopeSource = new PointerScopeSource(scope);
                Object m = CoroutineUtils.coroutineScope(
                        new ScopedBlock(scope, session, onValueChange, scopeSource, null, (byte) 7), continuation);
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (m != coroutineSingletons2) {
                    m = Unit.INSTANCE;
                }
                return m == coroutineSingletons2 ? m : Unit.INSTANCE;
            }
        }
    }
}
