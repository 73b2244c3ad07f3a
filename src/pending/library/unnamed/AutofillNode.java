/*
 * Binds a Compose host view to autofill: construction marks the view important for autofill (1 is
 * IMPORTANT_FOR_AUTOFILL_YES) and caches its AutofillId, throwing the exception built by
 * Helpers.requireAndCreate when the view has none.
 */
package unnamed;

import android.view.autofill.AutofillId;

import androidx.compose.ui.platform.AndroidComposeView;

public final class AutofillNode implements AutofillSupport {

    public final AndroidComposeView view;
    public final EntryStore semantics;
    public final AutofillId autofillId;

    public AutofillNode(AndroidComposeView view, EntryStore semantics) {
        this.view = view;
        this.semantics = semantics;
        view.setImportantForAutofill(1);
        AutofillId autofillId = view.getAutofillId();
        if (autofillId == null) {
            throw Helpers.requireAndCreate("Required value was null.");
        }
        this.autofillId = autofillId;
    }
}
