/*
 * Sends a click on a view to one of three MaterialDatePicker handlers, chosen by the kind byte
 * fixed at construction, so one class can back several different click targets.
 */
package unnamed;

import android.view.View;

import com.google.android.material.datepicker.MaterialDatePicker;

public final class DatePickerClickListener implements View.OnClickListener {
    // 0: forwards to MaterialDatePicker.i, 1: positive button, otherwise negative button
    public final byte kind;
    public final MaterialDatePicker picker;

    /**
     * kind is not validated, so any byte is accepted. The picker is held for as long as the
     * listener lives.
     */
    public DatePickerClickListener(MaterialDatePicker materialDatePicker, byte b) {
        this.kind = b;
        this.picker = materialDatePicker;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        byte b = this.kind;
        MaterialDatePicker materialDatePicker = this.picker;
        // Negative kind values and values above 1 all reach the default branch.
        switch (b) {
            case 0:
                MaterialDatePicker.i(materialDatePicker, view);
                return;
            case 1:
                materialDatePicker.onPositiveButtonClick(view);
                return;
            default:
                materialDatePicker.onNegativeButtonClick(view);
                return;
        }
    }
}
