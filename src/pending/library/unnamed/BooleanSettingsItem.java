/*
 * Clickable node that also reports a toggle state to accessibility semantics, taken from the
 * enabled field.
 */
package unnamed;

import kotlin.reflect.KProperty;

public final class BooleanSettingsItem extends ClickableModifierNode {

    /**
     * The constructor does not set this field, so it is false until assigned; the toggled argument
     * goes only to the superclass.
     */
    public boolean enabled;

    @Override
    public final void applySemantics(SemanticsReceiver config) {
        boolean toggled = this.enabled;
        KProperty[] kPropertyArr = SemanticsKeys.properties;
        AccessibilityKey key = SemanticsKeyRegistry.toggleState;
        KProperty property = SemanticsKeys.properties[23];
        Boolean value = toggled;
        key.getClass();
        config.set(key, value);
    }

    public BooleanSettingsItem(EventChannel eventHandler, AnimationFactory focusDispatcher,
                               boolean hasFocus, boolean toggled, String id, TextOption textOption,
                               ThunkSupplier clickCallback) {
        super(eventHandler, focusDispatcher, hasFocus, toggled, id, textOption, clickCallback);
    }
}
