/*
 * Dispatches on kind to five composition and measurement jobs. Every job returns Unit except kind
 * 11, which returns the measure result. Kind 11 passes subcompose a ComposeContentLambda8 that
 * wraps a kind-12 ComposeLambdaCase holding the content and a new ItemContentBox. Any kind not
 * listed returns null.
 */
package unnamed;

import com.evberio.shared.library.origin.R;
import androidx.compose.ui.node.LayoutNode;
import com.evberio.bc4.feature.cardtable.ui.CardColumnFragment;
import com.evberio.bc4.feature.cardtable.ui.CardTableFragment;
import com.evberio.bc4.feature.projects.ui.DirectoryProjectsFragment;
import java.util.List;
import kotlin.Unit;

/**
 * Library cases of ComposeLambdaCase, kept out of the build: lambdas of Compose that R8 merged into the
 * app's class (material3 range-slider drag, accessibility row scan, BoxWithConstraints measure and
 * content, the foundation context-menu scope and popup content). The libraries construct their own
 * lambdas, never ComposeLambdaCase with these kinds.
 */
public final class ComposeLambdaCaseLibraryCases {
    public Object invoke(byte kind, Object first, Object second, Object third, Object arg1, Object arg2, Object arg3) {
        Object result = null;
        switch (kind) {
            case 6 -> {
                RangeState rangeState = (RangeState) first;
                FloatHolder holder = (FloatHolder) second;
                float start = (Float) arg1;
                // The range is updated first, and then only the start is recorded in the holder;
                // the end value is passed on but not kept.
                rangeState.updateRange(start, (Float) arg2);
                holder.value = start;
                result = Unit.INSTANCE;
            }
            case 7 -> {
                FilteredIndexSet filter = (FilteredIndexSet) first;
                RowHandler handler = (RowHandler) second;
                int index = (Integer) arg1;
                AccessibilityNodeInfo2 node = (AccessibilityNodeInfo2) arg2;
                // Rows whose key is already in the filter's index set are skipped, and no change
                // signal is sent for them.
                if (!filter.indexSet.contains(node.key)) {
                    handler.handleRow(index, node);
                    // One Unit is sent for each handled row.
                    handler.changes.send(Unit.INSTANCE);
                }
                result = Unit.INSTANCE;
            }
            case 11 -> {
                LayoutPolicy policy = (LayoutPolicy) first;
                ComposeContentLambda8 content = (ComposeContentLambda8) second;
                ValueHolder4Source scope = (ValueHolder4Source) arg1;
                ComposableArgs args = (ComposableArgs) arg2;
                // The constraints are read from args and reused for both the box and the measure
                // call.
                ItemContentBox box = new ItemContentBox(scope, args.constraints);
                Unit unit = Unit.INSTANCE;
                ComposeLambdaCase inner = new ComposeLambdaCase(content, box, (byte) 12);
                // The measure result itself is returned rather than Unit, unlike every other kind
                // here.
                return policy.measure(scope, scope.subcompose(unit, new ComposeContentLambda8(-431986394, true, inner)), args.constraints);
            }
            case 12 -> {
                ComposeContentLambda8 content = (ComposeContentLambda8) second;
                ItemContentBox box = (ItemContentBox) first;
                ComposerHandle composer = (ComposerHandle) arg1;
                int changedFlags = (Integer) arg2;
                boolean execute;
                // A value of 2 in the low two bits gives false, and any other value gives true.
                // Bit 0 becomes forceFlag, so flags 3 give true and 1.
                if ((changedFlags & 3) != 2) {
                    execute = true;
                } else {
                    execute = false;
                }

                int forceFlag = changedFlags & 1;
                ComposerRuntime runtime = (ComposerRuntime) composer;
                // When shouldRun returns false, skipGroup is called and the content is not
                // invoked.
                if (runtime.shouldRun(forceFlag, execute)) {
                    content.invoke(box, runtime, 0);
                } else {
                    runtime.skipGroup();
                }

                result = Unit.INSTANCE;
            }
            case 18 -> {
                ComposableSlots slots = (ComposableSlots) first;
                ContextMenuColors colors = (ContextMenuColors) second;
                ComposerHandle composer = (ComposerHandle) arg1;
                ((Integer) arg2).getClass();
                // The incoming flags in arg2 are only null-checked by the cast above; the flags
                // passed on are always spreadBits(1).
                int flags = SearchComposables.spreadBits(1);
                slots.content(colors, composer, flags);
                result = Unit.INSTANCE;
            }
            case 24 -> {
                ClosableResource resource = (ClosableResource) first;
                ContextMenuData data = (ContextMenuData) second;
                ComposerHandle composer = (ComposerHandle) arg1;
                ((Integer) arg2).getClass();
                // As in kind 18, arg2 is discarded and spreadBits(1) supplies the flags.
                int flags = SearchComposables.spreadBits(1);
                ContextMenuRenderer.render(resource, data, composer, flags);
                result = Unit.INSTANCE;
            }
        }
        // This stays null for any kind not listed.
        return result;
    }
}
