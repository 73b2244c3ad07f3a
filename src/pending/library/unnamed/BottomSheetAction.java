/*
 * Runs one of four sheet actions chosen by the variant byte; each one either starts a
 * SheetAnimationTask in the coroutine scope or invokes the callback. The first constructor always
 * picks variant 0, and the second lets the caller pick. Variants 1 and 2 act only after the sheet
 * state's confirmValueChange accepts Hidden, and then run a CancellationCallback when the launched
 * job completes.
 */
package unnamed;

import androidx.compose.material3.SheetState;
import androidx.compose.material3.SheetValue;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlin.Unit;

public final class BottomSheetAction implements ThunkSupplier {
    public final byte variant;
    public final SheetState state;
    public final CoroutineScope scope;
    public final ThunkSupplier callback;

    public BottomSheetAction(SheetState state, ThunkSupplier callback, CoroutineScope scope) {
        this.variant = 0;
        this.state = state;
        this.callback = callback;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        switch(this.variant) {
            case 0:
                SheetValue current = this.state.currentValue();
                // Only the Expanded case runs the callback directly; the other cases start an
                // animation task and return without waiting for it.
                switch (current) {
                    case PartiallyExpanded:
                        CoroutineLauncher.launch(this.scope, null, null, new SheetAnimationTask(state, null, (byte) 2), 3);
                        break;
                    case Expanded:
                        this.callback.invoke();
                        break;
                    default:
                        CoroutineLauncher.launch(this.scope, null, null, new SheetAnimationTask(state, null, (byte) 3), 3);
                }
                return Unit.INSTANCE;

            case 1:
                // If the change is vetoed, nothing launches and the callback is not reached.
                if ((Boolean) this.state.confirmValueChange.invoke(SheetValue.Hidden)) {
                    Job job = CoroutineLauncher.launch(this.scope, null, null, new SheetAnimationTask(state, null, (byte) 6), 3);
                    // The completion handler receives the state and the callback, so follow-up
                    // happens after the job ends, whether normally or by cancellation.
                    job.invokeOnCompletion(new CancellationCallback(this.state, this.callback, (byte) 0));
                }
                return Unit.INSTANCE;
            case 2:
                if ((Boolean) this.state.confirmValueChange.invoke(SheetValue.Hidden)) {
                    Job job = CoroutineLauncher.launch(this.scope, null, null, new SheetAnimationTask(state, null, (byte) 8), 3);
                    job.invokeOnCompletion(new CancellationCallback(state, callback, (byte) 2));
                }
                return Unit.INSTANCE;
            default:
                // The first branch applies only when the sheet is expanded and has a partially
                // expanded anchor to move to; otherwise task variant 10 runs, and the callback
                // follows its completion through CallbackAction.
                if (this.state.currentValue() == SheetValue.Expanded && this.state.anchoredDraggableState.anchors().hasAnchorFor(SheetValue.PartiallyExpanded)) {
                    CoroutineLauncher.launch(this.scope, null, null, new SheetAnimationTask(state, null, (byte) 9), 3);
                } else {
                    CoroutineLauncher.launch(scope, null, null, new SheetAnimationTask(state, null, (byte) 10), 3).invokeOnCompletion(new CallbackAction(this.callback, (byte) 6));
                }
                return Unit.INSTANCE;
        }
    }

    public BottomSheetAction(SheetState state, CoroutineScope scope, ThunkSupplier callback, byte variant) {
        this.variant = variant;
        this.state = state;
        this.scope = scope;
        this.callback = callback;
    }
}
