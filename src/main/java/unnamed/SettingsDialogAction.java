/*
 * Builds and shows one of three Material alert dialogs for a settings fragment, chosen by the kind
 * byte given at construction. Kind 0 shows a single-choice theme list, kind 1 a logout
 * confirmation message, and any other value an export-logs message. The confirming or selecting
 * action of each dialog goes to a SettingsClickListener bound to the same fragment with its own
 * code, and the negative buttons go to DialogCancelListener2. Every branch returns Unit.INSTANCE,
 * so the object fits where Kotlin expects a no-argument function.
 */
package unnamed;

import android.widget.LinearLayout;

import com.evberio.shared.library.origin.R;
import com.evberio.shared.library.origin.feature.settings.SettingsFragment;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import com.evberio.shared.library.origin.feature.settings.theme.Theme;

public final class SettingsDialogAction implements Function0<Object> {

    public final LinearLayout view;
    public final SettingsFragment fragment;
    /**
     * Read only by invoke: 0 picks the theme dialog, 1 the logout dialog, and every other value
     * the export-logs dialog.
     */
    public final byte kind;

    public SettingsDialogAction(LinearLayout view, SettingsFragment fragment, byte kind) {
        this.kind = kind;
        this.view = view;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                CharSequence themes[];
                MaterialAlertDialogBuilder dialog = new MaterialAlertDialogBuilder
                        (view.getContext()).setTitle(R.string.settings_appearance_title);
                Iterable modes = fragment.getViewModel().getThemes();
                // Kotlin's collectionSizeOrDefault gives the collection's size, or 10 when the
                // themes are a plain Iterable, so the list is presized either way.
                Collection titles = new ArrayList(CollectionsKt.collectionSizeOrDefault(modes, 10));
                Iterator iterator = modes.iterator();
                while (iterator.hasNext()) {
                    Theme value = (Theme) iterator.next();
                    titles.add(fragment.getString(value.getNameRes()));
                }
                // The preselected index is the stored mode's ordinal(), so the themes list must
                // follow Theme declaration order for the right item to be checked.
                themes = (CharSequence[]) titles.toArray(new String[0]);
                // The stored theme's ordinal becomes the checked item, e.g. a stored theme with
                // ordinal 1 checks the second title.
                AppPreferences appPreferences = fragment.getViewModel().getPreferences();
                // preselect the currently stored theme
                dialog.setSingleChoiceItems(themes, appPreferences.getTheme().ordinal(),
                        new SettingsClickListener(fragment, (byte) 2)).create().show();
                return Unit.INSTANCE;
            }
            case 1: {
                MaterialAlertDialogBuilder dialog = new MaterialAlertDialogBuilder(view.getContext());
                dialog.setMessage(R.string.settings_logout_confirm);
                // Listener codes differ per dialog: 2 for the theme choice, 1 here for logout, and
                // 0 for export; the cancel listeners use 2 and 1.
                dialog.setPositiveButton(R.string.button_logout, new SettingsClickListener(fragment, (byte) 1));
                dialog.setNegativeButton(R.string.button_cancel, new DialogCancelListener2((byte) 2));
                dialog.create().show();
                return Unit.INSTANCE;
            }
            // Reached for any kind other than 0 or 1.
            default: {
                MaterialAlertDialogBuilder dialog = new MaterialAlertDialogBuilder(view.getContext());
                dialog.setMessage(R.string.settings_export_logs_dialog_text);
                dialog.setPositiveButton(R.string.settings_export_logs_dialog_submit, new SettingsClickListener(fragment, (byte) 0));
                dialog.setNegativeButton(R.string.settings_export_logs_dialog_cancel, new DialogCancelListener2((byte) 1));
                dialog.create().show();
                return Unit.INSTANCE;
            }
        }
    }
}
