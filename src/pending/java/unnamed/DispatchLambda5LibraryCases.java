/*
 * Maps one argument to a result by switching on the kind byte. Two cases rebuild two-int values
 * from a saved list. Two scroll-node cases sync or tear down per-scope state. The last two build
 * lists of menu position candidates along one axis. Cases 10 and 11 take their argument and return
 * Unit with no effect. Any kind without its own case runs the vertical branch, so its argument
 * must be a PositionInput.
 */
package unnamed;

import android.content.Context;

import com.evberio.shared.feature.devtools.ui.DevToolsHotwireWebView;
import com.evberio.shared.library.logging.data.PublicLogDatabase;

import java.util.LinkedHashSet;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.ScopedInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.module.dsl.OptionDSLKt;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;
import org.koin.dsl.ScopeDSL;

/**
 * Library cases of DispatchLambda5, kept out of the build (the served libraries hold them):
 * Compose's saved lazy-list position and lazy items restores (1, 5), the editor input's command
 * and action callbacks (10, 11), the scroll container's node delegates (22, 23) and Material3's
 * dropdown menu position candidates, horizontal (28) and vertical (default).
 */
public final class DispatchLambda5LibraryCases implements Function1 {
    // Selects which body invoke runs.
    public final byte kind;

    public DispatchLambda5LibraryCases(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        AttachedNode node = null;
        Object found = null;
        switch (b) {
            case 1:
                List positions = (List) obj;
                // Needs at least two numeric entries. A shorter list throws
                // IndexOutOfBoundsException, and extra entries are ignored.
                return new SavedPosition(((Number) positions.get(0)).intValue(), ((Number) positions.get(1)).intValue());
            case 5:
                List values = (List) obj;
                return new LazyItemsSource(((Number) values.get(0)).intValue(), ((Number) values.get(1)).intValue());
            case 10:
                List items = (List) obj;
                return Unit.INSTANCE;
            case 11:
                ChangeEvent changeEvent = (ChangeEvent) obj;
                return Unit.INSTANCE;
            case 22:
                CanScrollDelegate canScrollDelegate = (CanScrollDelegate) obj;
                // Only a delegate that is attached and whose scroll state is not released gets
                // updated.
                if (canScrollDelegate.isAttached()) {
                    ScrollNodeState scrollState = canScrollDelegate.scrollState;
                    if (!scrollState.released) {
                        Mapper callback = canScrollDelegate.state.callback();
                        // A pending value takes priority, and the state is only reset. With no
                        // callback, offsets and callback are cleared before the reset. Otherwise
                        // the offsets are cleared, the state is dispatched, and the new callback
                        // is stored only after dispatch.
                        if (canScrollDelegate.state.pending() != null) {
                            scrollState.reset();
                        } else if (callback == null) {
                            scrollState.startOffset = null;
                            scrollState.endOffset = null;
                            scrollState.callback = null;
                            scrollState.reset();
                        } else {
                            scrollState.startOffset = null;
                            scrollState.endOffset = null;
                            scrollState.dispatch(canScrollDelegate, 9223372034707292159L, 0L);
                            scrollState.callback = callback;
                        }
                    }
                }
                return Unit.INSTANCE;
            case 23:
                CanScrollDelegate canScrollDelegate2 = (CanScrollDelegate) obj;
                if (canScrollDelegate2.isAttached()) {
                    DelegatableScope delegatableScope = canScrollDelegate2.scope;
                    if (delegatableScope != null) {
                        ScrollNodeState scrollState2 = canScrollDelegate2.scrollState;
                        NodeMap nodes = scrollState2.nodes;
                        if (nodes != null) {
                            // The scope's node is removed from the map. Forgetting it in the
                            // tracker, detaching it and disposing it happen only if a node was
                            // actually there.
                            node = (AttachedNode) nodes.remove(delegatableScope);
                            found = node;
                        }
                        if (found != null) {
                            NodeTracker tracker = scrollState2.tracker;
                            if (tracker != null) {
                                tracker.forget(delegatableScope);
                            }
                            scrollState2.detach(node);
                            node.dispose();
                        }
                    }
                }
                return Unit.INSTANCE;
            case 28:
                PositionInput input = (PositionInput) obj;
                long xConstraints = input.density.offset();
                // The high 32 bits of the packed offset hold x, which is compared with half the
                // window width. For example, x = 300 in a 1080-wide window gives 300 < 540, so the
                // left edge is chosen.
                int leafWidth = (int) (xConstraints >> 32);
                long rowConstraints = input.windowSize;
                int topRight2 = ((int) (rowConstraints >> 32)) / 2;
                // Falls back to the window edge on the side the anchor sits on.
                HorizontalAlignment topRight = leafWidth < topRight2 ? MenuPositions.leftEdge : MenuPositions.rightEdge;
                // The candidate order is start, end, then the edge fallback. Each one is resolved
                // with the density, window size, content width and layout direction.
                List col = CollectionUtils.listOf(new HorizontalPositioner[]{MenuPositions.startAligned, MenuPositions.endAligned, topRight});
                Density3 density = input.density;
                long rowConstraints2 = input.windowSize;
                int totalWidth = (int) (input.contentSize >> 32);
                DirectionMode layoutDirection = input.direction;
                PositionList result = new PositionList(col.size());
                int size = col.size();
                for (int i = 0; i < size; i++) {
                    result.add(((HorizontalPositioner) col.get(i)).position(density, rowConstraints2, totalWidth, layoutDirection));
                }
                return result;
            default:
                PositionInput input2 = (PositionInput) obj;
                // Applies the same scheme to the low 32 bits: a y below half the window height
                // picks the top edge, otherwise the bottom edge.
                int yConstraints = (int) (input2.density.offset() & 0xffffffffL);
                long rowConstraints3 = input2.windowSize;
                int topRight4 = ((int) (rowConstraints3 & 0xffffffffL)) / 2;

                VerticalAlignmentProvider topRight3 = yConstraints < topRight4 ? MenuPositions.topEdge : MenuPositions.bottomEdge;
                List row = CollectionUtils.listOf(new VerticalPositioner[]{MenuPositions.topAligned, MenuPositions.bottomAligned, MenuPositions.centerAligned, topRight3});
                Density3 density2 = input2.density;
                int totalHeight = (int) (input2.contentSize & 0xffffffffL);
                PositionList result2 = new PositionList(row.size());
                int size2 = row.size();
                for (int i2 = 0; i2 < size2; i2++) {
                    // The vertical positioners take no layout direction. Their candidates are top,
                    // bottom and center, then the edge fallback.
                    result2.add(((VerticalPositioner) row.get(i2)).position(density2, rowConstraints3, totalHeight));
                }
                return result2;
        }
    }
}
