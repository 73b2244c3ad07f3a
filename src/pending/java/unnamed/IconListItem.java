/*
 * Renders one item of a lazy list. invoke receives the item scope, index, composer and change
 * mask, and works out which inputs changed. It then either skips or renders items[index] through
 * LogUtil.renderItem with a clickable modifier. The click handler is remembered in the composition
 * and rebuilt only when onClick, tags or the index change.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;

public final class IconListItem implements QuadFunction {
    public final List items;
    public final float spacing;
    public final ComposeColorRep theme;
    public final BinaryFunction onClick;
    public final List tags;

    public IconListItem(List items, float spacing, ComposeColorRep theme, BinaryFunction onClick, List tags) {
        this.items = items;
        this.spacing = spacing;
        this.theme = theme;
        this.onClick = onClick;
        this.tags = tags;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        LazyItemContent itemScope = (LazyItemContent) p0;
        int index = ((Number) p1).intValue();
        ComposerApi composer = (ComposerApi) p2;
        int changed = ((Number) p3).intValue();
        ComposerCore composerCore = (ComposerCore) composer;
        int dirty;
        // Mask 6 tracks the item scope (4 changed, 2 unchanged) and mask 48 tracks the index (32
        // changed, 16 unchanged). When the caller already set these bits they are kept, and the
        // composer is not asked.
        if ((changed & 6) == 0) {
            dirty = changed | (composerCore.changed(itemScope) ? 4 : 2);
        } else {
            dirty = changed;
        }

        if ((changed & 48) == 0) {
            dirty |= composerCore.changed(index) ? 32 : 16;
        }

        // Skip the body when nothing changed and no recomposition is forced.
        boolean hasChanges = (dirty & 147) != 146;
        // hasChanges is false only when dirty & 147 is exactly 146, meaning bits 128, 16 and 2 are
        // set and bit 1 is clear. For example, changed 0 with both inputs unchanged gives dirty
        // 18, so the body runs.
        int forceFlag = dirty & 1;
        if (composerCore.shouldExecute(hasChanges, forceFlag)) {
            // Throws IndexOutOfBoundsException if index lies outside items.
            ListItemModel item = (ListItemModel) this.items.get(index);
            // This group is closed by endToggleGroup at the end of the branch, and the two calls
            // must stay paired.
            composerCore.startReplaceableGroup(89824539);
            LocalKey typographyKey = ThemeTokens.localDimensions;
            ((TypographyValue) composerCore.consume(typographyKey)).getClass();
            ((TypographyValue) composerCore.consume(typographyKey)).getClass();
            SizeSpec corners = SizeFactory.create(12.0F, 12.0F, 12);
            Chainable paddedModifier = androidx.compose.foundation.layout.b.s(SizeModifiers.size(EmptyModifier.INSTANCE, corners), this.spacing);
            BinaryFunction onClick = this.onClick;
            byte changedIndexFlag = 32;
            boolean invalid = composerCore.changed(onClick) | composerCore.changed(this.tags);
            // Also invalidates when the index bit is uncertain and the composer now reports a
            // change. For example, dirty & 112 of 0 gives 48 > 32, so changed(index) is asked; a
            // value of 16 gives 32, so it is not.
            if ((dirty & 112 ^ 48) > changedIndexFlag && composerCore.changed(index) || (dirty & 48) == changedIndexFlag) {
                invalid = true;
            }

            Object clickHandler = composerCore.rememberedValue();
            if (invalid || clickHandler == ComposerEmpty.EMPTY) {
                clickHandler = new AnnotationTargetLambda(onClick, this.tags, index, (byte) 1);
                composerCore.updateRememberedValue(clickHandler);
            }

            Chainable clickableModifier = androidx.compose.foundation.b.b(paddedModifier, false, null, null, (ThunkSupplier) clickHandler, 15);
            LogUtil.renderItem(item, this.spacing, this.theme, clickableModifier, composerCore, 0);
            composerCore.endToggleGroup(false);
        } else {
            composerCore.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
