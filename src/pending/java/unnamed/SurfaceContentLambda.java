/*
 * Item content for a list in two forms, chosen by constructor argument order: (header, theme)
 * gives variant 0, which draws an EmptyPlaceholder on the theme background with the default shape,
 * and (theme, header) gives variant 1, which draws a progress bar from theme.progress(). Both read
 * the item scope, composer and int flags the same way and pass header.parentId and the theme to
 * conditionalModifier.
 */
package unnamed;

import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;

public final class SurfaceContentLambda implements Renderable {
    public final byte variant;
    public final ContentTheme theme;
    public final LooseTodosHeader header;

    public SurfaceContentLambda(LooseTodosHeader header, ContentTheme theme) {
        this.variant = 0;
        this.header = header;
        this.theme = theme;
    }

    public SurfaceContentLambda(ContentTheme theme, LooseTodosHeader header) {
        this.variant = 1;
        this.theme = theme;
        this.header = header;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0: {
                ItemScope scope = (ItemScope) obj;
                ComposeContext composer = (ComposeContext) obj2;
                int intValue = (Integer) obj3;
                scope.getClass();
                // When bits 1 and 2 (mask 6) are clear, the flags gain 4 or 2 depending on
                // f(scope); e.g. 0 becomes 4 or 2, while 6 is left alone.
                if ((intValue & 6) == 0) {
                    intValue |= ((ComposerImpl) composer).f(scope) ? 4 : 2;
                }
                // (intValue & 19) equals 18 only when bits 4 and 1 are set and bit 0 is clear;
                // e.g. 18 and 22 give false, while 19 and 20 give true.
                if (((ComposerImpl) composer).N(intValue & 1, (intValue & 19) != 18)) {
                    // The flag given to conditionalModifier is true only when the header has no
                    // uncompleted items; variant 1 always passes true.
                    boolean z = this.header.uncompletedCount == 0;
                    UiModifier filled = androidx.compose.foundation.layout.b.d(ItemScope.withItemModifier(scope, Modifier2.Companion), 1.0f);
                    ((AppTypography) ((ComposerImpl) composer).j(ThemeTokens.localDimensions)).getClass();
                    UiModifier modifier = UiHelpers3.conditionalModifier(ScopeLauncher.withBackground(androidx.compose.foundation.layout.b.e(filled, 12.0f), ((AppColors) ((ComposerImpl) composer).j(ThemeTokens.localTheme)).background, ComposeKeys.defaultShape), this.header.parentId, this.theme, z, 1);
                    UiHelpers3.EmptyPlaceholder((ComposerImpl) composer, modifier);
                } else {
                    ((ComposerImpl) composer).Q();
                }
                return Unit.INSTANCE;
            }
            default: {
                ItemScope scope = (ItemScope) obj;
                ComposeContext composer = (ComposeContext) obj2;
                int intValue = (Integer) obj3;
                scope.getClass();
                if ((intValue & 6) == 0) {
                    intValue |= ((ComposerImpl) composer).f(scope) ? 4 : 2;
                }
                if (((ComposerImpl) composer).N(intValue & 1, (intValue & 19) != 18)) {
                    ContentTheme contentTheme = this.theme;
                    ComposeHelpers.drawProgressBar(contentTheme.progress(), UiHelpers3.conditionalModifier(ItemScope.withItemModifier(scope, Modifier2.Companion), this.header.parentId, contentTheme, true, 1), (ComposerImpl) composer, 0);
                } else {
                    ((ComposerImpl) composer).Q();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
