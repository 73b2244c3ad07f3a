/*
 * Applies button drawable and tint settings to one CompoundButton. loadFromAttributes reads the
 * CompoundButton styleable attributes and picks the buttonCompat drawable first, with
 * android:button as a fallback. It then sets the tint list and tint mode directly on the button.
 * applyButtonTint works differently: it applies this helper's flags and stored tint values to a
 * mutated copy of the button's current drawable.
 */
package unnamed;

import androidx.appcompat.R;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.CompoundButton;


public final class CompoundButtonHelper {
    public ColorStateList buttonTintList = null;
    public PorterDuff.Mode buttonTintMode = null;
    public boolean hasButtonTint = false;
    public boolean hasButtonTintMode = false;
    public final CompoundButton button;
    public boolean skipNextApply;

    public CompoundButtonHelper(CompoundButton compoundButton) {
        this.button = compoundButton;
    }

    /**
     * Returns without change when the button has no drawable or neither flag is set. Each tint
     * field is applied only when its own flag is true.
     */
    public final void applyButtonTint() {
        CompoundButton compoundButton = this.button;
        Drawable buttonDrawable = compoundButton.getButtonDrawable();
        if (buttonDrawable != null) {
            if (this.hasButtonTint || this.hasButtonTintMode) {
                // mutate() gives the drawable its own state, so tinting it does not change other
                // drawables that share the same resource.
                Drawable mutate = buttonDrawable.mutate();
                if (this.hasButtonTint) {
                    mutate.setTintList(this.buttonTintList);
                }
                if (this.hasButtonTintMode) {
                    mutate.setTintMode(this.buttonTintMode);
                }
                // A stateful drawable gets the button's current drawable state so it shows the
                // right state at once.
                if (mutate.isStateful()) {
                    mutate.setState(compoundButton.getDrawableState());
                }
                compoundButton.setButtonDrawable(mutate);
            }
        }
    }

    public final void loadFromAttributes(AttributeSet attributeSet, int defStyleAttr) {
        CompoundButton compoundButton = this.button;
        xd9 attributes = xd9.f(compoundButton.getContext(), attributeSet, R.styleable.CompoundButton, defStyleAttr, 0);
        TypedArray typedArray = attributes.b;
        n8a.m(compoundButton, compoundButton.getContext(), R.styleable.CompoundButton, attributeSet, attributes.b, defStyleAttr);
        try {
            // Records whether buttonCompat gave a drawable, so android:button is read only when it
            // did not.
            boolean buttonSet = false;
            if (typedArray.hasValue(R.styleable.CompoundButton_buttonCompat)) {
                int resourceId = typedArray.getResourceId(R.styleable.CompoundButton_buttonCompat, 0);
                // A resource id of 0 means there is no usable resource, so the attribute is
                // skipped.
                if (resourceId != 0) {
                    try {
                        compoundButton.setButtonDrawable(tq0.l(compoundButton.getContext(), resourceId));
                        buttonSet = true;
                    } catch (Resources.NotFoundException ignored) {
                        // falls back to android:button below
                    }
                }
            }
            if (!buttonSet && typedArray.hasValue(R.styleable.CompoundButton_android_button)) {
                int resourceId = typedArray.getResourceId(R.styleable.CompoundButton_android_button, 0);
                if (resourceId != 0) {
                    compoundButton.setButtonDrawable(tq0.l(compoundButton.getContext(), resourceId));
                }
            }
            if (typedArray.hasValue(R.styleable.CompoundButton_buttonTint)) {
                compoundButton.setButtonTintList(attributes.a(R.styleable.CompoundButton_buttonTint));
            }
            if (typedArray.hasValue(R.styleable.CompoundButton_buttonTintMode)) {
                compoundButton.setButtonTintMode(ys2.c(typedArray.getInt(R.styleable.CompoundButton_buttonTintMode, -1), null));
            }
        } finally {
            // The finally block makes attributes.g() run even when a drawable lookup or setter
            // throws.
            attributes.g();
        }
    }
}
