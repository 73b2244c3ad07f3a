package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.view.ViewStructure;
import android.view.autofill.AutofillId;
import android.view.autofill.AutofillValue;

import androidx.compose.ui.node.LayoutNode;

import com.evberio.bc4.feature.navigation.R;

import java.io.IOException;
import java.net.URLDecoder;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Unit;

/**
 * Subclasses supply the abstract font-loading members. The static helpers use no instance state.
 */
public abstract class TypefaceLoader {
    public TypefaceLoader() {}

    /**
     * The int argument is ignored.
     */
    public TypefaceLoader(int i) {}

    /**
     * This base version always throws. Only subclasses used on API 29 and up override it.
     */
    public Typeface createFromFontInfoWithFallback(Context context, List fonts, int i) {
        throw new IllegalStateException("createFromFontInfoWithFallback must only be called on API 29+");
    }

    public abstract void clearCache();

    public abstract Typeface createFromFontFamilyEntries(Context context, eh3 entry, Resources resources, int i);

    public abstract Typeface createFromFontInfoArray(Context context, sh3[] items, int i);

    public abstract Typeface createFromResourcesFile(Context context, Resources resources, int i, String str);

    public abstract boolean isLoading();

    public abstract void setBlockingMode(boolean z);

    public abstract void setCacheEnabled(boolean z);

    public abstract void setFontWeight(int i);

    public abstract void setTimeoutMillis(int i);

