/*
 * Draws the app's navigation tabs as Jetpack Compose functions and pulls file names and extensions
 * out of URL strings. Every composable here works the same way: it packs a change code for each
 * parameter into a dirty int, runs its body only when composerImpl.N returns true (otherwise it
 * calls Q() and keeps the caller's modifier), and finally stores a lambda holding the same
 * arguments in scope.d when r() returns a scope. The two animated tabs derive size, alpha, scale
 * and color from one transition built on selected, and cache each derived state in composer slots
 * that are rebuilt when f reports the transition changed or the slot still holds the im1.a marker.
 * The string helpers chain together: parseContentDispositionFilename tries a query parameter, then
 * a percent-encoded filename pattern, then the last path segment, and keeps a name only if
 * fileExtension, built on extractPathSegment and findFirstCaptureGroup, finds an extension.
 */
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
 * The app's static helpers: the navigation tabs' drawing and the URL and file-name helpers. The
 * font-loading members and library helpers R8 merged in are in TypefaceLoaderLibraryCases.
 */
public abstract class TypefaceLoader {
    /**
     * Wraps a tab's content with an optional badge: bu5.L builds a badge lambda from tabState and
     * a content lambda from the remaining tab arguments, and ks3.f receives both with the badge
     * flag and offset; when the body runs, a06.a is used in place of modifier.
     */
    public static final void drawTabContent(TabState tabState, boolean selected, TabIcon icon, TabIcon secondaryIcon,
            TextResource label, yl3 onClick, d06 modifier, jm1 composer, int changed) {
        do3 composerImpl = (do3) composer;
        composerImpl.Z(1850684555);
        // Each parameter owns a 3-bit slot above bit 0, and its check writes 4 there when it
        // returns true and 2 otherwise: tabState uses 2/4, selected 16/32, icon 128/256 and so on
        // up to onClick at 65536/131072, while 0x180000 writes a fixed 3 into the seventh slot,
        // the modifier's; the caller's changed bits are OR-ed in first.
        int dirty = changed | (composerImpl.f(tabState) ? 4 : 2) | (composerImpl.g(selected) ? 32 : 16)
                | (composerImpl.f(icon) ? 256 : 128) | (composerImpl.f(secondaryIcon) ? 2048 : 1024)
                | (composerImpl.f(label) ? 16384 : 8192) | (composerImpl.h(onClick) ? 131072 : 65536) | 0x180000;
        d06 appliedModifier;
        // The mask 0x92493 keeps bit 0 plus the lowest bit of all seven slots, so the second
        // argument to N is false only when masked dirty equals 0x92492 (599186): bit 0 clear and
        // every slot's low bit set, as when each check gave 2; any slot holding only 4 makes it
        // true.
        if (composerImpl.N(dirty & 1, (0x92493 & dirty) != 599186)) {
            // Any non-null tabState counts as having a badge; null gives false here and a zero
            // offset below.
            boolean hasBadge = tabState != null;
            // The offset is nonzero only when tabState is an OffsetTabState; every other state,
            // including null, gets 0L.
            long badgeOffset = tabState instanceof OffsetTabState ? -4530621224048394240L : 0L;
            kk1 badge = bu5.L(-649020821, new BadgeContentLambda(tabState, (byte) 1), composerImpl);
            kk1 content = bu5.L(531828294, new TabItemContentLambda(selected, icon, secondaryIcon, label, onClick),
                    composerImpl);
            a06 companion = a06.a;
            ks3.f(companion, badge, false, hasBadge, null, badgeOffset, content, composerImpl, 1572918, 20);
            appliedModifier = companion;
        } else {
            // When N returns false, Q() is called instead of building the UI, and the caller's
            // modifier is what the stored lambda receives.
            composerImpl.Q();
            appliedModifier = modifier;
        }
        // The lambda put in scope.d keeps the original changed value rather than dirty, together
        // with every argument and appliedModifier.
        ck7 scope = composerImpl.r();
        if (scope != null) {
            scope.d = new SearchRequestLambda(tabState, selected, icon, secondaryIcon, label, onClick, appliedModifier,
                    changed);
        }
    }

