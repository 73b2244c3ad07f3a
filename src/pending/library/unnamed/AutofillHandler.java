/*
 * Maps editor input into a MediaViewModel, with kind choosing how. Kind 0 handles an
 * AutofillEvent: it copies any text value into the text field, marks the model as autofilled and
 * launches a MediaPlaybackTask. Kind 1 sets the text field to an ItemValue, and any other kind
 * passes the ItemValue to EditorStateUpdater. Each kind returns true only when $isEditMode is set;
 * otherwise it returns false and changes nothing.
 */
package unnamed;

import android.view.autofill.AutofillValue;

public final class AutofillHandler implements Mapper {
    public final byte kind;
    public final boolean $isEditMode;
    public final MediaViewModel viewModel;

    public AutofillHandler(boolean z, MediaViewModel mediaViewModel, byte kind) {
        this.kind = kind;
        this.$isEditMode = z;
        this.viewModel = mediaViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;

        if (kind == 0) {
            AutofillEvent autofillEvent = (AutofillEvent) obj;
            // Returns before reading the event, so outside edit mode the view model is left
            // untouched.
            if (!this.$isEditMode) {
                return false;
            }
            AutofillValue value = autofillEvent.value;
            CharSequence textValue;
            // Only a text autofill value changes the field; other value types leave the text as it
            // is but still set autofilled and launch the task.
            if (value.isText()) textValue = value.getTextValue();
            else textValue = null;
            if (textValue != null) {
                this.viewModel.textField.setText(textValue);
            }
            MediaViewModel mediaViewModel = this.viewModel;
            mediaViewModel.autofilled.setValue(Boolean.TRUE);
            // Launches the task in the view model's own scope after autofilled is set to true.
            CoroutineLauncher.launch(mediaViewModel.scope(), null, null, new MediaPlaybackTask(this.viewModel, null, (byte) 3), 3);
            return true;

        } else if (kind == 1) {
            if (this.$isEditMode) {
                this.viewModel.textField.setText((ItemValue) obj);
                return true;
            }

        } else {
            if (this.$isEditMode) {
                EditorStateUpdater.update(this.viewModel.textField, (ItemValue) obj, null, false, false, 28);
                return true;
            }

        }

        // Reached only by kind 1 or other kinds when $isEditMode is false.
        return false;
    }
}