    public static final Object repeatOnLifecycleOwner(lc5 owner, xb5 state, om3 block, yt1 continuation) {
        Object result = repeatOnLifecycle(owner.getLifecycle(), state, block, continuation);
        // The suspension marker must be returned as is. Replacing it with Unit would let the
        // caller resume before the work ends.
        if (result == fw1.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    // Fills every unspecified attribute of the style with its default value.
    public static final rb9 resolveDefaults(rb9 style, gy4 layoutDirection) {
        Object defaultStyle = rb9.d;
        zq8 spanStyle = style.a;
        t99 defaultForeground = ar8.d;
        t99 foreground = spanStyle.a;
        t99 resolvedForeground = foreground.equals(s99.a) ? ar8.d : foreground;
        long fontSize = spanStyle.b;
        zb9[] unitTypes = yb9.b;
        // A zero in bits 32 to 39 marks the font size as unspecified, so ar8.a is used. Letter
        // spacing and line height are resolved by the same test.
        long resolvedFontSize = (fontSize & 0xff00000000L) == 0L ? ar8.a : fontSize;
        ph3 fontWeight = spanStyle.c;
        ph3 resolvedFontWeight = fontWeight == null ? ph3.g : fontWeight;
        kh3 fontStyle = spanStyle.d;
        int fontStyleValue = fontStyle != null ? fontStyle.a : 0;
        kh3 resolvedFontStyle = new kh3(fontStyleValue);
        lh3 fontSynthesis = spanStyle.e;
        // A missing synthesis setting resolves to 65535, and a missing font style to 0.
        int fontSynthesisValue = fontSynthesis != null ? fontSynthesis.a : 65535;
        lh3 resolvedFontSynthesis = new lh3(fontSynthesisValue);
        og3 fontFamily = spanStyle.f;
        og3 resolvedFontFamily = fontFamily == null ? og3.a : fontFamily;
        String featureSettings = spanStyle.g;
        String resolvedFeatureSettings = featureSettings == null ? "" : featureSettings;
        long letterSpacing = spanStyle.h;
        long resolvedLetterSpacing = (letterSpacing & 0xff00000000L) == 0L ? ar8.b : letterSpacing;
        pf0 baselineShift = spanStyle.i;
        float zero = 0.0F;
        float shift;
        if (baselineShift != null) {
            shift = baselineShift.a;
        } else {
            shift = 0.0F;
        }
        // A NaN shift is replaced by 0, the same value used when no baseline shift is set.
        float resolvedShift = !Float.isNaN(shift) ? shift : zero;
        pf0 resolvedBaselineShift = new pf0(resolvedShift);
        u99 geometricTransform = spanStyle.j;
        u99 resolvedGeometricTransform = geometricTransform == null ? u99.c : geometricTransform;
        ih5 localeList = spanStyle.k;
        if (localeList == null) {
            ih5 emptyLocaleList = ih5.d;
            localeList = t17.a.D();
        }
        long background = spanStyle.l;
        // A background of 16 is treated as unspecified and replaced by ar8.c.
        long resolvedBackground = background == 16L ? ar8.c : background;
        q59 decoration = spanStyle.m;
        q59 resolvedDecoration = decoration == null ? q59.b : decoration;
        he8 shadow = spanStyle.n;
        he8 resolvedShadow = shadow == null ? he8.d : shadow;
        i27 platformSpanStyle = spanStyle.o;
        os2 drawStyle = spanStyle.p;
        os2 resolvedDrawStyle = drawStyle == null ? t83.a : drawStyle;
        // The platform span style and the line-height style pass through unresolved, and may stay
        // null.
        zq8 resolvedSpanStyle = new zq8(resolvedForeground, resolvedFontSize, resolvedFontWeight, resolvedFontStyle,
                resolvedFontSynthesis, resolvedFontFamily, resolvedFeatureSettings, resolvedLetterSpacing,
                resolvedBaselineShift, resolvedGeometricTransform, localeList, resolvedBackground, resolvedDecoration,
                resolvedShadow, platformSpanStyle, resolvedDrawStyle);
        zs6 paragraphStyle = style.b;
        int defaultParagraphValue = at6.b;
        int textAlign = paragraphStyle.a;
        int directionalAlign = 5;
        // An alignment of 0 resolves to 5.
        if (textAlign == 0) {
            textAlign = 5;
        }
        int textDirection = paragraphStyle.b;
        // Direction 3 resolves by layout direction: 4 for Ltr, and 5 (the starting value of
        // directionalAlign) for Rtl.
        if (textDirection == 3) {
            switch (layoutDirection) {
                case Ltr:
                    directionalAlign = 4;
                    break;
                case Rtl:
                    break;
                default:
                    // For any other layout direction the method calls vla.n() and returns null.
                    vla.n();
                    return null;
            }
            textDirection = directionalAlign;
        } else if (textDirection == 0) {
            switch (layoutDirection) {
                case Ltr:
                    textDirection = 1;
                    break;
                case Rtl:
                    textDirection = 2;
                    break;
                default:
                    vla.n();
                    return null;
            }
        }
        long lineHeight = paragraphStyle.c;
        long resolvedLineHeight = (lineHeight & 0xff00000000L) == 0L ? at6.a : lineHeight;
        w99 indent = paragraphStyle.d;
        w99 resolvedIndent = indent == null ? w99.c : indent;
        b27 platformParagraphStyle = paragraphStyle.e;
        hd5 lineHeightStyle = paragraphStyle.f;
        int lineBreak = paragraphStyle.g;
        int defaultLineBreak = ad5.b;
        int resolvedLineBreak = lineBreak == 0 ? ad5.b : lineBreak;
        int hyphens = paragraphStyle.h;
        // A hyphens value of 0 resolves to 1, and a line break of 0 resolves to ad5.b.
        int resolvedHyphens = hyphens == 0 ? 1 : hyphens;
        fb9 textMotion = paragraphStyle.i;
        fb9 resolvedTextMotion = textMotion == null ? fb9.c : textMotion;
        zs6 resolvedParagraphStyle = new zs6(textAlign, textDirection, resolvedLineHeight, resolvedIndent,
                platformParagraphStyle, lineHeightStyle, resolvedLineBreak, resolvedHyphens, resolvedTextMotion);
        q27 platformStyle = style.c;
        return new rb9(resolvedSpanStyle, resolvedParagraphStyle, platformStyle);
    }

    // Multiplies two pairs of floats packed into the high and low 32 bits of each value.
    public static final long multiplyPackedFloats(long j, long j2) {
        float firstHigh = Float.intBitsToFloat((int) (j >> 32));
        float high = Float.intBitsToFloat((int) (j2 >> 32)) * firstHigh;
        float firstLow = Float.intBitsToFloat((int) (j & 0xffffffffL));
        float low = Float.intBitsToFloat((int) (j2 & 0xffffffffL)) * firstLow;
        // The low half is masked to 32 bits. Without the mask, a negative low float would
        // sign-extend and overwrite the high half. Example: (2.0, 3.0) times (4.0, 0.5) gives
        // (8.0, 1.5).
        return (long) Float.floatToRawIntBits(high) << 32 | Float.floatToRawIntBits(low) & 0xffffffffL;
    }

    public static final boolean hasSelectionProperty(u98 node) {
        o98 config = node.k();
        ca8 key = z98.B;
        return config.a.c(key);
    }

    public static final void throwUnexpectedChar(int i, String str, String str2) {
        // If i is outside str, charAt throws StringIndexOutOfBoundsException before this exception
        // is built.
        throw new IllegalArgumentException(au5.x(i, "Expected ", str2, " at index ", ", but was '").append(str.charAt(i))
                .append('\'').toString());
    }

    public static final vr3 fixedSizeModifier(float f) {
        return new gga(new vj2(f));
    }

    public static final void drawTabContent(TabState tabState, boolean selected, TabIcon icon, TabIcon secondaryIcon,
            TextResource label, yl3 onClick, d06 modifier, jm1 composer, int changed) {
        do3 composerImpl = (do3) composer;
        composerImpl.Z(1850684555);
        // Each argument owns a three-bit field of dirty, starting at bit 1 for the first. The code
        // ORs in 4, 32, 256 and so on when the composer reports the argument as changed, and 2,
        // 16, 128 and so on when it is the same. The constant 0x180000 fills the modifier field,
        // so the modifier never marks the call as changed.
        int dirty = changed | (composerImpl.f(tabState) ? 4 : 2) | (composerImpl.g(selected) ? 32 : 16)
                | (composerImpl.f(icon) ? 256 : 128) | (composerImpl.f(secondaryIcon) ? 2048 : 1024)
                | (composerImpl.f(label) ? 16384 : 8192) | (composerImpl.h(onClick) ? 131072 : 65536) | 0x180000;
        d06 appliedModifier;
        // 599186 is 0x92492, which is the mask without bit 0. The test is false only when every
        // field still holds its low "same" bit and bit 0 is clear. In that case the body is
        // skipped through Q() and the caller's modifier is kept for restart.
        if (composerImpl.N(dirty & 1, (0x92493 & dirty) != 599186)) {
            boolean hasBadge = tabState != null;
            // The badge appears only when tabState is not null, and its offset is non-zero only
            // for OffsetTabState.
            long badgeOffset = tabState instanceof OffsetTabState ? -4530621224048394240L : 0L;
            kk1 badge = bu5.L(-649020821, new BadgeContentLambda(tabState, (byte) 1), composerImpl);
            kk1 content = bu5.L(531828294, new TabItemContentLambda(selected, icon, secondaryIcon, label, onClick),
                    composerImpl);
            a06 companion = a06.a;
            ks3.f(companion, badge, false, hasBadge, null, badgeOffset, content, composerImpl, 1572918, 20);
            appliedModifier = companion;
        } else {
            composerImpl.Q();
            appliedModifier = modifier;
        }
        // The restart lambda gets the modifier that was in effect: the companion after a full
        // composition, the caller's modifier after a skip.
        ck7 scope = composerImpl.r();
        if (scope != null) {
            scope.d = new SearchRequestLambda(tabState, selected, icon, secondaryIcon, label, onClick, appliedModifier,
                    changed);
        }
    }

    public static final void drawHomeTabIcon(boolean selected, yl3 onClick, yl3 onLongClick, d06 modifier,
            jm1 composer, int changed) {
        do3 composerImpl = (do3) composer;
        composerImpl.Z(-37830223);
        int dirty = changed | (composerImpl.g(selected) ? 4 : 2) | (composerImpl.h(onClick) ? 32 : 16)
                | (composerImpl.h(onLongClick) ? 256 : 128) | 0xc00;
        d06 appliedModifier;
        // This uses the same dirty-bit scheme as drawTabContent, here with four fields. 1170 is
        // 0x492, the mask without bit 0.
        if (composerImpl.N(dirty & 1, (dirty & 0x493) != 1170)) {
            gn9 transition = r77.A(selected, null, composerImpl, dirty & 0xe, 2);
            gp9 sizeConverter = sv7.s;
            boolean seeking = transition.g();
            xu7 empty = im1.a;
            Object sizeCurrent;
            // The current value is cached in the slot table. It is re-read only when the
            // transition instance changes or the slot is empty. While g() is true it is read
            // directly on every pass. Each X call is closed by exactly one p(false) on both
            // branches.
            if (!seeking) {
                composerImpl.X(1666573488);
                boolean transitionChanged = composerImpl.f(transition);
                sizeCurrent = composerImpl.K();
                if (transitionChanged || sizeCurrent == empty) {
                    // Reads the current state without recording a snapshot read.
                    ep8 snapshot = ep6.c();
                    am3 readObserver;
                    if (snapshot != null) {
                        readObserver = snapshot.e();
                    } else {
                        readObserver = null;
                    }
                    // The finally block always calls ep6.g with the saved snapshot, previous state
                    // and observer, even when c() throws.
                    ep8 previous = ep6.e(snapshot);
                    try {
                        sizeCurrent = transition.c();
                    } finally {
                        ep6.g(snapshot, previous, readObserver);
                    }
                    composerImpl.i0(sizeCurrent);
                }
                composerImpl.p(false);
            } else {
                composerImpl.X(1666827533);
                composerImpl.p(false);
                sizeCurrent = transition.c();
            }
            boolean sizeCurrentSelected = (Boolean) sizeCurrent;
            composerImpl.X(-1424556798);
            // The indicator animates between 0 and 52 dp, matching the 52 dp box built for
            // sizedModifier below.
            float sizeFrom = sizeCurrentSelected ? 52.0F : 0.0F;
            composerImpl.p(false);
            yo2 sizeFromDp = new yo2(sizeFrom);
            boolean sizeTargetChanged = composerImpl.f(transition);
            Object sizeTarget = composerImpl.K();
            if (sizeTargetChanged || sizeTarget == empty) {
                sizeTarget = rp8.b(new StateStore(transition, (byte) 18));
                composerImpl.i0(sizeTarget);
            }
            boolean sizeTargetSelected = (Boolean) ((mv8) sizeTarget).getValue();
            composerImpl.X(-1424556798);
            float sizeTo = sizeTargetSelected ? 52.0F : 0.0F;
            composerImpl.p(false);
            yo2 sizeToDp = new yo2(sizeTo);
            boolean sizeSegmentChanged = composerImpl.f(transition);
            Object sizeSegmentState = composerImpl.K();
            if (sizeSegmentChanged || sizeSegmentState == empty) {
                sizeSegmentState = rp8.b(new StateStore(transition, (byte) 19));
                composerImpl.i0(sizeSegmentState);
            }
            vm9 sizeSegment = (vm9) ((mv8) sizeSegmentState).getValue();
            composerImpl.X(-1953972046);
            Map thresholds = nca.a;
            zr8 sizeSpec = jc2.X(0.0F, 0.0F, new yo2(0.4F), 3);
            composerImpl.p(false);
            xm9 indicatorSize = r77.q(transition, sizeFromDp, sizeToDp, sizeSpec, sizeConverter, composerImpl, 0);
            gp9 floatConverter = sv7.q;
            Object alphaCurrent;
            if (!transition.g()) {
                composerImpl.X(1666573488);
                boolean transitionChanged = composerImpl.f(transition);
                alphaCurrent = composerImpl.K();
                if (transitionChanged || alphaCurrent == empty) {
                    ep8 snapshot = ep6.c();
                    am3 readObserver;
                    if (snapshot != null) {
                        readObserver = snapshot.e();
                    } else {
                        readObserver = null;
                    }
                    ep8 previous = ep6.e(snapshot);
                    try {
                        alphaCurrent = transition.c();
                    } finally {
                        ep6.g(snapshot, previous, readObserver);
                    }
                    composerImpl.i0(alphaCurrent);
                }
                composerImpl.p(false);
            } else {
                composerImpl.X(1666827533);
                composerImpl.p(false);
                alphaCurrent = transition.c();
            }
            boolean alphaCurrentSelected = (Boolean) alphaCurrent;
            composerImpl.X(-713186609);
            float alphaFrom;
            if (alphaCurrentSelected) {
                composerImpl.X(1822436949);
                alphaFrom = ((ew) composerImpl.j(ec9.e)).d;
                composerImpl.p(false);
            } else {
                composerImpl.X(660982351);
                composerImpl.p(false);
                alphaFrom = 0.0F;
            }
            composerImpl.p(false);
            Float alphaFromValue = alphaFrom;
            boolean alphaTargetChanged = composerImpl.f(transition);
            Object alphaTarget = composerImpl.K();
            if (alphaTargetChanged || alphaTarget == empty) {
                alphaTarget = rp8.b(new StateStore(transition, (byte) 20));
                composerImpl.i0(alphaTarget);
            }
            boolean alphaTargetSelected = (Boolean) ((mv8) alphaTarget).getValue();
            composerImpl.X(-713186609);
            float alphaTo;
            if (alphaTargetSelected) {
                composerImpl.X(1822436949);
                alphaTo = ((ew) composerImpl.j(ec9.e)).d;
                composerImpl.p(false);
            } else {
                composerImpl.X(660982351);
                composerImpl.p(false);
                alphaTo = 0.0F;
            }
            composerImpl.p(false);
            Float alphaToValue = alphaTo;
            boolean alphaSegmentChanged = composerImpl.f(transition);
            Object alphaSegmentState = composerImpl.K();
            if (alphaSegmentChanged || alphaSegmentState == empty) {
                alphaSegmentState = rp8.b(new StateStore(transition, (byte) 21));
                composerImpl.i0(alphaSegmentState);
            }
            vm9 alphaSegment = (vm9) ((mv8) alphaSegmentState).getValue();
            composerImpl.X(-985243360);
            zr8 alphaSpec = jc2.X(0.0F, 0.0F, null, 7);
            composerImpl.p(false);
            xm9 indicatorAlpha = r77.q(transition, alphaFromValue, alphaToValue, alphaSpec, floatConverter,
                    composerImpl, 0);
            Object scaleCurrent;
            if (!transition.g()) {
                composerImpl.X(1666573488);
                boolean transitionChanged = composerImpl.f(transition);
                scaleCurrent = composerImpl.K();
                if (transitionChanged || scaleCurrent == empty) {
                    ep8 snapshot = ep6.c();
                    am3 readObserver;
                    if (snapshot != null) {
                        readObserver = snapshot.e();
                    } else {
                        readObserver = null;
                    }
                    ep8 previous = ep6.e(snapshot);
                    try {
                        scaleCurrent = transition.c();
                    } finally {
                        ep6.g(snapshot, previous, readObserver);
                    }
                    composerImpl.i0(scaleCurrent);
                }
                composerImpl.p(false);
            } else {
                composerImpl.X(1666827533);
                composerImpl.p(false);
                scaleCurrent = transition.c();
            }
            boolean scaleCurrentSelected = (Boolean) scaleCurrent;
            composerImpl.X(-149536236);
            // The icon scales between 0.933 and 1, inside a 36 dp box within the 52 dp indicator.
            float scaleFrom = scaleCurrentSelected ? 1.0F : 0.933F;
            composerImpl.p(false);
            Float scaleFromValue = scaleFrom;
            boolean scaleTargetChanged = composerImpl.f(transition);
            Object scaleTarget = composerImpl.K();
            if (scaleTargetChanged || scaleTarget == empty) {
                scaleTarget = rp8.b(new StateStore(transition, (byte) 22));
                composerImpl.i0(scaleTarget);
            }
            boolean scaleTargetSelected = (Boolean) ((mv8) scaleTarget).getValue();
            composerImpl.X(-149536236);
            float scaleTo = scaleTargetSelected ? 1.0F : 0.933F;
            composerImpl.p(false);
            Float scaleToValue = scaleTo;
            boolean scaleSegmentChanged = composerImpl.f(transition);
            Object scaleSegmentState = composerImpl.K();
            if (scaleSegmentChanged || scaleSegmentState == empty) {
                scaleSegmentState = rp8.b(new StateStore(transition, (byte) 23));
                composerImpl.i0(scaleSegmentState);
            }
            vm9 scaleSegment = (vm9) ((mv8) scaleSegmentState).getValue();
            composerImpl.X(-985243360);
            zr8 scaleSpec = jc2.X(0.0F, 0.0F, null, 7);
            composerImpl.p(false);
            xm9 iconScale = r77.q(transition, scaleFromValue, scaleToValue, scaleSpec, floatConverter, composerImpl, 0);
            // The indicator uses the theme color from ec9.a with the animated alpha applied.
            long indicatorColor = zf1.b(((vw) composerImpl.j(ec9.a)).a,
                    ((Number) indicatorAlpha.o.getValue()).floatValue());
            iv3 haptics = (iv3) composerImpl.j(bo1.l);
            fi0 alignment = i18.j;
            a06 companion = a06.a;
            d06 sizedModifier = androidx.compose.foundation.layout.b.o(companion, 52.0F);
            // The draw block is rebuilt only when the size state or the indicator color changes,
            // so an unchanged lambda keeps the modifier stable.
            boolean drawChanged = composerImpl.f(indicatorSize) | composerImpl.e(indicatorColor);
            Object drawBlock = composerImpl.K();
            if (drawChanged || drawBlock == empty) {
                drawBlock = new IndicatorDrawLambda(indicatorSize, indicatorColor, (byte) 0);
                composerImpl.i0(drawBlock);
            }
            d06 indicatorModifier = d4a.E(sizedModifier, (am3) drawBlock);
            String longPressLabel = l57.s(R.string.navigation_tab_home_long_press_action, composerImpl);
            kv7 role = new kv7(4);
            // (dirty & 0x380) == 256 holds when onLongClick's field, bits 7 to 9, reports it as
            // changed. The block is also rebuilt when haptics changes.
            boolean longClickChanged = composerImpl.h(haptics) | (dirty & 0x380) == 256;
            Object longClickBlock = composerImpl.K();
            if (longClickChanged || longClickBlock == empty) {
                longClickBlock = new HapticLongClickLambda(haptics, onLongClick, (byte) 12);
                composerImpl.i0(longClickBlock);
            }
            d06 clickableModifier = androidx.compose.foundation.b.c(indicatorModifier, null, role, longPressLabel,
                    (yl3) longClickBlock, onClick, 396);
            et5 measurePolicy = qm0.c(alignment, false);
            int compoundKey = Long.hashCode(composerImpl.T);
            ww6 localMap = composerImpl.l();
            d06 materialized = as9.D(composerImpl, clickableModifier);
            sl1.k.getClass();
            composerImpl.b0();
            // The node is either created with LayoutNode.g0 or reused, depending on S. The y77.s
            // calls below then set the measure policy, locals, compound key and modifier in this
            // fixed order, before p(true) closes the node.
            if (composerImpl.S) {
                composerImpl.k(LayoutNode.g0);
            } else {
                composerImpl.l0();
            }
            y77.s(composerImpl, hh7.y, measurePolicy);
            y77.s(composerImpl, hh7.x, localMap);
            Integer compoundKeyValue = compoundKey;
            y77.s(composerImpl, hh7.D, compoundKeyValue);
            y77.r(composerImpl);
            y77.s(composerImpl, hh7.r, materialized);
            int basecampMark = com.evberio.shared.library.theme.R.drawable.basecamp_mark;
            DrawableResource mark = new DrawableResource(basecampMark);
            int navigationTabHome = R.string.navigation_tab_home;
            TextResource label = new TextResource(navigationTabHome);
            d06 iconSizeModifier = androidx.compose.foundation.layout.b.o(companion, 36.0F);
            boolean scaleChanged = composerImpl.f(iconScale);
            Object scaleBlock = composerImpl.K();
            if (scaleChanged || scaleBlock == empty) {
                scaleBlock = new ScaleLayerLambda(iconScale, (byte) 8);
                composerImpl.i0(scaleBlock);
            }
            ks3.g(mark, label, ks3.v(iconSizeModifier, (am3) scaleBlock), null, null, null, null, null, null,
                    composerImpl, 0, 504);
            // This closes the node opened by b0().
            composerImpl.p(true);
            appliedModifier = companion;
        } else {
            composerImpl.Q();
            appliedModifier = modifier;
        }
        ck7 scope = composerImpl.r();
        if (scope != null) {
            scope.d = new TabComposableLambda(selected, onClick, onLongClick, appliedModifier, changed);
        }
    }

    public static final void drawAnimatedTab(boolean selected, TabIcon icon, TabIcon secondaryIcon,
            TextResource label, yl3 onClick, d06 modifier, jm1 composer, int changed) {
        do3 composerImpl = (do3) composer;
        composerImpl.Z(-486925969);
        int dirty = changed | (composerImpl.g(selected) ? 4 : 2) | (composerImpl.f(icon) ? 32 : 16)
                | (composerImpl.f(secondaryIcon) ? 256 : 128) | (composerImpl.f(label) ? 2048 : 1024)
                | (composerImpl.h(onClick) ? 16384 : 8192) | 0x30000;
        d06 appliedModifier;
        // 74898 is 0x12492, the mask without bit 0. The body is skipped only when all six fields
        // report unchanged and bit 0 is clear.
        if (composerImpl.N(dirty & 1, (0x12493 & dirty) != 74898)) {
            gn9 transition = r77.A(selected, null, composerImpl, dirty & 0xe, 2);
            gp9 sizeConverter = sv7.s;
            boolean seeking = transition.g();
            xu7 empty = im1.a;
            Object sizeCurrent;
            if (!seeking) {
                composerImpl.X(1666573488);
                boolean transitionChanged = composerImpl.f(transition);
                sizeCurrent = composerImpl.K();
                if (transitionChanged || sizeCurrent == empty) {
                    // Reads the current state without recording a snapshot read.
                    ep8 snapshot = ep6.c();
                    am3 readObserver;
                    if (snapshot != null) {
                        readObserver = snapshot.e();
                    } else {
                        readObserver = null;
                    }
                    ep8 previous = ep6.e(snapshot);
                    try {
                        sizeCurrent = transition.c();
                    } finally {
                        ep6.g(snapshot, previous, readObserver);
                    }
                    composerImpl.i0(sizeCurrent);
                }
                composerImpl.p(false);
            } else {
                composerImpl.X(1666827533);
                composerImpl.p(false);
                sizeCurrent = transition.c();
            }
            boolean sizeCurrentSelected = (Boolean) sizeCurrent;
            composerImpl.X(1642580542);
            float sizeFrom = sizeCurrentSelected ? 52.0F : 0.0F;
            composerImpl.p(false);
            yo2 sizeFromDp = new yo2(sizeFrom);
            boolean sizeTargetChanged = composerImpl.f(transition);
            Object sizeTarget = composerImpl.K();
            if (sizeTargetChanged || sizeTarget == empty) {
                sizeTarget = rp8.b(new StateStore(transition, (byte) 26));
                composerImpl.i0(sizeTarget);
            }
            boolean sizeTargetSelected = (Boolean) ((mv8) sizeTarget).getValue();
            composerImpl.X(1642580542);
            float sizeTo = sizeTargetSelected ? 52.0F : 0.0F;
            composerImpl.p(false);
            yo2 sizeToDp = new yo2(sizeTo);
            boolean sizeSegmentChanged = composerImpl.f(transition);
            Object sizeSegmentState = composerImpl.K();
            if (sizeSegmentChanged || sizeSegmentState == empty) {
                sizeSegmentState = rp8.b(new StateStore(transition, (byte) 27));
                composerImpl.i0(sizeSegmentState);
            }
            vm9 sizeSegment = (vm9) ((mv8) sizeSegmentState).getValue();
            composerImpl.X(-1953972046);
            Map thresholds = nca.a;
            zr8 sizeSpec = jc2.X(0.0F, 0.0F, new yo2(0.4F), 3);
            composerImpl.p(false);
            xm9 indicatorSize = r77.q(transition, sizeFromDp, sizeToDp, sizeSpec, sizeConverter, composerImpl, 0);
            gp9 floatConverter = sv7.q;
            Object alphaCurrent;
            if (!transition.g()) {
                composerImpl.X(1666573488);
                boolean transitionChanged = composerImpl.f(transition);
                alphaCurrent = composerImpl.K();
                if (transitionChanged || alphaCurrent == empty) {
                    ep8 snapshot = ep6.c();
                    am3 readObserver;
                    if (snapshot != null) {
                        readObserver = snapshot.e();
                    } else {
                        readObserver = null;
                    }
                    ep8 previous = ep6.e(snapshot);
                    try {
                        alphaCurrent = transition.c();
                    } finally {
                        ep6.g(snapshot, previous, readObserver);
                    }
                    composerImpl.i0(alphaCurrent);
                }
                composerImpl.p(false);
            } else {
                composerImpl.X(1666827533);
                composerImpl.p(false);
                alphaCurrent = transition.c();
            }
            boolean alphaCurrentSelected = (Boolean) alphaCurrent;
            composerImpl.X(-3024879);
            float alphaFrom;
            if (alphaCurrentSelected) {
                composerImpl.X(1388059415);
                alphaFrom = ((ew) composerImpl.j(ec9.e)).d;
                composerImpl.p(false);
            } else {
                composerImpl.X(80180685);
                composerImpl.p(false);
                alphaFrom = 0.0F;
            }
            composerImpl.p(false);
            Float alphaFromValue = alphaFrom;
            boolean alphaTargetChanged = composerImpl.f(transition);
            Object alphaTarget = composerImpl.K();
            if (alphaTargetChanged || alphaTarget == empty) {
                alphaTarget = rp8.b(new StateStore(transition, (byte) 28));
                composerImpl.i0(alphaTarget);
            }
            boolean alphaTargetSelected = (Boolean) ((mv8) alphaTarget).getValue();
            composerImpl.X(-3024879);
            float alphaTo;
            if (alphaTargetSelected) {
                composerImpl.X(1388059415);
                alphaTo = ((ew) composerImpl.j(ec9.e)).d;
                composerImpl.p(false);
            } else {
                composerImpl.X(80180685);
                composerImpl.p(false);
                alphaTo = 0.0F;
            }
            composerImpl.p(false);
            Float alphaToValue = alphaTo;
            boolean alphaSegmentChanged = composerImpl.f(transition);
            Object alphaSegmentState = composerImpl.K();
            if (alphaSegmentChanged || alphaSegmentState == empty) {
                alphaSegmentState = rp8.b(new StateStore(transition, (byte) 29));
                composerImpl.i0(alphaSegmentState);
            }
            vm9 alphaSegment = (vm9) ((mv8) alphaSegmentState).getValue();
            composerImpl.X(-985243360);
            zr8 alphaSpec = jc2.X(0.0F, 0.0F, null, 7);
            composerImpl.p(false);
            xm9 indicatorAlpha = r77.q(transition, alphaFromValue, alphaToValue, alphaSpec, floatConverter,
                    composerImpl, 0);
            long indicatorColor = zf1.b(y01.A(composerImpl).a, ((Number) indicatorAlpha.o.getValue()).floatValue());
            // The target color follows transition.d directly, and only its color space is used
            // here, to key the converter.
            boolean targetSelected = (Boolean) transition.d.getValue();
            composerImpl.X(1993607343);
            long targetColor;
            if (targetSelected) {
                composerImpl.X(301243702);
                targetColor = y01.A(composerImpl).a;
            } else {
                composerImpl.X(301245076);
                targetColor = zf1.b(y01.A(composerImpl).s, y01.z(composerImpl).a);
            }
            composerImpl.p(false);
            composerImpl.p(false);
            kg1 colorSpace = zf1.e(targetColor);
            boolean colorSpaceChanged = composerImpl.f(colorSpace);
            Object converterState = composerImpl.K();
            // The converter is rebuilt when the target color's color space changes, so both
            // endpoints are interpolated in that space.
            if (colorSpaceChanged || converterState == empty) {
                l9 toVector = l9.p;
                ResizeSpec fromVector = new ResizeSpec(colorSpace, (byte) 2);
                gp9 newConverter = new gp9(toVector, fromVector);
                composerImpl.i0(newConverter);
                converterState = newConverter;
            }
            gp9 colorConverter = (gp9) converterState;
            Object colorCurrent;
            if (!transition.g()) {
                composerImpl.X(1666573488);
                boolean transitionChanged = composerImpl.f(transition);
                colorCurrent = composerImpl.K();
                if (transitionChanged || colorCurrent == empty) {
                    ep8 snapshot = ep6.c();
                    am3 readObserver;
                    if (snapshot != null) {
                        readObserver = snapshot.e();
                    } else {
                        readObserver = null;
                    }
                    ep8 previous = ep6.e(snapshot);
                    try {
                        colorCurrent = transition.c();
                    } finally {
                        ep6.g(snapshot, previous, readObserver);
                    }
                    composerImpl.i0(colorCurrent);
                }
                composerImpl.p(false);
            } else {
                composerImpl.X(1666827533);
                composerImpl.p(false);
                colorCurrent = transition.c();
            }
            boolean colorCurrentSelected = (Boolean) colorCurrent;
            composerImpl.X(1993607343);
            long colorFrom;
            if (colorCurrentSelected) {
                composerImpl.X(301243702);
                colorFrom = y01.A(composerImpl).a;
            } else {
                composerImpl.X(301245076);
                colorFrom = zf1.b(y01.A(composerImpl).s, y01.z(composerImpl).a);
            }
            composerImpl.p(false);
            composerImpl.p(false);
            zf1 colorFromValue = new zf1(colorFrom);
            boolean colorTargetChanged = composerImpl.f(transition);
            Object colorTarget = composerImpl.K();
            if (colorTargetChanged || colorTarget == empty) {
                colorTarget = rp8.b(new StateStore(transition, (byte) 24));
                composerImpl.i0(colorTarget);
            }
            boolean colorTargetSelected = (Boolean) ((mv8) colorTarget).getValue();
            composerImpl.X(1993607343);
            long colorTo;
            if (colorTargetSelected) {
                composerImpl.X(301243702);
                colorTo = y01.A(composerImpl).a;
            } else {
                composerImpl.X(301245076);
                colorTo = zf1.b(y01.A(composerImpl).s, y01.z(composerImpl).a);
            }
            composerImpl.p(false);
            composerImpl.p(false);
            zf1 colorToValue = new zf1(colorTo);
            boolean colorSegmentChanged = composerImpl.f(transition);
            Object colorSegmentState = composerImpl.K();
            if (colorSegmentChanged || colorSegmentState == empty) {
                colorSegmentState = rp8.b(new StateStore(transition, (byte) 25));
                composerImpl.i0(colorSegmentState);
            }
            vm9 colorSegment = (vm9) ((mv8) colorSegmentState).getValue();
            composerImpl.X(-781456724);
            zr8 colorSpec = jc2.X(0.0F, 0.0F, null, 7);
            composerImpl.p(false);
            long contentColor = ((zf1) r77.q(transition, colorFromValue, colorToValue, colorSpec, colorConverter,
                    composerImpl, 0).o.getValue()).a;
            wk1 contentColorValue = new wk1(contentColor);
            a06 companion = a06.a;
            d06 sizedModifier = androidx.compose.foundation.layout.b.o(companion, 52.0F);
            boolean drawChanged = composerImpl.f(indicatorSize) | composerImpl.e(indicatorColor);
            Object drawBlock = composerImpl.K();
            if (drawChanged || drawBlock == empty) {
                drawBlock = new IndicatorDrawLambda(indicatorSize, indicatorColor, (byte) 1);
                composerImpl.i0(drawBlock);
            }
            // onClick's field occupies bits 13 to 15 of dirty (8192 or 16384). Shifting right by
            // 12 and masking with 0xe moves it to bits 1 to 3, the first-parameter field, where
            // cm0.p receives onClick.
            cm0.p(onClick, d4a.E(sizedModifier, (am3) drawBlock), contentColorValue, null, null, false,
                    bu5.L(2035796596, new TabComposableLambda((byte) 9, secondaryIcon, icon, label, selected),
                            composerImpl),
                    composerImpl, dirty >> 12 & 0xe | 0x180000, 56);
            appliedModifier = companion;
        } else {
            composerImpl.Q();
            appliedModifier = modifier;
        }
        ck7 scope = composerImpl.r();
        if (scope != null) {
            scope.d = new AnimatedTabRestartLambda(selected, icon, secondaryIcon, label, onClick, appliedModifier,
                    changed);
        }
    }

    public static final void drawBadgedIcon(NavHostDestination navHostDestination, TabState tabState,
            am3 onTabPrimaryAction, yl3 onTabSecondaryAction, d06 modifier, jm1 composer, int changed) {
        do3 composerImpl = (do3) composer;
        composerImpl.Z(-616070220);
        int dirty = changed | (composerImpl.d(navHostDestination.ordinal()) ? 4 : 2)
                | (composerImpl.f(tabState) ? 32 : 16) | (composerImpl.h(onTabPrimaryAction) ? 256 : 128)
                | (composerImpl.h(onTabSecondaryAction) ? 2048 : 1024) | 0x6000;
        d06 appliedModifier;
        // 9362 is 0x2492, the mask without bit 0, so the body is skipped only when all four masked
        // fields report unchanged.
        if (composerImpl.N(dirty & 1, (dirty & 0x2493) != 9362)) {
            ((yy) composerImpl.j(ec9.c)).getClass();
            ww7 measurePolicy = uw7.a(new e10(4.0F, true, new SpacingAlignmentLambda((byte) 23)), i18.D,
                    composerImpl, 48);
            int compoundKey = Long.hashCode(composerImpl.T);
            ww6 localMap = composerImpl.l();
            a06 companion = a06.a;
            d06 materialized = as9.D(composerImpl, companion);
            sl1.k.getClass();
            composerImpl.b0();
            if (composerImpl.S) {
                composerImpl.k(LayoutNode.g0);
            } else {
                composerImpl.l0();
            }
            y77.s(composerImpl, hh7.y, measurePolicy);
            y77.s(composerImpl, hh7.x, localMap);
            Integer compoundKeyValue = compoundKey;
            y77.s(composerImpl, hh7.D, compoundKeyValue);
            y77.r(composerImpl);
            y77.s(composerImpl, hh7.r, materialized);
            ima.m(uu7.b.a(null), bu5.L(915546072, new DestinationContentLambda(navHostDestination,
                    onTabPrimaryAction, onTabSecondaryAction, tabState, (byte) 25), composerImpl), composerImpl, 56);
            composerImpl.p(true);
            appliedModifier = companion;
        } else {
            composerImpl.Q();
            appliedModifier = modifier;
        }
        ck7 scope = composerImpl.r();
        if (scope != null) {
            scope.d = new DestinationRestartLambda(navHostDestination, tabState, onTabPrimaryAction,
                    onTabSecondaryAction, appliedModifier, changed, (byte) 1);
        }
    }

    public static final void drawShadowedBox(NavHostDestination navHostDestination, TabState tabState,
            am3 onTabPrimaryAction, yl3 onTabSecondaryAction, d06 modifier, jm1 composer, int changed) {
        do3 composerImpl = (do3) composer;
        composerImpl.Z(-808575263);
        int dirty = changed | (composerImpl.d(navHostDestination.ordinal()) ? 4 : 2)
                | (composerImpl.f(tabState) ? 32 : 16) | (composerImpl.h(onTabPrimaryAction) ? 256 : 128)
                | (composerImpl.h(onTabSecondaryAction) ? 2048 : 1024) | (composerImpl.f(modifier) ? 16384 : 8192);
        if (composerImpl.N(dirty & 1, (dirty & 0x2493) != 9362)) {
            tq6 shape = hc3.a;
            ju2 colorsLocal = ec9.a;
            long containerColor = ((vw) composerImpl.j(colorsLocal)).d;
            long contentColor = zf1.b(((vw) composerImpl.j(colorsLocal)).s, ((ew) composerImpl.j(ec9.e)).a);
            long disabledColor = zf1.g;
            ig1 colorScheme = ((os5) composerImpl.j(qs5.a)).a;
            gc3 defaults = colorScheme.j0;
            // The defaults are built on the first call for each color scheme and stored in j0, so
            // later calls reuse them.
            if (defaults == null) {
                defaults = colorScheme.j0 = new gc3(jg1.c(colorScheme, 36), jg1.a(colorScheme, jg1.c(colorScheme, 36)),
                        jg1.c(colorScheme, 26), jg1.a(colorScheme, jg1.c(colorScheme, 26)));
            }
            // 16 is the value compared as an unspecified color. Each unspecified color falls back
            // to the matching cached default.
            long resolvedContainer = containerColor != 16L ? containerColor : defaults.a;
            long resolvedContent = contentColor == 16L ? defaults.b : contentColor;
            long resolvedDisabledContent;
            if (disabledColor != 16L) {
                resolvedDisabledContent = disabledColor;
            } else {
                // When disabledColor is 16, both disabled colors come from the defaults: c for the
                // container and d for the content.
                disabledColor = defaults.c;
                resolvedDisabledContent = defaults.d;
            }
            gc3 colors = new gc3(resolvedContainer, resolvedContent, disabledColor, resolvedDisabledContent);
            ju2 elevationLocal = ec9.d;
            ((bz) composerImpl.j(elevationLocal)).getClass();
            ((bz) composerImpl.j(elevationLocal)).getClass();
            bi.d(modifier, colors, null, null, 6.0F, 6.0F, bu5.L(1027339434, new CardContentLambda(navHostDestination,
                    tabState, onTabPrimaryAction, onTabSecondaryAction, (byte) 9), composerImpl), composerImpl,
                    dirty >> 9 & 0x70 | 6);
        } else {
            composerImpl.Q();
        }
        ck7 scope = composerImpl.r();
        if (scope != null) {
            scope.d = new DestinationRestartLambda(navHostDestination, tabState, onTabPrimaryAction,
                    onTabSecondaryAction, modifier, changed, (byte) 0);
        }
    }

    public static final int ceilToInt(float f) {
        // Rounds up: 2.1 gives 3 and -2.5 gives -2. NaN gives 0, and values beyond the int range
        // clamp to Integer.MIN_VALUE or Integer.MAX_VALUE.
        return Math.round((float) Math.ceil(f));
    }

    public static final String fileExtension(String str) {
        // The anchored pattern captures the letters and digits after the final dot, ignoring case.
        // "photo.JPG" gives "JPG", "a.tar.gz" gives "gz", and a name with no dot gives null.
        return findFirstCaptureGroup(wx8.y0(wx8.y0(extractPathSegment(str), "#"), "@"), "\\.([0-9a-z]+)$");
    }

    public static final vr3 withLeadingSlot(vr3 modifier) {
        // withDefaultPadding is applied first, so its element comes before the mw3 element in the
        // chain.
        return withDefaultPadding(modifier).d(new mw3(xj2.a));
    }

    public static final vr3 withDefaultPadding(vr3 modifier) {
        return modifier.d(new gga(xj2.a));
    }

    public static final String findFirstCaptureGroup(String str, String regex) {
        zo7 option = zo7.IGNORE_CASE;
        int flags = option.a();
        // 2 is Pattern.CASE_INSENSITIVE. When it is set, 0x40 (Pattern.UNICODE_CASE) is added so
        // case folding also covers non-ASCII letters. The pattern is compiled on every call.
        Pattern pattern = Pattern.compile(regex, (flags & 2) != 0 ? flags | 0x40 : flags);
        Matcher matcher = pattern.matcher(str);
        bs5 match = x27.i(matcher, 0, str);
        // Returns null when no match is found or group 1 is absent.
        if (match != null) {
            yr5 group = match.c.b(1);
            if (group != null) {
                return group.a;
            }
        }
        return null;
    }

    // Writes the two-byte table entry of each selected byte of the value, most significant byte first.
    public static final void encodeBits16(long j, byte[] bArr, int i, int i2, int i3) {
        // Bytes are numbered 7 (bits 56 to 63) down to 0. i2 sets the first byte and i3 the last.
        // Example: i2 = 2, i3 = 6 writes bytes 5, 4, 3 and 2, which is eight bytes starting at i.
        // When lastIndex is above byteIndex, nothing is written.
        int byteIndex = 7 - i2;
        int lastIndex = 8 - i3;
        if (lastIndex <= byteIndex) {
            while (true) {
                int value = (int) (j >> (byteIndex << 3) & 0xffL);
                int entry = qw3.a[value];
                int next = i + 1;
                bArr[i] = (byte) (entry >> 8);
                // i advances by two per source byte, so bArr needs 2 * (byteIndex - lastIndex + 1)
                // bytes of room from the starting i.
                i += 2;
                bArr[next] = (byte) entry;
                if (byteIndex == lastIndex) {
                    return;
                }
                byteIndex--;
            }
        }
    }

    /**
     * Flag 0 is Html.FROM_HTML_MODE_LEGACY. This two-argument overload exists only from API 24.
     */
    public static final Spanned fromHtmlString(String str) {
        Spanned fromHtml = Html.fromHtml(wx8.C0(str).toString(), 0);
        return fromHtml;
    }

    /**
     * Sources are tried in order: the "filename" query parameter, then a percent-encoded
     * filename="..." sequence, then the last path piece. The name is returned only when it has an
     * extension; otherwise the result is null.
     */
    public static final String parseContentDispositionFilename(String str) {
        String queryParameterValue = queryParameterValue(str, "filename");
        if (queryParameterValue == null) {
            // %3D and %22 are the percent-encoded '=' and '"'. The greedy (.*) runs to the last
            // encoded quote in the string.
            queryParameterValue = findFirstCaptureGroup(str, "filename%3D%22(.*)%22");
            if (queryParameterValue == null) {
                queryParameterValue = extractPathSegment(str);
            }
        }
        if (fileExtension(queryParameterValue) != null) {
            try {
                // URLDecoder also turns '+' into a space, so "a%20b+c.pdf" becomes "a b c.pdf".
                String decode = URLDecoder.decode(queryParameterValue, "UTF-8");
                return decode;
            } catch (IOException | IllegalArgumentException e) {
                wd1 level = wd1.E;
                ae1 logger = zd1.b;
                if (logger.g()) {
                    String tag = ima.b0(queryParameterValue);
                    n49 entry = ima.w("Error decoding URL: ".concat(queryParameterValue), e);
                    logger.b(level, tag, entry.a, entry.b);
                }
                return queryParameterValue;
            }
        }
        return null;
    }

    public static final long readLongBigEndian(int i, byte[] bytes) {
        // Needs bytes i through i + 7, and throws ArrayIndexOutOfBoundsException otherwise. Each &
        // 0xffL stops a negative byte from sign-extending. Example: seven zero bytes followed by
        // 0x01 give 1.
        return (bytes[i] & 0xffL) << 56 | (bytes[i + 1] & 0xffL) << 48 | (bytes[i + 2] & 0xffL) << 40
                | (bytes[i + 3] & 0xffL) << 32 | (bytes[i + 4] & 0xffL) << 24 | (bytes[i + 5] & 0xffL) << 16
                | (bytes[i + 6] & 0xffL) << 8 | bytes[i + 7] & 0xffL;
    }

    public static final vr3 withPadding(vr3 modifier, float f) {
        return modifier.d(new mw3(new vj2(f)));
    }

    public static final String extractPathSegment(String str) {
        // The + 1 drops the slash itself. If the lookup returns -1, the whole string is kept.
        return wx8.y0(wx8.y0(wx8.y0(str.substring(wx8.b0(str, '/', 0, 6) + 1), "?"), "#"), "@");
    }

    /**
     * Fills the ViewStructure for one node in two passes. The first pass takes properties from the
     * node's own semantics configuration; the second takes enabled state and text from that
     * configuration merged with eligible descendants. The autofill type, value, bounds, checked
     * state and class name are derived afterwards from both.
     */
    public static final void populateAutofillStructure(ViewStructure structure, LayoutNode node, AutofillId id,
            String packageName, ul7 layoutRects) {
        ca8 propertyKey = z98.a;
        ca8 actionKey = n98.a;
        o98 config = node.H();
        boolean dataSensitive;
        int hasSetText;
        lt1 contentType;
        Boolean selected;
        int isPassword;
        Number maxLength;
        Object fillableData;
        ji dataType;
        wj9 toggleState;
        kq editableText;
        ej autofillValue;
        kv7 role;
        // With no configuration, or an empty map, every property keeps its starting value:
        // sensitive data true and all other fields absent.
        if (config != null) {
            w46 map = config.a;
            Object[] keys = map.b;
            Object[] values = map.c;
            long[] metadata = map.a;
            int lastGroup = metadata.length - 2;
            if (lastGroup >= 0) {
                dataSensitive = true;
                int group = 0;
                dataType = null;
                hasSetText = 0;
                toggleState = null;
                editableText = null;
                autofillValue = null;
                contentType = null;
                selected = null;
                role = null;
                isPassword = 0;
                maxLength = null;
                fillableData = null;
                // Scans the occupied slots of the configuration's hash map, eight slots per group.
                while (true) {
                    long slots = metadata[group];
                    // A group is skipped whole only when all eight of its control bytes have the
                    // top bit set and the next bit clear. Any group that holds an occupied byte,
                    // one with the top bit clear, is scanned.
                    if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                        // Every group scans eight slots except the last, which scans seven. Below
                        // lastGroup the shifted sign bit is 0, giving 8. At group == lastGroup, ~0
                        // >>> 31 is 1, giving 7.
                        int count = 8 - (~(group - lastGroup) >>> 31);
                        for (int slot = 0; slot < count; slot++) {
                            // A control byte below 128 marks an occupied slot. Its key and value
                            // sit at index group * 8 + slot, so slot 3 of group 2 reads index 19.
                            if ((slots & 0xffL) < 128L) {
                                int index = (group << 3) + slot;
                                Object keyObject = keys[index];
                                Object value = values[index];
                                ca8 key = (ca8) keyObject;
                                if (eh4.A(key, z98.s)) {
                                    dataType = (ji) value;
                                } else if (eh4.A(key, z98.a)) {
                                    String description = (String) yf1.firstOrNull((List) value);
                                    if (description != null) {
                                        structure.setContentDescription(description);
                                    }
                                } else if (eh4.A(key, z98.r)) {
                                    contentType = (lt1) value;
                                } else if (eh4.A(key, z98.t)) {
                                    autofillValue = (ej) value;
                                } else if (eh4.A(key, z98.G)) {
                                    editableText = (kq) value;
                                } else if (eh4.A(key, z98.l)) {
                                    structure.setFocused((Boolean) value);
                                } else if (eh4.A(key, z98.R)) {
                                    maxLength = (Integer) value;
                                } else if (eh4.A(key, z98.N)) {
                                    isPassword = 1;
                                } else if (eh4.A(key, z98.o)) {
                                    dataSensitive = (Boolean) value;
                                } else if (eh4.A(key, z98.z)) {
                                    role = (kv7) value;
                                } else if (eh4.A(key, z98.K)) {
                                    selected = (Boolean) value;
                                } else if (eh4.A(key, z98.L)) {
                                    toggleState = (wj9) value;
                                } else if (eh4.A(key, n98.b)) {
                                    structure.setClickable(true);
                                } else if (eh4.A(key, n98.c)) {
                                    structure.setLongClickable(true);
                                } else if (eh4.A(key, n98.w)) {
                                    structure.setFocusable(true);
                                } else if (eh4.A(key, n98.k)) {
                                    hasSetText = 1;
                                }
                                // This test runs for every occupied key, outside the else-if chain
                                // above. A key can therefore be handled there and also stored
                                // here. It is only collected on API 34 and up, and only acted on
                                // at API 35 and up.
                                if (Build.VERSION.SDK_INT >= 34 && eh4.A(key, d4a.r)) {
                                    fillableData = value;
                                }
                            }
                            // This moves the next slot's control byte into the low eight bits. It
                            // must also run for unoccupied slots, or slots and bytes would drift
                            // apart.
                            slots >>= 8;
                        }
                        // A count below eight means the last group was just scanned, so the walk
                        // ends even though the group test below would also stop it.
                        if (count != 8) {
                            break;
                        }
                    }
                    if (group == lastGroup) {
                        break;
                    }
                    group++;
                }
            } else {
                dataSensitive = true;
                dataType = null;
                hasSetText = 0;
                toggleState = null;
                editableText = null;
                autofillValue = null;
                contentType = null;
                selected = null;
                role = null;
                isPassword = 0;
                maxLength = null;
                fillableData = null;
            }
        } else {
            dataSensitive = true;
            dataType = null;
            editableText = null;
            autofillValue = null;
            toggleState = null;
            role = null;
            hasSetText = 0;
            contentType = null;
            selected = null;
            isPassword = 0;
            maxLength = null;
            fillableData = null;
        }
        o98 mergedConfig = node.H();
        // Merging happens only when the node's configuration has d set and f clear. Child
        // configurations are merged into the result of b(), not into the configuration scanned
        // earlier.
        if (mergedConfig != null && mergedConfig.d && !mergedConfig.f) {
            mergedConfig = mergedConfig.b();
            o46 pending = new o46(node.getChildrenInfo().size());
            pending.c(node.getChildrenInfo());
            while (pending.j()) {
                LayoutNode child = (LayoutNode) pending.l(pending.b - 1);
                o98 childConfig = child.H();
                // Children whose configuration has d set are neither merged nor descended into.
                // Children with f set are merged, but their own children are not queued.
                if (childConfig != null && !childConfig.d) {
                    mergedConfig.d(childConfig);
                    if (!childConfig.f) {
                        pending.c(child.getChildrenInfo());
                    }
                }
            }
        }
        List texts;
        if (mergedConfig != null) {
            w46 map = mergedConfig.a;
            Object[] keys = map.b;
            Object[] values = map.c;
            long[] metadata = map.a;
            int lastGroup = metadata.length - 2;
            if (lastGroup >= 0) {
                texts = null;
                int group = 0;
                // This is the same group walk as above, run over the merged configuration. Only
                // z98.j and z98.C are read from it; every other property comes from the node's own
                // configuration alone.
                while (true) {
                    long slots = metadata[group];
                    if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                        int count = 8 - (~(group - lastGroup) >>> 31);
                        for (int slot = 0; slot < count; slot++) {
                            if ((slots & 0xffL) < 128L) {
                                int index = (group << 3) + slot;
                                Object keyObject = keys[index];
                                Object value = values[index];
                                ca8 key = (ca8) keyObject;
                                if (eh4.A(key, z98.j)) {
                                    structure.setEnabled(false);
                                } else if (eh4.A(key, z98.C)) {
                                    texts = (List) value;
                                }
                            }
                            slots >>= 8;
                        }
                        if (count != 8) {
                            break;
                        }
                    }
                    if (group == lastGroup) {
                        break;
                    }
                    group++;
                }
            } else {
                texts = null;
            }
        } else {
            texts = null;
        }
        Integer semanticsId = node.c;
        // When node.F() is null the virtual id falls back to -1, even though node.c holds a value.
        if (node.F() == null) {
            semanticsId = null;
        }
        int virtualId;
        if (semanticsId != null) {
            virtualId = semanticsId;
        } else {
            virtualId = -1;
        }
        structure.setAutofillId(id, virtualId);
        structure.setId(virtualId, packageName, null, null);
        Number autofillType;
        // A declared data type wins. Otherwise 1 (View.AUTOFILL_TYPE_TEXT) applies to nodes with
        // the n98.k action, then 2 (View.AUTOFILL_TYPE_TOGGLE) to nodes with a toggle state.
        if (dataType != null) {
            autofillType = (int) dataType.a;
        } else if (hasSetText != 0) {
            autofillType = 1;
        } else if (toggleState != null) {
            autofillType = 2;
        } else {
            autofillType = null;
        }
        if (autofillType != null) {
            structure.setAutofillType(autofillType.intValue());
        }
        if (editableText != null) {
            structure.setAutofillValue(AutofillValue.forText(hm0.R(editableText.c)));
        }
        // When both editable text and an autofill value exist, this later call replaces the text
        // value set just above.
        if (autofillValue != null) {
            structure.setAutofillValue(autofillValue.a);
        }
        if (contentType != null) {
            String[] hints = hs3.i0(contentType);
            if (hints != null) {
                structure.setAutofillHints(hints);
            }
        }
        int nodeId = node.c;
        LayoutNode layoutNode = (LayoutNode) layoutRects.a.b(nodeId);
        // Bounds are written only for nodes found in layoutRects whose j is not -4. Each node
        // stores two packed longs: x in the high 32 bits, y in the low 32. Example: (10, 20) and
        // (110, 70) give left 10, top 20, width 100, height 50.
        if (layoutNode != null && layoutNode.j != -4) {
            mj boundsStore = layoutRects.c;
            int offset = layoutRects.c(layoutNode);
            long[] bounds = (long[]) boundsStore.c;
            long topLeft = bounds[offset];
            long bottomRight = bounds[offset + 1];
            int left = (int) (topLeft >> 32);
            // Casting the long to int keeps the low 32 bits, which is the y coordinate with its
            // sign.
            int top = (int) topLeft;
            structure.setDimens(left, top, 0, 0, (int) (bottomRight >> 32) - left, (int) bottomRight - top);
        }
        if (selected != null) {
            structure.setSelected(selected);
        }
        int invisible = 4;
        // A toggle state takes precedence over selection. A selected flag makes the node checkable
        // only when it has no role, or a role whose value is not 4.
        if (toggleState != null) {
            structure.setCheckable(true);
            structure.setChecked(toggleState == wj9.On);
        } else if (selected != null && (role == null || role.a != 4)) {
            structure.setCheckable(true);
            structure.setChecked(selected);
        }
        lt1.a.getClass();
        String passwordHint = (String) d20.y0(hs3.i0(gt1.c));
        String[] contentHints;
        int hasPasswordHint;
        if (contentType != null && (contentHints = hs3.i0(contentType)) != null && d20.i0(contentHints, passwordHint)) {
            hasPasswordHint = 1;
        } else {
            hasPasswordHint = 0;
        }
        int isPasswordField;
        // The node counts as a password field when it has the z98.N key or its content hints
        // include the password hint.
        if (isPassword == 0 && hasPasswordHint == 0) {
            isPasswordField = 0;
        } else {
            isPasswordField = 1;
        }
        // dataSensitive starts true and only a z98.o entry holding false lowers it. A password
        // field stays sensitive regardless.
        structure.setDataIsSensitive(isPasswordField != 0 || dataSensitive);
        // 0 and 4 are View.VISIBLE and View.INVISIBLE.
        structure.setVisibility(!node.getOuterCoordinator$ui().k1() ? 0 : invisible);
        if (texts != null) {
            int size = texts.size();
            String text = "";
            for (int index = 0; index < size; index++) {
                String part = ((kq) texts.get(index)).c;
                // Every entry gets a trailing newline, including the last one: ["a", "b"] becomes
                // "a\nb\n".
                text = text + part + "\n";
            }
            structure.setText(text);
            structure.setClassName("android.widget.TextView");
        }
        // Class names take precedence in this order. TextView is set when texts exist. The role's
        // class replaces it for leaf nodes with a role. EditText replaces both for nodes with the
        // n98.k action.
        if (node.getChildrenInfo().isEmpty() && role != null) {
            String className = i47.J(role.a);
            if (className != null) {
                structure.setClassName(className);
            }
        }
        if (hasSetText != 0) {
            structure.setClassName("android.widget.EditText");
            if (maxLength != null) {
                structure.setMaxTextLength(maxLength.intValue());
            }
            if (isPasswordField != 0) {
                // 129 is TYPE_CLASS_TEXT (1) combined with TYPE_TEXT_VARIATION_PASSWORD (128).
                structure.setInputType(129);
            }
        }
        if (Build.VERSION.SDK_INT >= 35 && fillableData != null) {
            y46.b();
        }
    }

    public static final String queryParameterValue(String str, String name) {
        // Uri.getQueryParameter throws UnsupportedOperationException for non-hierarchical URIs
        // such as "mailto:x". For hierarchical ones it returns the decoded value, or null when the
        // parameter is absent.
        Uri parse = Uri.parse(str);
        return parse.getQueryParameter(name);
    }

    public static final Object repeatOnLifecycle(zb5 lifecycle, xb5 state, om3 block, yt1 continuation) {
        // INITIALIZED is rejected with the message below, because work cannot be tied to that
        // state.
        if (state != xb5.INITIALIZED) {
            // A destroyed lifecycle returns Unit at once, and block never runs.
            if (lifecycle.b() == xb5.DESTROYED) {
                return Unit.INSTANCE;
            }
            Object result = bi.m(new ScopeBlockLambda(lifecycle, state, block, null, (byte) 16), continuation);
            // The suspension marker is passed through so the caller suspends; any other result
            // completes with Unit.
            if (result == fw1.COROUTINE_SUSPENDED) {
                return result;
            }
            return Unit.INSTANCE;
        }
        vla.r("repeatOnLifecycle cannot start work with the INITIALIZED lifecycle state.");
        return null;
    }
}
