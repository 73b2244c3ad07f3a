/*
 * Two-argument composable content for the search filter icon, with kind picking the renderer.
 * Kinds 0 and 1 hand the flag and the callback to shared render helpers. Kind 2 draws inline: a
 * clear icon with a clickable modifier when filled is true, otherwise a down-triangle tinted with
 * the theme outline colour.
 */
package unnamed;


import kotlin.Unit;

public final class SearchFilterIconContent implements om3 {
    /**
     * Set only by the constructor chosen: 2 for the two-argument one, 0 when an int follows the
     * action, 1 when the action comes first. The int is ignored and only separates the overloads.
     */
    public final byte kind;
    public final Action callback;
    public final boolean filled;

    public SearchFilterIconContent(boolean z, Action action) {
        this.kind = (byte) 2;
        this.filled = z;
        this.callback = action;
    }

    public SearchFilterIconContent(boolean z, Action action, int i) {
        this.kind = (byte) 0;
        this.filled = z;
        this.callback = action;
    }

    public SearchFilterIconContent(Action action, boolean z, int i) {
        this.kind = (byte) 1;
        this.callback = action;
        this.filled = z;
    }

    


    @Override // unnamed.om3
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        Action action = this.callback;
        boolean z = this.filled;
        // Computed once per call and passed as the first argument to both helper branches; the
        // inline branch does not use it.
        int u = SearchComposables.spreadBits(1);
        switch (b) {
            case 0:
                jm1 composer = (jm1) obj;
                ((Integer) obj2).getClass();
                SearchFilterIcons.render(u, composer, action, z);
                return Unit.INSTANCE;
            case 1:
                jm1 composer2 = (jm1) obj;
                ((Integer) obj2).getClass();
                ComposeHelper.renderFilterIcon(u, composer2, action, z);
                return Unit.INSTANCE;
            default:
                jm1 composer3 = (jm1) obj;
                int intValue = ((Integer) obj2).intValue();
                // From the second argument: 2 gives false because 2 & 3 is 2, while 3 gives true;
                // the low bit is passed alongside it.
                boolean changed = (intValue & 3) != 2;
                do3 composerImpl = (do3) composer3;
                if (composerImpl.N(intValue & 1, changed)) {
                    ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                    if (z) {
                        composerImpl.X(-2007979178);
                        u74 vector = IconVectors.clearIcon();
                        VectorIconSource painter = new VectorIconSource(vector);
                        ResourceText label = new ResourceText(com.evberio.bc4.feature.search.R.string.search_filter_clear);
                        composerImpl.X(1906969272);
                        String stringResource = UiHelpers2.stringResource(com.evberio.bc4.feature.search.R.string.search_filter_clear, composerImpl);
                        composerImpl.p(false);
                        // The label is passed twice: as a ResourceText to the icon, and as a
                        // resolved string, together with the callback, to the modifier builder.
                        ObjectFactory.icon(painter, label, androidx.compose.foundation.b.b(modifierCompanion, false, stringResource, new AccessibilityRole(0), action, 9), null, composerImpl, 0, 248);
                        composerImpl.p(false);
                    } else {
                        composerImpl.X(-2007477536);
                        Modifier2 icon = new Modifier2(com.evberio.shared.library.origin.R.drawable.ic_triangle_down_no_padding);
                        ComposeColorRep color = new ComposeColorRep(((AppColors) composerImpl.j(ThemeTokens.localTheme)).outline);
                        ((ThemeMetrics) composerImpl.j(ThemeTokens.localDimensions)).getClass();
                        // Unlike the clear icon, the triangle gets no label and no callback;
                        // offsetBy moves it by -2 on the first axis.
                        ObjectFactory.icon(icon, null, StateFlowUtils.offsetBy(modifierCompanion, -2.0f, 0.0f, 2), color, composerImpl, 48, 240);
                        composerImpl.p(false);
                    }
                } else {
                    composerImpl.Q();
                }
                return Unit.INSTANCE;
        }
    }
}
