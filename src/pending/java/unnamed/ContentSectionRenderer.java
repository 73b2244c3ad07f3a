/*
 * Composable body that draws two text buttons and then a row, under a composer that may skip the
 * whole body when nothing changed. The constructor captures every input, and apply casts its three
 * arguments to a scope, a composer and change flags, then either skips the group or renders. The
 * first button's action is remembered and rebuilt only when the content callback or the animated
 * flag changes. The second button takes the header action directly. Both buttons share the
 * expanded flag, and the row receives the layout info, divider flag, footer and the two callbacks.
 */
package unnamed;

import kotlin.Unit;

public final class ContentSectionRenderer implements TripleFunction {
    public final ToolbarMenuModel layoutInfo;
    public final boolean showDivider;
    public final Action footer;
    public final Callback onAction;
    public final Callback onDismiss;
    public final Callback content;
    public final boolean animated;
    public final boolean expanded;
    public final Action header;

    public ContentSectionRenderer(Callback content, boolean animated, boolean expanded, Action header, ToolbarMenuModel layoutInfo, boolean showDivider, Action footer, Callback onAction, Callback onDismiss) {
        this.content = content;
        this.animated = animated;
        this.expanded = expanded;
        this.header = header;
        this.layoutInfo = layoutInfo;
        this.showDivider = showDivider;
        this.footer = footer;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object apply(Object arg1, Object arg2, Object changedFlags) {
        ContentScope scope = (ContentScope)arg1;
        UiComposerImpl composer = (UiComposerImpl)(UiComposer)arg2;
        int changed = (Integer)changedFlags;
        // The first argument is false only when bit 4 is set and bit 0 is clear. For example,
        // changed 16 gives false and 17 gives true. Whenever shouldExecute returns false, the
        // whole body is skipped.
        if(!composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            composer.skipGroup();
        }
        else {
            // Foreground colour is the theme base colour blended with the accent tint. The plain
            // base colour goes in as the second colour argument, and both are boxed as
            // ComposeColorRep before the button call.
            long fgColor = ColorMath.blend(StateFlowUtils.colors(composer).baseColor, StateFlowUtils.accentColors(composer).tintColor);
            ComposeColorRep fgColorRep = new ComposeColorRep(fgColor);
            ComposeColorRep baseColorRep = new ComposeColorRep(StateFlowUtils.colors(composer).baseColor);
            Callback contentLambda = this.content;
            // The non-short-circuit | makes both change checks run every time, even when the first
            // already reports a change. Either a new content callback or a different animated
            // value then forces a rebuild.
            boolean fgColorState = composer.changedInstance(contentLambda);
            boolean animatedVal2 = this.animated;
            boolean contentAnimated = fgColorState | composer.changedFlag(animatedVal2);
            Object animatedState = composer.readRemembered();
            // The ToggleAction is rebuilt when an input changed or when nothing was remembered yet
            // (the empty sentinel). Otherwise the same instance is reused across recompositions,
            // so the button sees a stable action.
            if(contentAnimated || animatedState == ComposerEmpty.VALUE) {
                animatedState = new ToggleAction(contentLambda, animatedVal2, ((byte)0));
                composer.writeRemembered(animatedState);
            }
            Action sectionRenderer1 = ((Action)animatedState);
            // ToggleContent, built from the animated flag, is wrapped as a composable block under
            // a fixed key and passed as the first button's content.
            ComposableBlock contentComposable = ComposeKeys.composableBlock(705510670, new ToggleContent(animatedVal2), composer);
            boolean expandedVal = this.expanded;
            MathUtils.textButton(sectionRenderer1, null, fgColorRep, null, baseColorRep, null, null, expandedVal, contentComposable, composer, 0x6000000, 0x6A);
            // Colours are read and blended again for the second button instead of reusing the
            // first pair.
            long secondaryFg = ColorMath.blend(StateFlowUtils.colors(composer).baseColor, StateFlowUtils.accentColors(composer).tintColor);
            ComposeColorRep secondaryFgRep = new ComposeColorRep(secondaryFg);
            ComposeColorRep secondaryBaseRep = new ComposeColorRep(StateFlowUtils.colors(composer).baseColor);
            // The header button uses the shared default label block and its action unremembered,
            // so no cache entry is kept for it.
            ComposableBlock headerSection = MathUtils.defaultLabel;
            MathUtils.textButton(this.header, null, secondaryFgRep, null, secondaryBaseRep, null, null, expandedVal, headerSection, composer, 0x6000000, 0x6A);
            StateFlowUtils.textStyles(composer);
            StateFlowUtils.textStyles(composer);
            // The row receives a fixed packed long and zero change flags.
            PackedValue.renderRow(this.layoutInfo, this.showDivider, this.footer, this.onAction, this.onDismiss, -4575657218149449728L, composer, 0);
        }
        // Unit is returned whether the body ran or was skipped.
        return Unit.INSTANCE;
    }
}
