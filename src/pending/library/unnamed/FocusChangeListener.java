/*
 * Focus listener shared by two material components: kind 0 forwards to DateSelector with an
 * EditText array target, and any other kind forwards to SearchView.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import com.google.android.material.datepicker.DateSelector;
import com.google.android.material.search.SearchView;

public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final byte kind;
    public final Object target;

    /**
     * The target must match the kind, or the cast in onFocusChange throws ClassCastException.
     */
    public FocusChangeListener(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                DateSelector.E((EditText[]) target, view, hasFocus);
                return;
            default:
                SearchView.f((SearchView) target, view, hasFocus);
                return;
        }
    }
}