    /**
     * Draws the home tab: a 52-unit box whose indicator size goes from 0 to 52 and whose alpha
     * goes from 0 to the theme value under ec9.e, with a 36-unit mark icon scaled between 0.933
     * and 1, all following selected. A tap calls onClick, and a long press runs
     * HapticLongClickLambda with the haptics object and onLongClick, labelled by the
     * navigation_tab_home_long_press_action string.
     */
    public static final void drawHomeTabIcon(boolean selected, yl3 onClick, yl3 onLongClick, d06 modifier,
            jm1 composer, int changed) {
        do3 composerImpl = (do3) composer;
        composerImpl.Z(-37830223);
        // Slots: selected 2/4, onClick 16/32, onLongClick 128/256, and 0xc00 writes a fixed 3 into
        // the fourth slot, the modifier's.
        int dirty = changed | (composerImpl.g(selected) ? 4 : 2) | (composerImpl.h(onClick) ? 32 : 16)
                | (composerImpl.h(onLongClick) ? 256 : 128) | 0xc00;
        d06 appliedModifier;
        // 0x493 keeps bit 0 and the low bit of the four slots, so the body is skipped only when
        // masked dirty is 0x492 (1170), meaning every check gave 2 and bit 0 is clear.
        if (composerImpl.N(dirty & 1, (dirty & 0x493) != 1170)) {
            // dirty & 0xe hands r77.A selected's own slot, so the transition gets the same change
            // code this call computed for selected.
            gn9 transition = r77.A(selected, null, composerImpl, dirty & 0xe, 2);
            gp9 sizeConverter = sv7.s;
            boolean seeking = transition.g();
            xu7 empty = im1.a;
            Object sizeCurrent;
            // When transition.g() is false, the current value comes from a composer slot and is
            // re-read from transition.c() only if f reports a new transition or the slot holds
            // im1.a; when g() is true, c() is read directly on every pass.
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
            composerImpl.X(-1424556798);
            // The start size comes from the current state and the end size from sizeTarget, so
            // while switching from unselected to selected sizeFrom is 0 and sizeTo is 52.
            float sizeFrom = sizeCurrentSelected ? 52.0F : 0.0F;
            composerImpl.p(false);
            yo2 sizeFromDp = new yo2(sizeFrom);
            boolean sizeTargetChanged = composerImpl.f(transition);
            Object sizeTarget = composerImpl.K();
            // Each derived state from rp8.b is built once per transition and reused; each property
            // passes its own StateStore tag, 18 through 23 in this method.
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
            // Unlike the alpha and scale specs, which pass null and 7 to jc2.X, the size spec
            // passes a yo2 of 0.4 and 3.
            zr8 sizeSpec = jc2.X(0.0F, 0.0F, new yo2(0.4F), 3);
            composerImpl.p(false);
            // indicatorSize is the animated result that the draw block reads below; it combines
            // both endpoints, the spec and the sv7.s converter.
            xm9 indicatorSize = r77.q(transition, sizeFromDp, sizeToDp, sizeSpec, sizeConverter, composerImpl, 0);
            gp9 floatConverter = sv7.q;
            Object alphaCurrent;
            // Same cached current-value read as for size, repeated with its own slot for alpha.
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
                // The selected alpha is the d field of the ew value provided under ec9.e, so it
                // follows the theme rather than a constant; an unselected tab uses 0.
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
            // Same cached current-value read again, this time for the icon scale.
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
            // The mark is drawn at full scale when selected and at 0.933 otherwise, roughly 6.7
            // percent smaller.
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
            // The indicator color is the primary theme color from ec9.a combined by zf1.b with the
            // animated alpha, read from indicatorAlpha's o state as a Number.
            long indicatorColor = zf1.b(((vw) composerImpl.j(ec9.a)).a,
                    ((Number) indicatorAlpha.o.getValue()).floatValue());
            iv3 haptics = (iv3) composerImpl.j(bo1.l);
            fi0 alignment = i18.j;
            a06 companion = a06.a;
            d06 sizedModifier = androidx.compose.foundation.layout.b.o(companion, 52.0F);
            // Using | rather than || makes both f and e run on every pass; the draw block is
            // rebuilt when either the size animation or the color differs.
            boolean drawChanged = composerImpl.f(indicatorSize) | composerImpl.e(indicatorColor);
            Object drawBlock = composerImpl.K();
            if (drawChanged || drawBlock == empty) {
                drawBlock = new IndicatorDrawLambda(indicatorSize, indicatorColor, (byte) 0);
                composerImpl.i0(drawBlock);
            }
            // The draw block is attached to the 52-unit box through d4a.E, and the clickable
            // modifier is then built on top of that result.
            d06 indicatorModifier = d4a.E(sizedModifier, (am3) drawBlock);
            String longPressLabel = l57.s(R.string.navigation_tab_home_long_press_action, composerImpl);
            kv7 role = new kv7(4);
            // (dirty & 0x380) == 256 holds when onLongClick's slot is exactly 4, the value written
            // when h(onLongClick) returned true, so the long-click block is rebuilt for a new
            // onLongClick or a new haptics object.
            boolean longClickChanged = composerImpl.h(haptics) | (dirty & 0x380) == 256;
            Object longClickBlock = composerImpl.K();
            if (longClickChanged || longClickBlock == empty) {
                longClickBlock = new HapticLongClickLambda(haptics, onLongClick, (byte) 12);
                composerImpl.i0(longClickBlock);
            }
            d06 clickableModifier = androidx.compose.foundation.b.c(indicatorModifier, null, role, longPressLabel,
                    (yl3) longClickBlock, onClick, 396);
            // The box node is assembled by hand: the measure policy, the local map, the compound
            // key from composerImpl.T and the materialized modifier are written under their hh7
            // keys in this order, and the p(true) after the icon ends it.
            et5 measurePolicy = qm0.c(alignment, false);
            int compoundKey = Long.hashCode(composerImpl.T);
            ww6 localMap = composerImpl.l();
            d06 materialized = as9.D(composerImpl, clickableModifier);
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
            // The icon is the shared theme's basecamp_mark drawable labelled with
            // navigation_tab_home, given a 36-unit modifier and scaled through ScaleLayerLambda.
            int basecampMark = com.evberio.shared.library.theme.R.drawable.basecamp_mark;
            DrawableResource mark = new DrawableResource(basecampMark);
            int navigationTabHome = R.string.navigation_tab_home;
            TextResource label = new TextResource(navigationTabHome);
            d06 iconSizeModifier = androidx.compose.foundation.layout.b.o(companion, 36.0F);
            // The scale block is rebuilt only when f reports a new iconScale or the slot still
            // holds im1.a.
            boolean scaleChanged = composerImpl.f(iconScale);
            Object scaleBlock = composerImpl.K();
            if (scaleChanged || scaleBlock == empty) {
                scaleBlock = new ScaleLayerLambda(iconScale, (byte) 8);
                composerImpl.i0(scaleBlock);
            }
            ks3.g(mark, label, ks3.v(iconSizeModifier, (am3) scaleBlock), null, null, null, null, null, null,
                    composerImpl, 0, 504);
            composerImpl.p(true);
            appliedModifier = companion;
        } else {
            composerImpl.Q();
            appliedModifier = modifier;
        }
        // As in drawTabContent, the stored lambda gets the original changed, and a06.a replaces
        // modifier whenever the body ran.
        ck7 scope = composerImpl.r();
        if (scope != null) {
            scope.d = new TabComposableLambda(selected, onClick, onLongClick, appliedModifier, changed);
        }
    }

