/*
 * Captures every argument of one UiHelpers.renderBoxWithContent call so the box can be drawn again
 * later from the same inputs. invoke repeats that call with the composer passed as its first
 * argument and returns Unit.
 */
package unnamed;

import androidx.compose.material3.CardColors;
import kotlin.Unit;

public final class RecomposeWrapper implements CollaborationApi0 {
    public final BoxContent content;
    public final UiExpandedCardColumn modifier;
    public final CardColors colors;
    public final boolean enabled;
    public final CardShape shape;
    public final Mapper leadingIcon;
    public final Mapper trailingIcon;
    public final Mapper prefix;
    public final Mapper suffix;
    public final Mapper placeholder;
    public final Chainable textStyle;
    public final int flags;

    @Override
    public final Object invoke(Object composerObject, Object force) {
        Composer composer = (Composer) composerObject;
        // The lowest bit of flags is forced on before spreading, so stored flags of 0 reach
        // spreadBits as 1; every other stored field is passed exactly as captured at construction.
        UiHelpers.renderBoxWithContent(this.content, this.modifier, this.colors, this.enabled, this.shape, this.leadingIcon, this.trailingIcon, this.prefix, this.suffix, this.placeholder, this.textStyle, composer, RecompositionStateHost.spreadBits(this.flags | 1));
        return Unit.INSTANCE;
    }

    public RecomposeWrapper(BoxContent content, UiExpandedCardColumn modifier, CardColors colors, boolean enabled, CardShape shape, Mapper leadingIcon, Mapper trailingIcon, Mapper prefix, Mapper suffix, Mapper placeholder, Chainable textStyle, int flags) {
        this.content = content;
        this.modifier = modifier;
        this.colors = colors;
        this.enabled = enabled;
        this.shape = shape;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.prefix = prefix;
        this.suffix = suffix;
        this.placeholder = placeholder;
        this.textStyle = textStyle;
        this.flags = flags;
    }
}
