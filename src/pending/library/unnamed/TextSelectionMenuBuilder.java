/*
 * Fills an Android Menu with text-selection actions. populateMenu asks actionsProvider for the
 * current TextContextMenuData. When there is none it leaves the menu untouched and returns false;
 * otherwise it clears the menu and rebuilds it from the data's components in list order. Plain
 * items get platform ids for cut, copy, paste, select-all and autofill. Text-assist items become
 * entries in the textAssist group, built from a TextClassification, and dividers only start a new
 * group. A single counter supplies the display order for both kinds of entry, so entries keep
 * their list positions across groups.
 */
package unnamed;

import android.app.RemoteAction;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.textclassifier.TextClassification;

import java.util.List;

public final class TextSelectionMenuBuilder {
    public final TextClassifierSource classifier;
    public final BuilderLambda actionsProvider;
    public final BuilderLambda selectionActionsProvider;
    public final View view;

    public TextSelectionMenuBuilder(TextClassifierSource classifier, BuilderLambda actionsProvider,
            BuilderLambda selectionActionsProvider, View view) {
        this.classifier = classifier;
        this.actionsProvider = actionsProvider;
        this.selectionActionsProvider = selectionActionsProvider;
        this.view = view;
    }

    public final boolean populateMenu(Menu menu) {
        boolean result;
        TextContextMenuData data = (TextContextMenuData) this.actionsProvider.invoke();
        // equalsNullSafe against null acts as a null test. Returning false leaves the previous
        // menu contents in place.
        if (ComposeUtils.equalsNullSafe(data, null)) {
            result = false;
        } else {
            // Clearing first means each call rebuilds the menu from scratch rather than appending
            // to it.
            menu.clear();
            List components = data.components;
            // itemOrder counts entries, not components. Dividers do not advance it, so the order
            // numbers have no gaps, while groupId starts at 1 and rises only at dividers.
            int itemOrder = 1;
            int groupId = 1;
            int n = components.size();

            for (int i = 0; i < n; i++) {
                KeyedBase component = (KeyedBase) components.get(i);
                if (component instanceof TextContextMenuItem) {
                    Object key = component.key;
                    int itemId;
                    if (ComposeUtils.equalsNullSafe(key, TextActionKeys.CUT)) {
                        itemId = android.R.id.cut;
                    } else if (ComposeUtils.equalsNullSafe(key, TextActionKeys.COPY)) {
                        itemId = android.R.id.copy;
                    } else if (ComposeUtils.equalsNullSafe(key, TextActionKeys.PASTE)) {
                        itemId = android.R.id.paste;
                    } else if (ComposeUtils.equalsNullSafe(key, TextActionKeys.SELECT_ALL)) {
                        itemId = android.R.id.selectAll;
                    } else if (ComposeUtils.equalsNullSafe(key, TextActionKeys.AUTOFILL)) {
                        itemId = android.R.id.autofill;
                    } else {
                        // Unrecognized keys reuse the order number as the item id. For example,
                        // Copy, a custom item, a divider, then Paste gives copy at order 1 in
                        // group 1, the custom item with id 2 at order 2 in group 1, and Paste at
                        // order 3 in group 2.
                        itemId = itemOrder;
                    }
                    TextContextMenuItem item = (TextContextMenuItem) component;
                    android.view.MenuItem menuItem = menu.add(groupId, itemId, itemOrder, item.label);
                    // Each plain item asks to appear directly in the action bar rather than in the
                    // overflow.
                    menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
                    menuItem.setOnMenuItemClickListener(new ItemClickListener(item, this, (byte) 0));
                    itemOrder++;
                } else if (component instanceof TextAssistItem) {
                    Context context = this.view.getContext();
                    TextAssistItem assistItem = (TextAssistItem) component;
                    TextClassification classification = assistItem.classification;
                    int assistIndex = assistItem.index;
                    Drawable icon = assistItem.icon;

                    // A negative index stands for the classification as a whole. It gets one entry
                    // labelled with getLabel, and the icon is set even when it is null.
                    if (assistIndex < 0) {
                        android.view.MenuItem menuItem = menu.add(android.R.id.textAssist, android.R.id.textAssist, itemOrder,
                                classification.getLabel());
                        menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
                        menuItem.setIcon(icon);
                        menuItem.setOnMenuItemClickListener(new ItemClickListener(context, classification, (byte) 2));
                    } else {
                        // Index 0 is the primary action: it gets item id textAssist and is always
                        // shown. Later actions get item id 0 and go to the overflow.
                        boolean isPrimary = assistIndex == 0;
                        List actions = classification.getActions();
                        // An index past the end of getActions throws IndexOutOfBoundsException.
                        RemoteAction action = (RemoteAction) actions.get(assistIndex);
                        int groupIdForAction = isPrimary ? android.R.id.textAssist : 0;
                        android.view.MenuItem menuItem = menu.add(android.R.id.textAssist, groupIdForAction, itemOrder,
                                action.getTitle());
                        int showAsAction = isPrimary ? MenuItem.SHOW_AS_ACTION_ALWAYS : MenuItem.SHOW_AS_ACTION_NEVER;
                        menuItem.setShowAsAction(showAsAction);
                        // Unlike the whole-classification entry, a null icon leaves the action's
                        // menu item without an icon call.
                        if (icon != null) {
                            menuItem.setIcon(icon);
                        }
                        menuItem.setOnMenuItemClickListener(new ActionClickListener(action, (byte) 1));
                    }
                    itemOrder++;
                } else if (component instanceof DividerItem) {
                    // Dividers add no entry; they only move later plain items into the next group
                    // number. Text-assist entries always use the textAssist group, whatever
                    // groupId is.
                    groupId++;
                }
            }
            result = true;
        }
        return result;
    }
}
