/*
 * Runs one of several unrelated bodies chosen by caseIndex, each casting its four Object arguments
 * to the types that case expects. Most composable cases pass ComposerImpl.shouldExecute whether
 * the low two bits of the int argument differ from 2, together with bit 0. When shouldExecute
 * declines, they call skipToGroupEnd instead so the composer's group position stays consistent.
 * Other cases dispatch events, measure a lazy list or move a float by a spring step. Most cases
 * return Unit, case 9 returns its measure result and unlisted indices throw.
 */
package unnamed;

import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.node.LayoutNode;
import com.evberio.bc4.feature.navigation.ui.MainMenuFragment;
import com.evberio.bc4.feature.projects.ui.ShareTargetProjectsFragment;
import com.evberio.bc4.feature.search.ui.SearchFragment;
import com.evberio.bc4.feature.web.ui.chat.PingFragment;
import com.evberio.shared.library.origin.notifications.permission.NotificationPermissionFragment;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;

/**
 * Library cases of SwitchingLambda, kept out of the build: these are lambdas of served libraries that R8 merged
 * into the app's class. The libraries construct their own lambdas, never SwitchingLambda with these kinds.
 */
final class SwitchingLambdaLibraryCases {
    public final Object invoke(int caseIndex, Object first, Object second, Object arg1, Object arg2) {
        switch (caseIndex) {
         case 0: {
            EventSource source = (EventSource) first;
            Registry registry = (Registry) second;
            int intValue = (Integer) arg1;
            // Change events go to the source's listeners, and closed events are ignored. Notices
            // are recorded in the registry under the int argument and attached to the source.
            // Releasables are recorded and then closed. Any other value is ignored.
            if (arg2 instanceof ChangeEvent) {
               ChangeEvent change = (ChangeEvent) arg2;
               source.listeners.dispatch(change);
            } else if (!(arg2 instanceof ClosedEvent)) {
               if (arg2 instanceof Notice) {
                  ComposeHelper.attachItem(registry, intValue, arg2);
                  source.attach((Notice) arg2);
               } else if (arg2 instanceof Releasable) {
                  ComposeHelper.attachItem(registry, intValue, arg2);
                  ((Releasable) arg2).close();
               }
            }
            return Unit.INSTANCE;
         }
         case 6: {
            CompatWrapper wrapper = (CompatWrapper) first;
            ContentLambda lambda = (ContentLambda) second;
            Composer composer = (Composer) arg1;
            ((Integer) arg2).getClass();
            // The int argument is only unboxed, which throws if it is null; the call always passes
            // SearchComposables.spreadBits(1) instead.
            ComposeUtilsKt.ThemeObserver(wrapper, lambda, composer, SearchComposables.spreadBits(1));
            return Unit.INSTANCE;
         }
         case 7: {
            ViewState viewState = (ViewState) first;
            BinaryFunction content = (BinaryFunction) second;
            Composer composer = (Composer) arg1;
            int intValue = (Integer) arg2;
            boolean shouldRun = (intValue & 3) != 2;
            ComposerImpl impl = (ComposerImpl) composer;
            if (impl.shouldExecute(shouldRun, intValue & 1)) {
               // The pending-sort flag is recorded with updateValue and then checked with changed.
               // The outcome of that check decides below whether a false value deactivates the
               // group or merely skips it.
               Boolean value = (Boolean) viewState.pendingSort.getValue();
               boolean booleanValue = value;
               impl.updateValue(value);
               boolean changed = impl.changed(booleanValue);
               // When true, the content runs. When false, an existing group that changed is
               // deactivated: a DEACTIVATE_GROUP operation is queued, invalidations between the
               // group's start and end are dropped, and the reader skips to the group end. An
               // unchanged false group is skipped, and while inserting nothing is done.
               if (booleanValue) {
                  content.invoke(impl, 0);
               } else {
                  // Deactivation requires that no nodes are pending; otherwise ComposerErrors.fail
                  // is called.
                  if (impl.pendingNodes != 0) {
                     ComposerErrors.fail("No nodes can be emitted before calling deactivateToEndGroup");
                  }
                  if (!impl.inserting) {
                     if (!changed) {
                        impl.skipReplaceableGroup();
                     } else {
                        GroupReader reader = impl.reader;
                        int currentGroup = reader.currentGroup;
                        int currentEnd = reader.currentEnd;
                        ChangeWriter changeWriter = impl.changeWriter;
                        changeWriter.getClass();
                        // Pending changes are pushed first, so the deactivate operation lands
                        // after them in the change list.
                        changeWriter.pushPending(false);
                        changeWriter.changeList.operations.push(Ops.DEACTIVATE_GROUP);
                        ComposeHelper.removeInvalidations(impl.invalidations, currentGroup, currentEnd);
                        impl.reader.skipToGroupEnd();
                     }
                  }
               }
               // Reuse ends once the reader's parent is back at the group where reuse started, and
               // reuseIndex is reset to -1 together with the flag.
               if (impl.reusing && impl.reader.parent == impl.reuseIndex) {
                  impl.reuseIndex = -1;
                  impl.reusing = false;
               }
               impl.endGroup(false);
            } else {
               impl.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         case 8: {
            ItemProviderHolder holder = (ItemProviderHolder) first;
            ItemState state = (ItemState) second;
            Composer composer = (Composer) arg1;
            int intValue = (Integer) arg2;
            boolean shouldRun = (intValue & 3) != 2;
            ComposerImpl impl = (ComposerImpl) composer;
            if (impl.shouldExecute(shouldRun, intValue & 1)) {
               ItemProvider provider = (ItemProvider) holder.itemProvider.invoke();
               int index = state.index;
               Object key = state.key;
               // The cached index is trusted only if it is in range and still holds the same key;
               // otherwise the key is looked up. A cached index of 5 with 3 items triggers a
               // lookup, and a match at 1 updates state.index to 1. A lookup result of -1 leaves
               // state.index unchanged and renders an empty group.
               if (index >= provider.getItemCount() || !provider.getKey(index).equals(key)) {
                  index = provider.getIndex(key);
                  if (index != -1) {
                     state.index = index;
                  }
               }
               if (index != -1) {
                  impl.startReplaceableGroup(-1664741271);
                  ComposeHelper.renderItem(provider, holder.stateHolder, index, state.key, impl, 0);
                  impl.endGroup(false);
               } else {
                  impl.startReplaceableGroup(-1664505826);
                  impl.endGroup(false);
               }
               boolean changed = impl.changed(state);
               Object rememberedValue = impl.rememberedValue();
               // A new callback is remembered when the state object changed or nothing was
               // remembered yet. It is then run as an effect keyed on the item key.
               if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                  rememberedValue = new LambdaDispatcher2(state, (byte) 7);
                  impl.updateRememberedValue(rememberedValue);
               }
               MathUtils.effect(key, (Callback) rememberedValue, impl);
            } else {
               impl.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         case 9: {
            ItemProviderHolder holder = (ItemProviderHolder) first;
            Provider provider = (Provider) second;
            ListProvider listProvider = (ListProvider) arg1;
            ConstraintsBox constraints = (ConstraintsBox) arg2;
            // Wraps the holder and list provider for the measure call and returns its result
            // rather than Unit.
            return provider.measure(new LazyListMeasureWrapper(holder, listProvider), constraints.value);
         }
         case 10: {
            ArrayList list = (ArrayList) first;
            Measurer measurer = (Measurer) second;
            Composer composer = (Composer) arg1;
            ComposerImpl impl;
            // Skips only when the low two bits are 2 and the composer reports skipping; no force
            // bit is consulted here.
            if ((((Integer) arg2).intValue() & 3) == 2 && (impl = (ComposerImpl) composer).isSkipping()) {
               impl.skipToGroupEnd();
            } else {
               int i = 0;
               for (Object element : list) {
                  int next = i + 1;
                  // The running index is checked for wrap-around before use, and a negative value
                  // throws through Collections2.
                  if (i < 0) {
                     Collections2.throwIndexOverflow();
                  }
                  BeaconString item = (BeaconString) element;
                  Long itemId = (Long) item.first;
                  ItemContent content = (ItemContent) item.second;
                  // An explicit id of Long.MIN_VALUE counts as absent. Absent ids fall back to
                  // -4611686018427387904 minus the index, so the item at index 2 gets
                  // -4611686018427387906, and distinct indices give distinct fallback ids.
                  if (itemId != null && itemId.longValue() == Long.MIN_VALUE) {
                     itemId = null;
                  }
                  long longValue;
                  if (itemId != null) {
                     longValue = itemId;
                  } else {
                     longValue = -4611686018427387904L - i;
                  }
                  // A derived id equal to Long.MIN_VALUE is rejected through
                  // Preconditions.throwIllegalState instead of emitting an item.
                  if (longValue != Long.MIN_VALUE) {
                     ItemSlotsKt.item(longValue, measurer, ComposableLambdaFactory.composableLambda(1419565165, new LambdaDispatcher3(content, (byte) 24), composer), composer, 384);
                     i = next;
                  } else {
                     Preconditions.throwIllegalState("Implicit list item ids exhausted.");
                     return null;
                  }
               }
            }
            return Unit.INSTANCE;
         }
         case 16: {
            HostView host = (HostView) first;
            Snapshotter snapshotter = (Snapshotter) second;
            DrawTarget scope = (DrawTarget) arg1;
            Bounds bounds = (Bounds) arg2;
            LayoutNode node = host.layoutNode;
            // When V() holds, the draw scope and bounds are stored on the host and the snapshotter
            // is observed under the shared observer key, which clears needsObserve. Otherwise
            // needsObserve is set and nothing is observed.
            if (node.V()) {
               host.pendingScope = scope;
               host.pendingBounds = bounds;
               ServiceLocator2 snapshotObserver = OwnerAccess.requireOwner(node).getSnapshotObserver();
               ObserverKey key = HostView.OBSERVER_KEY;
               snapshotObserver.repository.observe(host, key, snapshotter);
               host.needsObserve = false;
            } else {
               host.needsObserve = true;
            }
            return Unit.INSTANCE;
         }
         case 21: {
            FloatHolder ref = (FloatHolder) first;
            Interpolator interpolator = (Interpolator) second;
            float floatValue = (Float) arg1;
            ((Float) arg2).getClass();
            // Moves the stored value toward the new one by the spring-adjusted difference. From 10
            // toward 14, an adjust result of 2 leaves 12. The second float is only checked to be
            // non-null.
            float delta = floatValue - ref.value;
            float step = interpolator.spring.adjust(delta);
            ref.value += step;
            return Unit.INSTANCE;
         }
         case 25: {
            ContentLambda lambda = (ContentLambda) first;
            SlotScope scope = (SlotScope) second;
            Composer composer = (Composer) arg1;
            int intValue = (Integer) arg2;
            // This matches the skip test used by the other cases.
            boolean shouldRun = (intValue & 3) != 2;
            int forceFlag = intValue & 1;
            ComposerImpl impl = (ComposerImpl) composer;
            if (impl.shouldExecute(shouldRun, forceFlag)) {
               // Renders the content in the slot scope with a fixed flags value of 6.
               lambda.render(scope, impl, 6);
            } else {
               impl.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         case 26: {
            FloatHolder ref = (FloatHolder) first;
            Spring spring = (Spring) second;
            float floatValue = (Float) arg1;
            ((Float) arg2).getClass();
            float current = ref.value;
            // The same step as case 21, with the spring passed directly rather than reached
            // through an interpolator.
            ref.value = spring.adjust(floatValue - current) + current;
            return Unit.INSTANCE;
         }
         case 28: {
            SelectionState selection = (SelectionState) first;
            Callback callback = (Callback) second;
            Composer composer = (Composer) arg1;
            int intValue = (Integer) arg2;
            boolean shouldRun = (intValue & 3) != 2;
            int forceFlag = intValue & 1;
            ComposerImpl impl = (ComposerImpl) composer;
            if (impl.shouldExecute(shouldRun, forceFlag)) {
               TextStyleSpec label = selection.label;
               ResolvedTextStyle bodyStyle = ((TextPresets)impl.consume(PresetLocals.typography)).body;
               // The label's weight is 1, bounded by Float.MAX_VALUE. Its alpha is 1 when enabled
               // and 0.2 when disabled, and each branch runs in its own replaceable group.
               if (!(1.0F > 0.0)) {
                  Preconditions2.fail("invalid weight; must be greater than zero");
               }
               WeightSpec weight = new WeightSpec(!(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE, true);
               float alpha;
               if (selection.enabled) {
                  impl.startReplaceableGroup(-339315272);
                  impl.endGroup(false);
                  alpha = 1.0F;
               } else {
                  impl.startReplaceableGroup(-1430784436);
                  ((Colors3)impl.consume(PresetLocals.colors)).getClass();
                  impl.endGroup(false);
                  alpha = 0.2F;
               }
               StyledText.text(label, WeightHelper.withAlpha(weight, alpha), null, bodyStyle, 0, 0, 0, 2, null, impl, 12582912, 372);
               // The unchecked thumb, border and icon colors and the checked track color all take
               // the current content color, and transparent fills two slots. The disabled colors
               // blend a token color, at 0.12 or 0.38 alpha, with the scheme's surface tint. The
               // disabled checked thumb is the exception: it keeps full alpha before blending.
               boolean booleanValue = selection.checked.getValue();
               boolean enabled = selection.enabled;
               LocalKey contentColorKey = ColorLocals.contentColor;
               long uncheckedThumbColor = ((ColorValue)impl.consume(contentColorKey)).value;
               long uncheckedBorderColor = ((ColorValue)impl.consume(contentColorKey)).value;
               long uncheckedIconColor = ((ColorValue)impl.consume(contentColorKey)).value;
               long checkedTrackColor = ((ColorValue)impl.consume(contentColorKey)).value;
               long checkedThumbColor = ColorFactory.fromToken(9, impl);
               long transparent = ColorValue.transparent;
               long checkedIconColor = ColorFactory.fromToken(10, impl);
               long uncheckedTrackColor = ColorFactory.fromToken(38, impl);
               long disabledCheckedThumbBase = ColorValue.copyWithAlpha(ColorFactory.fromToken(34, impl), 1.0F);
               LocalKey colorSchemeKey = ThemeHolder.colorScheme;
               long disabledCheckedThumbColor = StateFlowUtils.blend(disabledCheckedThumbBase, ((StyleHolder)impl.consume(colorSchemeKey)).scheme.surfaceTint);
               long disabledCheckedTrackColor = StateFlowUtils.blend(ColorValue.copyWithAlpha(ColorFactory.fromToken(17, impl), 0.12F), ((StyleHolder)impl.consume(colorSchemeKey)).scheme.surfaceTint);
               long disabledCheckedIconColor = StateFlowUtils.blend(ColorValue.copyWithAlpha(ColorFactory.fromToken(17, impl), 0.38F), ((StyleHolder)impl.consume(colorSchemeKey)).scheme.surfaceTint);
               long disabledUncheckedThumbColor = StateFlowUtils.blend(ColorValue.copyWithAlpha(ColorFactory.fromToken(17, impl), 0.38F), ((StyleHolder)impl.consume(colorSchemeKey)).scheme.surfaceTint);
               long disabledUncheckedTrackColor = StateFlowUtils.blend(ColorValue.copyWithAlpha(ColorFactory.fromToken(38, impl), 0.12F), ((StyleHolder)impl.consume(colorSchemeKey)).scheme.surfaceTint);
               long disabledUncheckedBorderColor = StateFlowUtils.blend(ColorValue.copyWithAlpha(ColorFactory.fromToken(17, impl), 0.12F), ((StyleHolder)impl.consume(colorSchemeKey)).scheme.surfaceTint);
               long disabledUncheckedIconColor = StateFlowUtils.blend(ColorValue.copyWithAlpha(ColorFactory.fromToken(38, impl), 0.38F), ((StyleHolder)impl.consume(colorSchemeKey)).scheme.surfaceTint);
               ToggleComposables.toggle(booleanValue, callback, null, enabled,
                       new ToggleColors(checkedThumbColor, checkedTrackColor, transparent, checkedIconColor, uncheckedThumbColor, uncheckedTrackColor, uncheckedBorderColor, uncheckedIconColor, disabledCheckedThumbColor, disabledCheckedTrackColor, transparent, disabledCheckedIconColor, disabledUncheckedThumbColor, disabledUncheckedTrackColor, disabledUncheckedBorderColor, disabledUncheckedIconColor), impl, 0);
            } else {
               impl.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         // The app cases and the default (every caseIndex outside 0 to 28) run in SwitchingLambda.
         default:
            throw new IllegalStateException("Unknown kind: " + caseIndex);
        }
    }
}
