package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ComposeContentLambda6 implements QuadFunction {
    public final TodoSpacerItem scope;
    public final ColorPalette2 style;
    public final ProfileUpdate composer;
    public final Action onPrimary;
    public final Action onSecondary;
    public final Action onTertiary;
    public final boolean enabled;
    public final ContentTheme layoutState;

    public ComposeContentLambda6(TodoSpacerItem scope, ColorPalette2 style, ProfileUpdate composer, Action onPrimary, Action onSecondary, Action onTertiary, boolean enabled, ContentTheme layoutState) {
        this.scope = scope;
        this.style = style;
        this.composer = composer;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.onTertiary = onTertiary;
        this.enabled = enabled;
        this.layoutState = layoutState;
    }

    @Override
    public final Object invokeComposable(Object itemScope, Object index, Object composerArg, Object changedArg) {
        final TodoSpacerItem spacer = this.scope;
        ItemContent spacerContent = spacer.content;
        LazyItemContent content = (LazyItemContent) itemScope;
        ((Integer) index).getClass();
        ComposeContext composer = (ComposeContext) composerArg;
        int flags = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(content, "content");
        // If the caller gave no state for the scope (flags & 6 is 0), asks the composer whether
        // content changed and ORs in 4 for changed or 2 for unchanged; flags 0 with unchanged
        // content gives dirty 2.
        int dirty = (flags & 6) == 0 ? (((ComposeContextImpl) composer).changed(content) ? 4 : 2) | flags : flags;
        // The body may be skipped only when dirty & 131 equals 130, bits 128 and 2 set and bit 1
        // clear; dirty 2 masks to 2, so it still runs.
        boolean shouldExecute = (dirty & 131) != 130;
        int shouldExecute2 = dirty & 1;
        ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
        if (composerImpl.shouldExecute(shouldExecute, shouldExecute2)) {
            // isReversed is true when the spacer's flags field is 0 and is forwarded to the
            // conditional modifier.
            boolean isReversed = spacer.flags == 0;
            final boolean spacingModifier = this.composer instanceof TodoIdentifier;
            final boolean notIdentifier = !spacingModifier;
            Chainable alignmentModifier = ModifierCompanion.INSTANCE;

            Chainable chainableBind = SettingsComposables.withWidth(alignmentModifier, Float.MAX_VALUE);
            chainableBind = LazyItemContent.bind(content, chainableBind);

            final Action onPrimaryAction = this.onPrimary;

            // The wrapper is added only when enabled and the content is not a
            // ComposeExtensionHolder; the two branches use different replace-group keys so Compose
            // keeps their slots apart.
            if (this.enabled && !(spacerContent instanceof ComposeExtensionHolder)) {
                composerImpl.startReplaceGroup(1632211653);
                ContentClick interactionSource = new ContentClick(0);
                boolean onPrimaryChanged = composerImpl.changed(onPrimaryAction);
                boolean changed = onPrimaryChanged | composerImpl.changed(spacer);
                Object rememberedValue = composerImpl.rememberedValue();
                // A new NavigationAction is built only when onPrimary or spacer changed or nothing
                // was remembered yet, so other recompositions reuse the same instance.
                if (changed || rememberedValue == ComposerEmpty.MARKER) {
                    rememberedValue = new NavigationAction(onPrimaryAction, spacer);
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                alignmentModifier = androidx.compose.foundation.b.b(alignmentModifier, false, null, interactionSource, (Callback) rememberedValue, 11);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(1632490157);
                composerImpl.endGroup(false);
            }

            // The item-bound width chain comes first, then the wrapper, or the bare companion when
            // no wrapper was added.
            Chainable combinedAlignment = chainableBind.combineWith(alignmentModifier);

            Chainable sizedModifier = androidx.compose.foundation.layout.b.d(combinedAlignment, 1.0f);
            long color = ( (AppColors) composerImpl.consume(ThemeTokens.localTheme) ).background;
            Chainable withColorEffect = ScopeLauncher.background(sizedModifier, color, ComposeKeys.defaultShape);
            Chainable finalModifier = UiHelpers3.conditionalModifier(withColorEffect, spacerContent, this.layoutState, isReversed, 1);

            Action onSecondaryCallback = this.onSecondary;
            Action onTertiaryCallback = this.onTertiary;

            RowLayout.render(spacer, this.style, spacingModifier, spacingModifier, notIdentifier, onPrimaryAction, onSecondaryCallback, onTertiaryCallback, finalModifier, composerImpl, 0);
        } else {
            // Nothing relevant changed, so the previous output of this group is kept.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
