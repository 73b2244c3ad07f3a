package unnamed;

import kotlin.jvm.functions.Function0;
import android.view.View;


/**
 * Click listener that invokes its action once per click, whatever the kind. The clicked view is
 * not used.
 */
public final class ClickInvoker implements View.OnClickListener {
    public final Function0 action;
    public final byte kind;

    public ClickInvoker(Function0 action, byte kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            // Kinds 0 (the account switcher) and 1 (the settings screen) differ only in the class
            // they were compiled in.
            case 0:
                action.invoke();
                return;

            case 1:
                action.invoke();
                return;

            default:
                action.invoke();
                return;
        }
    }
}
