/*
 * Either renders one settings row or replays a SettingsComposables.ToggleItem call, depending on
 * which constructor set kind. The row path reads theme dimensions and text styles from composition
 * locals and pads the row. When style.c is true it also makes the row clickable with a copy label.
 * It then draws the style's text and, for copyable rows, a cached copy icon.
 */
package unnamed;

import com.evberio.shared.feature.devtools.R;
import androidx.compose.ui.node.LayoutNode;


import java.util.List;

import kotlin.Unit;

public final class CopyButtonLambda implements om3 {
    /**
     * 0 selects the row path and 1 the ToggleItem path; any value other than 0 reaches the default
     * branch.
     */
    public final byte kind;
    public final SettingsRow style;
    public final yl3 onClick;
    public final d06 modifier;

    public CopyButtonLambda(SettingsRow style, yl3 onClick, d06 modifier) {
        this.kind = (byte) 0;
        this.style = style;
        this.onClick = onClick;
        this.modifier = modifier;
    }

    /**
     * overload only separates this signature from the first one; its value is not stored.
     */
    public CopyButtonLambda(SettingsRow style, yl3 onClick, d06 modifier, int overload) {
        this.kind = (byte) 1;
        this.style = style;
        this.onClick = onClick;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        jm1 composer = (jm1) obj;
        switch (this.kind) {
            default:
                ((Integer) obj2).getClass();
                // Here the bits passed to w57.u are the constant 1 rather than a stored changed
                // value, and the incoming Integer is only null-checked.
                int spreadBits = w57.u(1);
                SettingsRow style = this.style;
                yl3 onClick = this.onClick;
                d06 modifier = this.modifier;
                SettingsComposables.ToggleItem(style, onClick, modifier, composer, spreadBits);
                return Unit.INSTANCE;
            case 0:
                int changed = (Integer) obj2;
                // shouldCompose is false only when the low two bits of changed equal 2. For
                // example, changed 6 gives 6 & 3 = 2, so false, while 7 gives 3, so true.
                boolean shouldCompose = (changed & 3) != 2;
                int forceFlag = changed & 1;
                do3 composerImpl = (do3) composer;
                // When N returns false, the row body is not built and only Q runs in the else
                // branch.
                if (composerImpl.N(forceFlag, shouldCompose)) {
                    ju2 dimensionsLocal = LocalProviders.contentAlphaProvider;
                    ((ThemeDimensions) composerImpl.j(dimensionsLocal)).getClass();
                    e10 arrangement = new e10(12.0f, true, new tb((byte) 23));
                    ei0 alignment = i18.D;
                    // 32.0f is the default padding; only copyable rows replace it with bp2.b of
                    // the theme dimension a.
                    float horizontalPadding = 32.0f;
                    boolean copyable = this.style.c;
                    if (copyable) {
                        // Both branches call X with their own constant and then p(false), so the
                        // calls stay paired whichever branch runs. The same pattern repeats for
                        // the click and icon branches.
                        composerImpl.X(1592149991);
                        horizontalPadding = bp2.b(((ThemeDimensions) composerImpl.j(dimensionsLocal)).a);
                        composerImpl.p(false);
                    } else {
                        composerImpl.X(1592151016);
                        ((ThemeDimensions) composerImpl.j(dimensionsLocal)).getClass();
                        composerImpl.p(false);
                    }
                    d06 clickModifier = a06.a;
                    d06 paddedModifier = androidx.compose.foundation.layout.b.g(clickModifier, horizontalPadding, 0.0f, 2);
                    // Copyable rows become clickable and run onClick to copy their text
                    if (copyable) {
                        composerImpl.X(2112184090);
                        int labelRes = R.string.settings_copy;
                        composerImpl.X(1906969272);
                        String copyLabel = l57.s(labelRes, composerImpl);
                        composerImpl.p(false);
                        // The text from the settings_copy resource and the stored onClick are
                        // passed in here. Non-copyable rows keep clickModifier as the plain a06.a.
                        clickModifier = androidx.compose.foundation.b.b(clickModifier, false, copyLabel, new kv7(2), this.onClick, 9);
                        composerImpl.p(false);
                    } else {
                        composerImpl.X(2112435593);
                        composerImpl.p(false);
                    }
                    // The chain order is padding, then the click modifier, then the caller's
                    // modifier, so the caller's modifier comes last.
                    d06 rowModifier = paddedModifier.x(clickModifier).x(this.modifier);
                    ww7 measurePolicy = uw7.a(arrangement, alignment, composerImpl, 48);
                    // The hash of composerImpl.T is taken before the node setup and later stored
                    // under hh7.D as the composite key.
                    int hashCode = Long.hashCode(composerImpl.T);
                    ww6 localMap = composerImpl.l();
                    d06 materializedModifier = as9.D(composerImpl, rowModifier);
                    sl1.k.getClass();
                    composerImpl.b0();
                    if (composerImpl.S) {
                        composerImpl.k(LayoutNode.g0);
                    } else {
                        composerImpl.l0();
                    }
                    // The measure policy, local map, composite key and materialized modifier are
                    // each written with y77.s under their own hh7 key. y77.r runs between the key
                    // and the modifier.
                    y77.s(composerImpl, hh7.y, measurePolicy);
                    y77.s(composerImpl, hh7.x, localMap);
                    Integer compositeKey = hashCode;
                    y77.s(composerImpl, hh7.D, compositeKey);
                    y77.r(composerImpl);
                    y77.s(composerImpl, hh7.r, materializedModifier);
                    tf5 text = this.style.b;
                    rb9 textStyle = ((ThemeTextStyles) composerImpl.j(LocalProviders.contentColorProvider)).i;
                    w05 weight = new w05(1.0f, true);
                    ((ThemeDimensions) composerImpl.j(dimensionsLocal)).getClass();
                    uy6.h(text, hs3.A0(weight, 0.0f, 12.0f, 1), null, textStyle, 0, 0, 0, 0, null, composerImpl, 0, 500);
                    if (copyable) {
                        composerImpl.X(856272094);
                        // The copy icon vector is built once and cached
                        u74 copyIcon = y01.i;
                        // y01.i is a static field, so the vector built on the first copyable
                        // composition is reused by every later copyable row.
                        if (copyIcon == null) {
                            t74 builder = new t74("Filled.ContentCopy", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            List list = u5a.a;
                            eq8 fill = new eq8(zf1.b);
                            ow0 path = new ow0((byte) 6);
                            path.q(16.0f, 1.0f);
                            path.o(4.0f, 1.0f);
                            path.i(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                            path.v(14.0f);
                            path.n(2.0f);
                            path.o(4.0f, 3.0f);
                            path.n(12.0f);
                            path.o(16.0f, 1.0f);
                            path.g();
                            path.q(19.0f, 5.0f);
                            path.o(8.0f, 5.0f);
                            path.i(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                            path.v(14.0f);
                            path.i(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                            path.n(11.0f);
                            path.i(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                            path.o(21.0f, 7.0f);
                            path.i(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                            path.g();
                            path.q(19.0f, 21.0f);
                            path.o(8.0f, 21.0f);
                            path.o(8.0f, 7.0f);
                            path.n(11.0f);
                            path.v(14.0f);
                            path.g();
                            // A single path is added with an eq8 fill wrapping zf1.b, and the
                            // finished vector is cached before it is drawn.
                            t74.a(builder, path.b, fill);
                            copyIcon = builder.b();
                            y01.i = copyIcon;
                        }
                        ix0.i(new zk1(copyIcon), null, null, null, composerImpl, 48, 252);
                        composerImpl.p(false);
                    } else {
                        composerImpl.X(856432581);
                        composerImpl.p(false);
                    }
                    composerImpl.p(true);
                } else {
                    composerImpl.Q();
                }
                return Unit.INSTANCE;
        }
    }
}
