/*
 * One no-argument action class that holds four untyped slots and a kind byte. invoke switches on
 * the kind, casts the slots to the types that case expects and runs it. Kinds 0, 2, 3, 4 and 5 are
 * handled here, and every other kind is passed with the same slots to ActionLambdaLibraryCases.
 * Each case returns Unit, so callers see only side effects on the state holders and callbacks they
 * supplied. The slot order chosen at construction must match the casts in the selected case, or
 * invoke throws ClassCastException.
 */
package unnamed;

import androidx.compose.material3.SheetState;
import androidx.compose.material3.SheetValue;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import java.util.Set;

import kotlin.Unit;

public final class ActionLambda implements Action {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Fixes kind 6 and places the values as follows: the set in first, the positional thresholds
     * in second, the expanded action in third and the initial value in fourth.
     */
    public ActionLambda(Set setOfValues, Action expandedAction, Action skipHiddenAction, SheetValue initialValue, Callback positionalThresholds) {
        this.kind = 6;
        this.first = setOfValues;
        this.third = expandedAction;
        this.fourth = initialValue;
        this.second = positionalThresholds;
    }

    /**
     * General constructor: the slots are stored in order, and b selects the case that invoke runs.
     */
    public ActionLambda(Object firstValue, Object secondValue, Object thirdValue, Object fourthValue, byte b) {
        this.kind = b;
        this.first = firstValue;
        this.second = secondValue;
        this.third = thirdValue;
        this.fourth = fourthValue;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kind 0 saves an edited group. When the edited title is not blank, it builds a
                // new request that keeps the original ids, adds the new title and colour, and
                // passes it to onEditGroup. A blank title does nothing.
                TodoGroupRequest appTodo = (TodoGroupRequest) this.first;
                Callback onEditGroup = (Callback) this.second;
                ValueHolder4 editedTitleState = (MutableState) this.third;
                ValueHolder4 editedColorState = (MutableState) this.fourth;
                if (!Strings.isBlank(((ScreenContext) editedTitleState.getValue()).content.text)) {
                    String newTitle = ((ScreenContext) editedTitleState.getValue()).content.text;
                    Color3 newColor = (Color3) editedColorState.getValue();
                    TodoIdentifier todoGroupId = appTodo.todoGroupId;
                    PhoneNumber parentId = appTodo.parentId;
                    BucketId bucketId = appTodo.bucketId;
                    // The ids are null-checked here, so a missing id throws before the callback
                    // runs.
                    todoGroupId.getClass();
                    parentId.getClass();
                    bucketId.getClass();
                    onEditGroup.invoke(new TodoGroupRequest(todoGroupId, parentId, bucketId, newTitle, newColor));
                }
                return Unit.INSTANCE;
            case 2:
                SheetState sheetState = (SheetState) this.first;
                CoroutineScope coroutineScope = (CoroutineScope) this.second;
                ColorSamplerState colorSamplerState = (ColorSamplerState) this.third;
                Action onHidden = (Action) this.fourth;
                // Kind 2: if the sheet is expanded and has a partially expanded anchor, it
                // launches one sheet task and one task with the colour sampler state. Otherwise it
                // launches a single sheet task and attaches a completion handler built from the
                // sheet and onHidden.
                if (sheetState.currentValue() == SheetValue.Expanded && sheetState.anchoredState.anchors().hasAnchorFor(SheetValue.PartiallyExpanded)) {
                    SharedHelpers.launch(coroutineScope, null, null, new SheetStateTask(sheetState, null, (byte) 0), 3);
                    SharedHelpers.launch(coroutineScope, null, null, new SuspendActionRunner((byte) 4, null, colorSamplerState), 3);
                } else {
                    Job lzyLambda1Task = SharedHelpers.launch(coroutineScope, null, null, new SheetStateTask(sheetState, null, (byte) 1), 3);

                    // invokeOnCompletion runs the handler however the job ends, including
                    // cancellation.
                    lzyLambda1Task.invokeOnCompletion(new CancellationCallback(sheetState, onHidden, (byte) 1));
                }
                return Unit.INSTANCE;
            case 3:
                Comparable first = (Comparable) this.first;
                RangeHolder holder = (RangeHolder) this.second;
                Comparable comparable = (Comparable) this.third;
                RangeLauncher range = (RangeLauncher) this.fourth;
                // Kind 3 rebuilds the animation only when the initial or target value changed.
                // Repeating initial 0 and target 1 leaves the holder untouched. Target 2 replaces
                // the animation, marks the transition pending, clears finished and sets restarted.
                if (!first.equals(holder.initialValue) || !comparable.equals(holder.targetValue)) {
                    Comparable newInitial = first;
                    holder.initialValue = newInitial;
                    holder.targetValue = comparable;
                    // The existing animation spec is reused, so only the endpoints change.
                    holder.animation = new TargetAnimation(range, holder.animationSpec, newInitial, comparable, null);
                    holder.transitionState.pending.setValue(Boolean.TRUE);
                    holder.finished = false;
                    holder.restarted = true;
                }
                return Unit.INSTANCE;
            case 4:
                SignInState signInState = (SignInState) this.first;
                BinaryFunction binaryFunction = (BinaryFunction) this.second;
                MutableState mutableState = (MutableState) this.third;
                ValueHolder4 mutableState2 = (MutableState) this.fourth;
                // Kind 4 fires once per raised flag. When the stage is not Pending and the flag is
                // true, it clears the flag before calling binaryFunction with the stage and the
                // text. Later calls skip until the flag is set again.
                if (signInState.stage != SignInStage.Pending && ((Boolean) mutableState.getValue()).booleanValue()) {
                    mutableState.setValue(Boolean.FALSE);
                    binaryFunction.invoke(signInState.stage, (String) mutableState2.getValue());
                }
                return Unit.INSTANCE;
            case 5:
                ValueStateHolder valueStateHolder = (ValueStateHolder) this.first;
                Callback callback = (Callback) this.second;
                MutableState mutableState3 = (MutableState) this.third;
                MutableState mutableState4 = (MutableState) this.fourth;
                // Kind 5 runs the callback before clearing both states to null, so the callback
                // still sees them set.
                callback.invoke(valueStateHolder);
                mutableState3.setValue(null);
                mutableState4.setValue(null);
                return Unit.INSTANCE;
            // Library kinds (1, 6 and the WorkManager foreground default) run in ActionLambdaLibraryCases.
            default:
                // A new delegate is built on each call from the same slots and kind, and its
                // result is returned unchanged.
                return new ActionLambdaLibraryCases(this.first, this.second, this.third, this.fourth, this.kind).invoke();
        }
    }

}