    /**
     * Draws a tab with the same selected-driven indicator size and alpha as the home tab, plus an
     * animated content color. When selected the color is y01.A(...).a; otherwise it is
     * y01.A(...).s combined by zf1.b with y01.z(...).a. The animated color, the indicator draw
     * block and a TabComposableLambda content block go to cm0.p with onClick.
     */
    public static final void drawAnimatedTab(boolean selected, TabIcon icon, TabIcon secondaryIcon,
            TextResource label, yl3 onClick, d06 modifier, jm1 composer, int changed) {
        do3 composerImpl = (do3) composer;
        composerImpl.Z(-486925969);
        // Slots: selected 2/4, icon 16/32, secondaryIcon 128/256, label 1024/2048, onClick
        // 8192/16384, and 0x30000 writes a fixed 3 into the sixth slot, the modifier's.
        int dirty = changed | (composerImpl.g(selected) ? 4 : 2) | (composerImpl.f(icon) ? 32 : 16)
                | (composerImpl.f(secondaryIcon) ? 256 : 128) | (composerImpl.f(label) ? 2048 : 1024)
                | (composerImpl.h(onClick) ? 16384 : 8192) | 0x30000;
        d06 appliedModifier;
        // 0x12493 keeps bit 0 and the low bit of all six slots; the body is skipped only when that
        // equals 0x12492 (74898), each check having given 2.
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
                // This method's derived states use StateStore tags 24 through 29, separate from
                // those in drawHomeTabIcon.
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
            // The target color is read straight from transition.d before any animation is set up,
            // because its color space picks the converter passed to r77.q below.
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
            // A gp9 pairing l9.p with a ResizeSpec over the color space is made once and reused
            // until zf1.e returns a different color space.
            boolean colorSpaceChanged = composerImpl.f(colorSpace);
            Object converterState = composerImpl.K();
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
            // r77.q yields an animated zf1 whose o state is read at once and unwrapped to its raw
            // long, then wrapped in wk1 for cm0.p.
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
            // dirty >> 12 & 0xe moves onClick's slot down into cm0.p's first slot: 16384 >> 12 is
            // 4 and 8192 >> 12 is 2; 0x180000 adds a fixed 3 in that call's seventh slot.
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

    /**
     * Builds a layout node from uw7.a with an e10 arrangement (4.0 with true) and i18.D, then
     * fills it through ima.m with a DestinationContentLambda holding the destination, both actions
     * and tabState; when the body runs, a06.a is used in place of modifier.
     */
    public static final void drawBadgedIcon(NavHostDestination navHostDestination, TabState tabState,
            am3 onTabPrimaryAction, yl3 onTabSecondaryAction, d06 modifier, jm1 composer, int changed) {
        do3 composerImpl = (do3) composer;
        composerImpl.Z(-616070220);
        // navHostDestination is checked through its ordinal, so a null destination throws
        // NullPointerException here before anything is composed; 0x6000 writes a fixed 3 into the
        // fifth slot, the modifier's.
        int dirty = changed | (composerImpl.d(navHostDestination.ordinal()) ? 4 : 2)
                | (composerImpl.f(tabState) ? 32 : 16) | (composerImpl.h(onTabPrimaryAction) ? 256 : 128)
                | (composerImpl.h(onTabSecondaryAction) ? 2048 : 1024) | 0x6000;
        d06 appliedModifier;
        // 0x2493 keeps bit 0 and the low bit of the five slots; the body is skipped only when that
        // equals 0x2492 (9362).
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

    /**
     * Draws the destination's content through bi.d, passing the caller's modifier, a resolved gc3
     * color set, two 6.0 arguments and a CardContentLambda. Unlike the other tabs, modifier gets a
     * real change check and is used in the body, and the stored lambda always receives the
     * caller's modifier.
     */
    public static final void drawShadowedBox(NavHostDestination navHostDestination, TabState tabState,
            am3 onTabPrimaryAction, yl3 onTabSecondaryAction, d06 modifier, jm1 composer, int changed) {
        do3 composerImpl = (do3) composer;
        composerImpl.Z(-808575263);
        // Here modifier's fifth slot is set by a check (8192/16384) instead of a fixed value,
        // because the body uses modifier.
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
            // The default gc3 is built from jg1 values of the color scheme on first use and stored
            // in its j0 field, so later calls with the same scheme reuse it.
            if (defaults == null) {
                defaults = colorScheme.j0 = new gc3(jg1.c(colorScheme, 36), jg1.a(colorScheme, jg1.c(colorScheme, 36)),
                        jg1.c(colorScheme, 26), jg1.a(colorScheme, jg1.c(colorScheme, 26)));
            }
            // A color equal to 16L falls back to the defaults: the container to defaults.a and the
            // content to defaults.b.
            long resolvedContainer = containerColor != 16L ? containerColor : defaults.a;
            long resolvedContent = contentColor == 16L ? defaults.b : contentColor;
            long resolvedDisabledContent;
            // When disabledColor is 16L, both disabled values come from the defaults (c and d);
            // otherwise disabledColor fills both the third and fourth colors.
            if (disabledColor != 16L) {
                resolvedDisabledContent = disabledColor;
            } else {
                disabledColor = defaults.c;
                resolvedDisabledContent = defaults.d;
            }
            gc3 colors = new gc3(resolvedContainer, resolvedContent, disabledColor, resolvedDisabledContent);
            ju2 elevationLocal = ec9.d;
            ((bz) composerImpl.j(elevationLocal)).getClass();
            ((bz) composerImpl.j(elevationLocal)).getClass();
            // dirty >> 9 & 0x70 moves modifier's slot (bits 13 to 15) into bi.d's second slot:
            // 16384 >> 9 is 32 and 8192 >> 9 is 16; the | 6 puts a fixed 3 in the first slot.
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

    /**
     * Takes the last path segment, passes it through wx8.y0 with "#" and then "@", and returns the
     * run after a final dot. The pattern can match only a dot followed by letters or digits at the
     * very end, so text ending in ".tar.gz" gives "gz" and text with no dot gives null.
     */
    public static final String fileExtension(String str) {
        return findFirstCaptureGroup(wx8.y0(wx8.y0(extractPathSegment(str), "#"), "@"), "\\.([0-9a-z]+)$");
    }

    /**
     * The regex is compiled on every call with the flags of zo7.IGNORE_CASE, and a malformed one
     * throws PatternSyntaxException. Group 1 of the match that x27.i reports from index 0 is
     * returned; null means there was no match or group 1 did not take part.
     */
    public static final String findFirstCaptureGroup(String str, String regex) {
        zo7 option = zo7.IGNORE_CASE;
        int flags = option.a();
        // When the flags include Pattern.CASE_INSENSITIVE (2), Pattern.UNICODE_CASE (0x40) is
        // added so case folding also covers non-ASCII letters.
        Pattern pattern = Pattern.compile(regex, (flags & 2) != 0 ? flags | 0x40 : flags);
        Matcher matcher = pattern.matcher(str);
        bs5 match = x27.i(matcher, 0, str);
        if (match != null) {
            yr5 group = match.c.b(1);
            if (group != null) {
                return group.a;
            }
        }
        return null;
    }

    /**
     * Flag 0 is Html.FROM_HTML_MODE_LEGACY, which separates block-level elements with blank lines;
     * the input first goes through wx8.C0.
     */
    public static final Spanned fromHtmlString(String str) {
        Spanned fromHtml = Html.fromHtml(wx8.C0(str).toString(), 0);
        return fromHtml;
    }

    /**
     * Derives a file name from a URL by trying, in order, the filename query parameter, the text
     * between a percent-encoded filename= and quote pair, and the last path segment. A candidate
     * without an extension gives null; otherwise, candidates not taken from the query parameter
     * are URL-decoded as UTF-8.
     */
    public static final String parseContentDispositionFilename(String str) {
        String queryParameterValue = queryParameterValue(str, "filename");
        // getQueryParameter already returns a decoded value, so only the other two sources are
        // decoded below; decoding a query value again would turn a name given as "a%252F.pdf",
        // first decoded to "a%2F.pdf", into "a/.pdf".
        boolean alreadyDecoded = queryParameterValue != null;
        if (queryParameterValue == null) {
            // (.*) is greedy, so the capture runs to the last %22 in the string;
            // "filename%3D%22a.pdf%22" gives "a.pdf".
            queryParameterValue = findFirstCaptureGroup(str, "filename%3D%22(.*)%22");
            if (queryParameterValue == null) {
                queryParameterValue = extractPathSegment(str);
            }
        }
        // A name without a trailing letter-or-digit extension is rejected as null, even when the
        // query parameter supplied it.
        if (fileExtension(queryParameterValue) != null) {
            if (alreadyDecoded) {
                return queryParameterValue;
            }
            try {
                // URLDecoder also turns '+' into a space, so "my+file.pdf" taken from a path comes
                // back as "my file.pdf".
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

    /**
     * Keeps the text after the '/' index that wx8.b0 reports, then passes it through wx8.y0 with
     * "?", "#" and "@" in turn. If that index were -1, the + 1 would start the substring at 0 and
     * keep the whole string.
     */
    public static final String extractPathSegment(String str) {
        return wx8.y0(wx8.y0(wx8.y0(str.substring(wx8.b0(str, '/', 0, 6) + 1), "?"), "#"), "@");
    }

    public static final String queryParameterValue(String str, String name) {
        Uri parse = Uri.parse(str);
        // The isHierarchical check comes first because getQueryParameter throws
        // UnsupportedOperationException on an opaque Uri such as "mailto:x", which gives null here
        // instead; a missing parameter also gives null, and a repeated one yields its first value.
        return parse.isHierarchical() ? parse.getQueryParameter(name) : null;
    }

}
