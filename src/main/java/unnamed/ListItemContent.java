/*
 * Renders one row of a widget agenda list with Glance. invoke picks a view by the runtime type of
 * the captured item and builds its modifier chain. For entry rows and the overdue summary it also
 * attaches a run-callback click action carrying the app URL or the account id. After the row it
 * may add a divider and a bottom spacer, judged from the shared items list at this index. Each
 * branch sits in its own replace group with a distinct key, so the composer can tell branches
 * apart when an item changes type.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.glance.GlanceModifier;
import androidx.glance.action.Action;
import androidx.glance.action.ActionKt;
import androidx.glance.action.ActionParameters;
import androidx.glance.action.ActionParametersKt;
import androidx.glance.appwidget.action.RunCallbackActionKt;
import androidx.glance.layout.SizeModifiersKt;
import androidx.glance.layout.SpacerKt;

import com.evberio.bc4.feature.widgets.ui.GoToDetailAction;
import com.evberio.bc4.feature.widgets.ui.GoToOverdueAction;

import java.util.Arrays;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;

/**
 * Kotlin three-argument lambda called with a scope, the Composer and the changed flags; the scope
 * is never read, and all four captured values are fixed at construction.
 */
public final class ListItemContent implements Function3 {
    public final int index;

    public ListItemContent(AgendaItem content, long accountId, List items, int index) {
        this.content = content;
        this.accountId = accountId;
        this.items = items;
        this.index = index;
    }

    @Override
    public final Object invoke(Object scope, Object composerArgument, Object changedArgument) {
        int changed = ((Number) changedArgument).intValue();
        // The body may be skipped only when bits 0 and 4 of the flags equal exactly 16: changed =
        // 16 gives 16, so shouldExecute can skip, while changed = 17 or 0 gives 17 or 0 and the
        // body runs.
        boolean changedAny = (changed & 0x11) != 16;
        int forced = changed & 1;
        Composer composer = (Composer) composerArgument;
        if (composer.shouldExecute(changedAny, forced)) {
            AgendaItem content = this.content;
            boolean isTitle = content instanceof SectionHeaderItem;
            GlanceModifier.Companion modifier = GlanceModifier.Companion;
            if (isTitle) {
                // Headers get only decoration, full width and a top padding of 4, with no row
                // style and no click action.
                composer.startReplaceGroup(1904143266);
                SectionHeaderItem titleItem = (SectionHeaderItem) content;
                GlanceModifier itemModifier = SharedBridges.paddingTop(SizeModifiersKt.fillMaxWidth(ItemViews.decorate(modifier)), 4.0F);
                SectionHeaderItem.Companion titleCompanion = SectionHeaderItem.Companion;
                ItemViews.TitleItemView(titleItem, itemModifier, composer, 0);
                composer.endReplaceGroup();
            } else {
                boolean isTinted = content instanceof EmptyStateItem;
                long accountId = this.accountId;
                if (isTinted) {
                    composer.startReplaceGroup(1904153701);
                    EmptyStateItem tintedItem = (EmptyStateItem) content;
                    // An empty state's modifier starts from ItemViews.background with the long
                    // this lambda holds (the account id that the overdue row hands
                    // GoToOverdueAction) before the row style is applied.
                    GlanceModifier itemModifier = ItemViews.rowStyle(SizeModifiersKt.fillMaxWidth(ItemViews.decorate(ItemViews.background(modifier, accountId))), 1);
                    EmptyStateItem.Companion tintedCompanion = EmptyStateItem.Companion;
                    ItemViews.TintedItemView(tintedItem, itemModifier, composer, 0);
                    composer.endReplaceGroup();
                } else if (content instanceof AgendaEntryRow) {
                    // The tapped row's app URL travels as the only action parameter, under
                    // GoToDetailAction.urlKey, so the callback can read it from its
                    // ActionParameters.
                    composer.startReplaceGroup(-1100388175);
                    ActionParameters.Pair[] parameters = new ActionParameters.Pair[1];
                    AgendaEntryRow detailItem = (AgendaEntryRow) content;
                    String url = detailItem.getAppUrl();
                    parameters[0] = GoToDetailAction.urlKey.to(url);
                    Class<GoToDetailAction> actionClass = GoToDetailAction.class;
                    ActionParameters parameterMap = ActionParametersKt.actionParametersOf(Arrays.copyOf(parameters, 1));
                    Action action = RunCallbackActionKt.actionRunCallback(actionClass, parameterMap);
                    // Here clickable is the innermost modifier, applied before decoration and row
                    // style, whereas the overdue branch adds clickable last, on top of the
                    // finished row style.
                    GlanceModifier itemModifier = ItemViews.rowStyle(SizeModifiersKt.fillMaxWidth(ItemViews.decorate(ActionKt.clickable(GlanceModifier.Companion, action))), 1);
                    AgendaEntryRow.Companion detailCompanion = AgendaEntryRow.Companion;
                    ItemViews.DetailItemView(detailItem, itemModifier, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    // Any AgendaItem outside the four handled types ends here: an empty group is
                    // opened and closed before NoWhenBranchMatchedException is thrown.
                    if (!(content instanceof AgendaOverdueSummary)) {
                        composer.startReplaceGroup(1904142746);
                        composer.endReplaceGroup();
                        throw new NoWhenBranchMatchedException();
                    }
                    composer.startReplaceGroup(-1099908636);
                    AgendaOverdueSummary overdueItem = (AgendaOverdueSummary) content;
                    GlanceModifier itemModifier = ItemViews.rowStyle(SizeModifiersKt.fillMaxWidth(ItemViews.decorate(modifier)), 1);
                    ActionParameters.Pair[] parameters = new ActionParameters.Pair[1];
                    // The long is boxed because the parameter key's generic to call takes an
                    // object value.
                    Long boxedAccountId = accountId;
                    parameters[0] = GoToOverdueAction.overdueAccountIdKey.to(boxedAccountId);
                    Class<GoToOverdueAction> actionClass = GoToOverdueAction.class;
                    ActionParameters parameterMap = ActionParametersKt.actionParametersOf(Arrays.copyOf(parameters, 1));
                    Action action = RunCallbackActionKt.actionRunCallback(actionClass, parameterMap);
                    ItemViews.OverdueItemView(overdueItem, ActionKt.clickable(itemModifier, action), composer, 0);
                    composer.endReplaceGroup();
                }
            }
            List items = this.items;
            int index = this.index;
            // A divider separates two consecutive detail items
            if (CollectionsKt.getOrNull(items, index) instanceof AgendaEntryRow && CollectionsKt.getOrNull(items, index + 1) instanceof AgendaEntryRow) {
                composer.startReplaceGroup(-1099194644);
                ItemViews.Divider(ItemViews.decorate(modifier), composer, 0);
                composer.endReplaceGroup();
            } else {
                // Empty groups in the no-divider and no-spacer cases keep the group structure
                // stable whichever way each check goes.
                composer.startReplaceGroup(-1099100466);
                composer.endReplaceGroup();
            }
            // Bottom spacing after the last item
            if (index == items.size() - 1) {
                composer.startReplaceGroup(-1099048200);
                SpacerKt.Spacer(SharedBridges.height(modifier, 8.0F), composer, 0, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1098965554);
                composer.endReplaceGroup();
            }
        } else {
            // When skipped, the composer keeps this item's previously emitted content unchanged.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final AgendaItem content;
    public final List items;
    public final long accountId;
}
