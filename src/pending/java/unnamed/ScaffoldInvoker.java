/*
 * Captures every argument of a ScaffoldComposable.render call so the call can be repeated later
 * with the same inputs. invoke sets bit 0 of changedFlags, passes both flag words through
 * SearchComposables.spreadBits, and renders with the composer it receives.
 */
package unnamed;

import kotlin.Unit;

public final class ScaffoldInvoker implements om3 {
    public final boolean enabled;
    public final Modifier2 modifier;
    public final yl3 content;
    public final boolean expanded;
    public final kk1 colors;
    public final ResolvedTextStyle shape;
    public final kk1 borderColor;
    public final kk1 contentColor;
    public final ke8 typography;
    public final q88 insets;
    public final PaddingSpec padding;
    public final Elevation background;
    public final Extra extra;
    public final tq6 sizeModifier;
    public final int changedFlags;
    public final int defaultFlags;

    public ScaffoldInvoker(boolean enabled, Modifier2 modifier, yl3 content, boolean expanded, kk1 colors, ResolvedTextStyle shape, kk1 borderColor, kk1 contentColor, ke8 typography, q88 insets, PaddingSpec padding, Elevation background, Extra extra, tq6 sizeModifier, int changedFlags, int defaultFlags) {
        this.enabled = enabled;
        this.modifier = modifier;
        this.content = content;
        this.expanded = expanded;
        this.colors = colors;
        this.shape = shape;
        this.borderColor = borderColor;
        this.contentColor = contentColor;
        this.typography = typography;
        this.insets = insets;
        this.padding = padding;
        this.background = background;
        this.extra = extra;
        this.sizeModifier = sizeModifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The second argument's value is ignored. It must be a non-null Integer, or the cast or
        // getClass() throws.
        jm1 composerImpl = (jm1) composer;
        ((Integer) changed).getClass();
        // Bit 0 is forced on in changedFlags only; defaultFlags goes through spreadBits as stored.
        int defaultsInvalid = SearchComposables.spreadBits(changedFlags | 1);
        int defaultsInvalid2 = SearchComposables.spreadBits(defaultFlags);
        ScaffoldComposable.render(enabled, modifier, content, expanded, colors, shape, borderColor, contentColor, typography, insets, padding, background, extra, sizeModifier, composerImpl, defaultsInvalid, defaultsInvalid2);
        return Unit.INSTANCE;
    }
}
