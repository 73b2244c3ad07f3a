/*
 * Captures the arguments of a SettingsComposables.LabelText call so it can be run again as an om3
 * taking a composer and an Integer; each invoke replays the stored values with the given composer.
 */
package unnamed;

import kotlin.Unit;

public final class ComposeContentLambda9 implements om3 {
    public final xw7 title;
    public final oq icon;
    public final am3 onClick;
    public final d06 modifier;
    public final rb9 textStyle;
    public final int changed;
    public final byte flags;

    public ComposeContentLambda9(xw7 title, oq icon, am3 onClick, d06 modifier, rb9 textStyle, int changed, int flags) {
        this.title = title;
        this.icon = icon;
        this.onClick = onClick;
        this.modifier = modifier;
        this.textStyle = textStyle;
        this.changed = changed;
        // Narrowed to a byte, so only the low eight bits of flags survive; 256 would be stored as
        // 0.
        this.flags = (byte) flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        jm1 composer = (jm1) obj;
        ((Integer) obj2).getClass();
        // Bit 0 of changed is set before the value goes to w57.u; a changed of 4 becomes 5.
        int spreadBits = w57.u(this.changed | 1);
        xw7 title = this.title;
        oq icon = this.icon;
        am3 onClick = this.onClick;
        d06 modifier = this.modifier;
        rb9 textStyle = this.textStyle;
        int flags = this.flags;
        SettingsComposables.LabelText(title, icon, onClick, modifier, textStyle, composer, spreadBits, (byte) flags);
        return Unit.INSTANCE;
    }
}
