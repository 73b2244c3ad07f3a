package unnamed;

import com.evberio.bc4.feature.widgets.ui.GoToDetailAction;
import com.evberio.bc4.feature.widgets.ui.GoToOverdueAction;

import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

/**
 * Composable lambda that draws the list item at index, followed by an optional divider and, for
 * the last item, a bottom spacer.
 */
public final class ListItemContent implements TripleFunction {
    public final int index;

    public ListItemContent(WidgetItem content, long tint, List items, int index) {
        this.content = content;
        this.tint = tint;
        this.items = items;
        this.index = index;
    }

    @Override
    public final Object invoke(Object scope, Object composerArgument, Object changedArgument) {
        int changed = ((Number) changedArgument).intValue();
        // changedAny is false only when bit 4 is set and bit 0 is clear. For example, 16 gives
        // false, while 17 and 0 give true.
        boolean changedAny = (changed & 0x11) != 16;
        int forced = changed & 1;
        UiComposer composer = (UiComposer) composerArgument;
        if (composer.shouldExecute(forced, changedAny)) {
            WidgetItem content = this.content;
            boolean isTitle = content instanceof TitleItem;
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            if (isTitle) {
                // Each branch opens a group with its own key and closes it before leaving. This
                // lets the composer tell branches apart between recompositions.
                composer.startGroup(1904143266);
                TitleItem titleItem = (TitleItem) content;
                WidgetModifier itemModifier = ModifierExtensions.padding(SizeModifiers.fillMaxWidth(ItemViews.decorate(modifier)), 4.0F, 13);
                TitleItemCompanion titleCompanion = TitleItem.Companion;
                ItemViews.TitleItemView(titleItem, itemModifier, composer, 0);
                composer.endGroup(false);
            } else {
                boolean isTinted = content instanceof TintedItem;
                long tint = this.tint;
                if (isTinted) {
                    composer.startGroup(1904153701);
                    TintedItem tintedItem = (TintedItem) content;
                    // Tinted rows get the tint as their background before the row style is
                    // applied.
                    WidgetModifier itemModifier = ModifierExtensions.rowStyle(SizeModifiers.fillMaxWidth(ItemViews.decorate(ItemViews.background(modifier, tint))), 1);
                    TintedItemCompanion tintedCompanion = TintedItem.Companion;
                    ItemViews.TintedItemView(tintedItem, itemModifier, composer, 0);
                    composer.endGroup(false);
                } else if (content instanceof DetailItem) {
                    composer.startGroup(-1100388175);
                    // Tapping a detail row runs GoToDetailAction with the item's url under
                    // URL_KEY.
                    ActionParameter[] parameters = new ActionParameter[1];
                    DetailItem detailItem = (DetailItem) content;
                    String url = detailItem.url;
                    parameters[0] = new ActionParameter(GoToDetailAction.URL_KEY, url);
                    Class<GoToDetailAction> actionClass = GoToDetailAction.class;
                    ParameterMap parameterMap = ActionParameterUtils.parametersOf(Arrays.copyOf(parameters, 1));
                    CallbackAction action = new CallbackAction(actionClass, parameterMap);
                    WidgetModifier itemModifier = ModifierExtensions.rowStyle(SizeModifiers.fillMaxWidth(ItemViews.decorate(new ClickModifier(action))), 1);
                    DetailItemCompanion detailCompanion = DetailItem.Companion;
                    ItemViews.DetailItemView(detailItem, itemModifier, composer, 0);
                    composer.endGroup(false);
                } else {
                    // Content must be one of the four handled types; any other type throws here.
                    if (!(content instanceof OverdueItem)) {
                        throw ComposerErrors.noBranchMatched(composer, 1904142746, false);
                    }
                    composer.startGroup(-1099908636);
                    OverdueItem overdueItem = (OverdueItem) content;
                    WidgetModifier itemModifier = ModifierExtensions.rowStyle(SizeModifiers.fillMaxWidth(ItemViews.decorate(modifier)), 1);
                    ActionParameter[] parameters = new ActionParameter[1];
                    Long boxedTint = tint;
                    parameters[0] = new ActionParameter(GoToOverdueAction.OVERDUE_KEY, boxedTint);
                    Class<GoToOverdueAction> actionClass = GoToOverdueAction.class;
                    ParameterMap parameterMap = ActionParameterUtils.parametersOf(Arrays.copyOf(parameters, 1));
                    CallbackAction action = new CallbackAction(actionClass, parameterMap);
                    // The click modifier is appended after the row style, so it wraps the styled
                    // row.
                    ItemViews.OverdueItemView(overdueItem, itemModifier.then(new ClickModifier(action)), composer, 0);
                    composer.endGroup(false);
                }
            }
            // getOrNull gives null past the end, so the last item never gets a divider.
            List items = this.items;
            int index = this.index;
            // A divider separates two consecutive detail items
            if (ListExtensions.getOrNull(items, index) instanceof DetailItem && ListExtensions.getOrNull(items, index + 1) instanceof DetailItem) {
                composer.startGroup(-1099194644);
                Dividers.Divider(ItemViews.decorate(modifier), composer, 0);
                composer.endGroup(false);
            } else {
                // An empty group keeps the group sequence the same shape when no divider is drawn.
                composer.startGroup(-1099100466);
                composer.endGroup(false);
            }
            // Bottom spacing after the last item
            if (index == items.size() - 1) {
                composer.startGroup(-1099048200);
                Spacers.Spacer(SizeModifiers.height(modifier, 8.0F), composer, 0);
                composer.endGroup(false);
            } else {
                composer.startGroup(-1098965554);
                composer.endGroup(false);
            }
        } else {
            // When nothing needs executing, the composer skips this group and keeps the previous
            // output.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final WidgetItem content;
    public final List items;
    public final long tint;
}
