/*
 * Runs one of several deferred actions as a Function0, choosing by the kind byte given at
 * construction and casting target to the type that kind expects. Four kinds are handled here.
 * Fourteen others pass the same target and kind to ActionRunnerLibraryCases. Any other byte value
 * falls to the bottom-sheet margin lookup. Each call reruns the action.
 */
package unnamed;

import com.melvinia.beacon.ui.R;
import android.os.BaseBundle;

import beacon.bottomsheet.BeaconBottomSheetFragment;
import com.evberio.bc4.app.main.start.StartActivity;
import com.evberio.bc4.feature.web.ui.composer.ThreadPreviewFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import org.koin.core.parameter.ParametersHolderKt;

public final class ActionRunner implements Function0 {
    public final byte kind;
    public final Object target;

    public ActionRunner(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        // Checked exceptions (e.g. from SVG parsing or closing the source) are rethrown unchecked.
        try {
            switch (this.kind) {
                case 0:
                    StartActivity startActivity = (StartActivity) this.target;
                    startActivity.showWelcomeDialog();
                    return Unit.INSTANCE;
                case 10:
                    BaseBundle arguments = ((ThreadPreviewFragment) this.target).getArguments();
                    // A fragment without an arguments bundle yields false instead of failing.
                    return Boolean.valueOf(arguments != null ? arguments.getBoolean("arg_scroll_to_bottom") : false);
                case 11:
                    return ParametersHolderKt.parametersOf(((CommentsViewModel) this.target).getLocation());
                case 15:
                    ((Function0) ((ValueHolder) this.target).value).invoke();
                    return Unit.INSTANCE;
                // Library kinds run in ActionRunnerLibraryCases.
                case 1: case 2: case 3: case 4: case 5: case 6: case 7: case 8: case 9: case 12: case 13: case 14: case 16: case 17:
                    return new ActionRunnerLibraryCases(this.target, this.kind).invoke();
                default:
                    // Reached for every unlisted byte, including negative values and 18 upward. A
                    // target of another type fails with ClassCastException.
                    BeaconBottomSheetFragment beaconBottomSheetFragment = (BeaconBottomSheetFragment) this.target;
                    return Integer.valueOf(beaconBottomSheetFragment.getResources().getDimensionPixelSize(R.dimen.hs_beacon_bottom_sheet_margin_top));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * T is inferred as RuntimeException at the call site and erased inside, so the cast does
     * nothing at run time. The original throwable therefore propagates unwrapped, and the declared
     * return type lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
