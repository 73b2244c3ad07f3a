/*
 * A composable lambda holding the full configuration of a panel with optional leading, trailing
 * and supporting content, an error state, colors and typography. When invoked, it first decides
 * from the change flags whether to run at all. It then builds the modifier chain (optional
 * semantics and top padding, error semantics, sizing) and picks the indicator color from the error
 * state. Finally it hands a freshly built ErrorPanelBody and every setting to
 * ErrorPanelLayout.layout. When shouldExecute declines, the whole group is skipped.
 */
package unnamed;

import androidx.compose.ui.R;

import kotlin.Unit;

public final class ErrorPanelContent implements BinaryFunction {
    public final Chainable customModifier;
    public final ComposableContent leadingIcon;
    public final CutoutConfig messageHolder;
    public final boolean isError;
    public final ErrorColors colors;
    public final TypographyHolder typography;
    public final boolean isEnabled;
    public final ShapeHolder shape;
    public final PaddingHolder contentPadding;
    public final EventChannel eventChannel;
    public final ComposableContent trailingIcon;
    public final ComposableContent supportingContent;
    public final ScrollSignalFlow scrollFlow;
    public final StyleConfig styleConfig;
    public final InputConfig inputConfig;
    public final KeyboardConfig keyboardConfig;
    public final ResultHandler resultHandler;
    public final TypographySpec typographySpec;

    public ErrorPanelContent(Chainable customModifier, ComposableContent leadingIcon, CutoutConfig messageHolder, boolean isError, ErrorColors colors, TypographyHolder typography, boolean isEnabled, ShapeHolder shape, PaddingHolder contentPadding, EventChannel eventChannel, ComposableContent trailingIcon, ComposableContent supportingContent, ScrollSignalFlow scrollFlow, StyleConfig styleConfig, InputConfig inputConfig, KeyboardConfig keyboardConfig, ResultHandler resultHandler, TypographySpec typographySpec) {
        this.customModifier = customModifier;
        this.leadingIcon = leadingIcon;
        this.messageHolder = messageHolder;
        this.isError = isError;
        this.colors = colors;
        this.typography = typography;
        this.isEnabled = isEnabled;
        this.shape = shape;
        this.contentPadding = contentPadding;
        this.eventChannel = eventChannel;
        this.trailingIcon = trailingIcon;
        this.supportingContent = supportingContent;
        this.scrollFlow = scrollFlow;
        this.styleConfig = styleConfig;
        this.inputConfig = inputConfig;
        this.keyboardConfig = keyboardConfig;
        this.resultHandler = resultHandler;
        this.typographySpec = typographySpec;
    }

    @Override
    public final Object invoke(Object composer, Object i) {
        ComposerScope scope = (ComposerScope) composer;
        int flags = (Integer) i;
        // Worked flags: flags = 2 gives (2 & 3) == 2, so changed is false and firstBit is 0, which
        // lets shouldExecute skip; flags = 3 gives changed true and firstBit 1.
        boolean changed = (flags & 3) != 2;
        int firstBit = flags & 1;
        ComposerController composer2 = (ComposerController) scope;
        if (composer2.shouldExecute(firstBit, changed)) {
            ComposableContent consume = this.leadingIcon;
            boolean iconPresent = consume != null;
            CutoutConfig messageHolder = this.messageHolder;
            Chainable modifierCompanion = ModifierCompanion.EMPTY;
            // Only when both leading content and a message holder exist does the modifier gain
            // semantics and a top padding from SurfaceStyle.verticalOffset; if either is null, the
            // empty modifier stays.
            if (iconPresent && messageHolder != null) {
                composer2.startGroup(-2119688641);
                // The PropertyLambda is created on the first composition, while the slot still
                // holds ComposerEmpty.VALUE, and reused afterwards, so the semantics modifier
                // keeps a stable mapper.
                Object remembered = composer2.rememberedValue();
                if (remembered == ComposerEmpty.VALUE) {
                    remembered = new PropertyLambda((byte) 25);
                    composer2.updateRememberedValue(remembered);
                }
                modifierCompanion = PaddingModifiers.padding(SemanticsModifiers.semantics(modifierCompanion, true, (Mapper) remembered), 0.0f, SurfaceStyle.verticalOffset(composer2), 0.0f, 0.0f, 13);
                composer2.endGroup(false);
            } else {
                // An empty group with its own key keeps each branch's group structure distinct, so
                // switching between branches does not pick up the other branch's remembered slot.
                composer2.startGroup(-2119398202);
                composer2.endGroup(false);
            }
            // customModifier comes first in the chain, ahead of the optional semantics and
            // padding.
            Chainable modifier = this.customModifier.then(modifierCompanion);
            String defaultErrorMessage = StringResources.getString(R.string.default_error_message, composer2);
            boolean isError = this.isError;
            // In the error state, the default error message string is attached as semantics before
            // the values 280 and 56 are applied; otherwise the modifier passes through unchanged.
            Chainable sized = androidx.compose.foundation.layout.b.a(isError ? SemanticsModifiers.semantics(modifier, false, new ErrorPlaceholder(defaultErrorMessage, (byte) 0)) : modifier, 280.0f, 56.0f);
            ErrorColors errorColors = this.colors;
            // The error state selects errorColor, otherwise normalColor, and the chosen value
            // seeds the MotionSpec passed to the layout.
            long color = isError ? errorColors.errorColor : errorColors.normalColor;
            MotionSpec colorSpec = new MotionSpec(color);
            boolean enabled = this.isEnabled;
            EventChannel eventChannel = this.eventChannel;
            TypographySpec typographySpec = this.typographySpec;
            // The inner content lambda is remembered under a fixed key and captures the enabled
            // flag, error state, event channel, colors and typography spec.
            ComposableContent content = ComposableLambdas.rememberLambda(-98391231, new SwitchableLambda(enabled, isError, eventChannel, errorColors, typographySpec), composer2);
            PaddingHolder contentPadding = this.contentPadding;
            TypographyHolder typography = this.typography;
            ShapeHolder shape = this.shape;
            ComposableContent trailingIcon = this.trailingIcon;
            ComposableContent supportingContent = this.supportingContent;
            ScrollSignalFlow scrollFlow = this.scrollFlow;
            ErrorPanelBody body = new ErrorPanelBody(contentPadding, typography, messageHolder, shape, consume, trailingIcon, supportingContent, enabled, isError, eventChannel, scrollFlow, errorColors, content);
            ErrorPanelLayout.layout(typography, sized, enabled, this.styleConfig, this.inputConfig, this.keyboardConfig, shape, eventChannel, colorSpec, contentPadding, body, this.resultHandler, composer2, 0);
        } else {
            // Skipping leaves the previously emitted content in place.
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
