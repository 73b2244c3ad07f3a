/*
 * Jetpack Compose composables for a tooltip surface, tooltip text and the tooltip's show/hide
 * animation, plus a remembered tooltip state holder. TooltipText resolves theme defaults and a
 * remembered TooltipDescriptor into a modifier and calls TooltipSurface, which draws through
 * SurfaceCompat.drawSurface. TooltipAnimated reads a transition from the passed state, animates
 * scale between 0.8 and 1 and alpha between 0 and 1, and hands both to TooltipHost.render. Each
 * composable packs per-parameter check results into 3-bit groups of an int and runs its body or
 * the else branch from that int. Each then stores an object holding its arguments.
 */
package unnamed;

import androidx.compose.material3.TooltipDefaults;
import androidx.compose.material3.TooltipState;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.Snapshot;

public abstract class TooltipComposables {
    public static final PaddingSpec DefaultPadding = new PaddingSpec(8.0f, 4.0f, 8.0f, 4.0f);

    public static final void TooltipSurface(TooltipState state, Chainable modifier, float contentElevation, SurfaceStyle contentBackgroundColor, long contentBorderColor, long contentShadowColor, ComposeContentLambda8 content, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.Z(-343758958);
        // Group n occupies bits 3n+1 to 3n+3. When the caller left a group at 0, it becomes 4·8^n
        // if the check call returns true and 2·8^n otherwise. For state, bit 3 of changed picks h
        // over f. The modifier group is always recomputed, giving 32 or 16.
        int dirty = ((changed & 6) == 0 ? (((changed & 8) == 0 ? composerImpl.f(state) : composerImpl.h(state)) ? 4 : 2) | changed : changed) | (composerImpl.f(modifier) ? 32 : 16);
        if ((changed & 384) == 0) {
            // Group 2 comes from a check on null rather than a parameter; groups 3 to 6 then take
            // elevation, background, border color and shadow color.
            dirty |= true != composerImpl.f(null) ? 128 : 256;
        }
        if ((changed & 3072) == 0) {
            dirty |= true != composerImpl.c(contentElevation) ? 1024 : 2048;
        }
        if ((changed & 24576) == 0) {
            dirty |= true != composerImpl.f(contentBackgroundColor) ? 8192 : 16384;
        }
        if ((196608 & changed) == 0) {
            dirty |= true != composerImpl.e(contentBorderColor) ? 65536 : 131072;
        }
        if ((1572864 & changed) == 0) {
            dirty |= true != composerImpl.e(contentShadowColor) ? 524288 : 1048576;
        }
        // Groups 7 and 8 both come from checks on the constant 0.0f, using the same 4-or-2 rule.
        if ((12582912 & changed) == 0) {
            dirty |= true != composerImpl.c(0.0f) ? 4194304 : 8388608;
        }
        if ((100663296 & changed) == 0) {
            dirty |= true == composerImpl.c(0.0f) ? 67108864 : 33554432;
        }
        if (composerImpl.N(dirty & 1, (306783379 & dirty) != 306783378)) {
            composerImpl.S();
            if ((changed & 1) != 0 && !composerImpl.x()) {
                composerImpl.Q();
            }
            composerImpl.q();
            composerImpl.X(-1719845879);
            composerImpl.p(false);
            // Elevation, border color and the caller's content are captured in this inner lambda,
            // so only modifier, background and shadow color reach drawSurface directly.
            ComposeContentLambda8 composable = ComposeKeys.composableLambda(-1573998995, new TooltipSurfaceLambda(contentElevation, contentBorderColor, content), composerImpl);
            int shifted = dirty >> 9;
            // The forwarded flags are remapped. dirty >> 12 & 0x380 moves the shadow group from
            // bits 19–21 to bits 7–9, and dirty >> 9 moves groups 7 and 8 down to bits 13–18,
            // beside the fixed 0xc00000 bits.
            SurfaceCompat.drawSurface(modifier, contentBackgroundColor, contentShadowColor, 0L, 0.0f, 0.0f, null, composable, composerImpl, dirty >> 12 & 0x380 | 0xc00000 | 0xe000 & shifted | shifted & 0x70000, 72);
        } else {
            composerImpl.Q();
        }
        ScopeUpdate scope = composerImpl.r();
        if (scope != null) {
            // The stored object keeps the caller's original changed value, not dirty, so a call
            // made from it works the groups out again from the same starting bits.
            scope.block = new TooltipSurfaceUpdate(state, modifier, contentElevation, contentBackgroundColor, contentBorderColor, contentShadowColor, content, changed);
        }
    }

    public static final void TooltipText(TooltipState state, String text, Chainable modifier, float paddingvalues, SurfaceStyle contentBackgroundColor, long contentBorderColor, long contentShadowColor, ComposeContentLambda8 content, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.Z(1931523930);
        int dirty;
        // State and text use the same 4-or-2 grouping as TooltipSurface. From the modifier on,
        // fixed bit patterns are ORed in instead of checks, and three of them are added only when
        // the caller's group for that parameter is 0.
        if ((changed & 6) == 0) {
            dirty = changed | (((changed & 8) == 0 ? composerImpl.f(state) : composerImpl.h(state)) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.f(text) ? 32 : 16;
        }
        int withDefaults = dirty | 0x6d80;
        if ((changed & 196608) == 0) {
            withDefaults = 0x16d80 | dirty;
        }
        if ((changed & 1572864) == 0) {
            withDefaults |= 0x80000;
        }
        int flags = ((changed & 12582912) == 0 ? withDefaults | 0x400000 : withDefaults) | 0x36000000;
        SurfaceStyle resolvedBackground;
        Chainable resolvedModifier;
        if (composerImpl.N(flags & 1, (306783379 & flags) != 306783378)) {
            composerImpl.S();
            ModifierCompanion builder = ModifierCompanion.a;
            int resolved;
            // With bit 0 of changed set and x() false, the caller's modifier, background, colors
            // and padding are kept. Otherwise the modifier becomes ModifierCompanion.a and the
            // rest become theme values, so the values passed in are used only on the first branch.
            // Both branches clear bits 16 to 24 of the flags.
            if ((changed & 1) != 0 && !composerImpl.x()) {
                composerImpl.Q();
                resolvedModifier = modifier;
                resolved = flags & 0xfe00ffff;
                resolvedBackground = contentBackgroundColor;
            } else {
                resolvedBackground = SurfaceStyles.of(4, composerImpl);
                contentBorderColor = ColorTokens.resolve(3, composerImpl);
                contentShadowColor = ColorTokens.resolve(5, composerImpl);
                paddingvalues = UiHelpers2.maxWidth;
                resolved = flags & 0xfe00ffff;
                resolvedModifier = builder;
            }
            composerImpl.q();
            // True when the text group holds 32, the value set when f(text) returned true. Then,
            // or when K gives the Composer.Companion.a value, a new descriptor is built and passed
            // to i0; otherwise the one from K is reused.
            boolean textChanged = (resolved & 112) == 32;
            Object o = composerImpl.K();
            if (textChanged || o == Composer.Companion.a) {
                o = new TooltipDescriptor(text, (byte) 1);
                composerImpl.i0(o);
            }
            // The remembered descriptor is the callback given to FocusModifiers.b, and the
            // resolved modifier is chained after that element with x.
            Chainable tooltipModifier = FocusModifiers.b(builder, false, (Callback) o).x(resolvedModifier);
            int shifted = resolved >> 3;
            // Only the state group stays in place. The groups picked by the other masks move down
            // one position (3 bits) before reaching TooltipSurface, and bits 28 and 29 are set as
            // fixed values.
            TooltipSurface(state, tooltipModifier, paddingvalues, resolvedBackground, contentBorderColor, contentShadowColor, content, composerImpl, resolved & 14 | shifted & 896 | shifted & 7168 | 0x1c00000 & shifted | shifted & 0xe000000 | 0x30000000);
        } else {
            composerImpl.Q();
            resolvedModifier = modifier;
            resolvedBackground = contentBackgroundColor;
        }
        ScopeUpdate scope = composerImpl.r();
        if (scope != null) {
            // The stored object receives the resolved modifier, background, colors and padding, so
            // a call made from it passes those instead of the caller's originals.
            scope.block = new DeferredCall(state, text, resolvedModifier, paddingvalues, resolvedBackground, contentBorderColor, contentShadowColor, content, changed);
        }
    }

    public static final void TooltipAnimated(TooltipAnimationSource animationSource, ComposeContentLambda8 content, TooltipRememberer contentState, Chainable contextModifier, boolean isVisible, ComposeContentLambda8 tooltipText, Composer composer, int changed, int changed1) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.Z(-293753984);
        // Group 0 comes from the animation source and group 2 from contentState; the content
        // lambda's group 1 is not checked.
        int dirty = changed | (composerImpl.f(animationSource) ? 4 : 2) | (composerImpl.f(contentState) ? 256 : 128);
        int modifierDefault = changed1 & 8;
        int withModifier;
        Chainable contextModifier2;
        // Bit 3 of changed1 marks the modifier as defaulted: its group is set to 3072 without a
        // check, and the body swaps in ModifierCompanion.a.
        if (modifierDefault != 0) {
            withModifier = dirty | 3072;
            contextModifier2 = contextModifier;
        } else {
            contextModifier2 = contextModifier;
            withModifier = dirty | (composerImpl.f(contextModifier) ? 2048 : 1024);
        }
        int flags = withModifier | 0xdb6000;
        if ((changed & 100663296) == 0) {
            flags |= composerImpl.h(tooltipText) ? 67108864 : 33554432;
        }
        if (composerImpl.N(flags & 1, (38347923 & flags) != 38347922)) {
            contextModifier2 = modifierDefault != 0 ? ModifierCompanion.a : contextModifier2;
            // The transition is built from contentState.b under the label tooltip transition; its
            // values drive both animations below.
            TooltipTransition updateTransition = SettingsComposables.w(contentState.b, "tooltip transition", composerImpl, 48);
            Object o = composerImpl.K();
            Callback noObserver = null;
            Tagged2 empty = Composer.Companion.a;
            if (o == empty) {
                o = ViewHelpers2.createState(null);
                composerImpl.i0(o);
            }
            // Starts as null and is shared by the tooltip text lambda and the scale factory.
            MutableState stateHolder = (MutableState) o;
            Object o1 = composerImpl.K();
            if (o1 == empty) {
                new ValueSetter(stateHolder, (byte) 26);
                o1 = new TooltipState();
                composerImpl.i0(o1);
            }
            TooltipState tooltipState = (TooltipState) o1;
            ComposeContentLambda8 composable = ComposeKeys.composableLambda(-23901870, new SignupScreenLambda(stateHolder, tooltipText, (byte) 12), composerImpl);
            Object o2 = composerImpl.K();
            if (o2 == empty) {
                o2 = ViewHelpers2.createState(null);
                composerImpl.i0(o2);
            }
            MutableState state = (MutableState) o2;
            Object o3 = composerImpl.K();
            if (o3 == empty) {
                // Created only when the slot is empty; it combines stateHolder with the second
                // state and reaches the host content as scaleValue$delegate.
                o3 = ComposeMetrics.createWrapper(new TooltipStateFactory(stateHolder, state, (byte) 2));
                composerImpl.i0(o3);
            }
            ValueHolder4 scaleValue$delegate = (ValueHolder4) o3;
            MotionSpec scaleAnimationSpec = SpringSpecs.forToken(1, composerImpl);
            MotionSpec peekInfoTextAnimationSpec = SpringSpecs.forToken(4, composerImpl);
            FunctionPair createAnimatedFloat = CommonUtils.defaultSpringPair;
            Object currentScaleState;
            // When g() is false, c() is read between SnapshotUtils.e and SnapshotUtils.g and
            // stored through i0, with the saved observer and previous snapshot restored in finally
            // even if c() throws. The stored value is reused until f(updateTransition) returns
            // true. When g() is true, c() is read on every pass.
            if (!updateTransition.g()) {
                composerImpl.X(1666573488);
                boolean currentChanged = composerImpl.f(updateTransition);
                currentScaleState = composerImpl.K();
                if (currentChanged || currentScaleState == empty) {
                    Snapshot snapshot = SnapshotUtils.c();
                    Callback readObserver;
                    if (snapshot != null) {
                        readObserver = snapshot.e();
                    } else {
                        readObserver = null;
                    }
                    Snapshot previous = SnapshotUtils.e(snapshot);
                    try {
                        currentScaleState = updateTransition.c();
                    } finally {
                        SnapshotUtils.g(snapshot, previous, readObserver);
                    }
                    composerImpl.i0(currentScaleState);
                }
                composerImpl.p(false);
            } else {
                composerImpl.X(1666827533);
                composerImpl.p(false);
                currentScaleState = updateTransition.c();
            }
            boolean currentVisible = (Boolean) currentScaleState;
            composerImpl.X(838300572);
            float one = 1.0f;
            // Visible maps to full scale and hidden to 0.8: a change from false to true animates
            // scale from 0.8 to 1.0 with the spring from token 1.
            float initialScale = currentVisible ? 1.0f : 0.8f;
            composerImpl.p(false);
            Float initialScaleValue = initialScale;
            boolean scaleTargetChanged = composerImpl.f(updateTransition);
            Object o5 = composerImpl.K();
            if (scaleTargetChanged || o5 == empty) {
                o5 = ComposeMetrics.createWrapper(new TooltipAlphaFactory(updateTransition, (byte) 0));
                composerImpl.i0(o5);
            }
            boolean targetVisible = (Boolean) ((ValueHolder4) o5).getValue();
            composerImpl.X(838300572);
            float targetScale = targetVisible ? 1.0f : 0.8f;
            composerImpl.p(false);
            Float targetScaleValue = targetScale;
            boolean scaleValueChanged = composerImpl.f(updateTransition);
            Object o6 = composerImpl.K();
            if (scaleValueChanged || o6 == empty) {
                o6 = ComposeMetrics.createWrapper(new TooltipAlphaFactory(updateTransition, (byte) 1));
                composerImpl.i0(o6);
            }
            TooltipValue animationTooltipState = (TooltipValue) ((ValueHolder4) o6).getValue();
            composerImpl.X(-1664496585);
            composerImpl.p(false);
            AnimatedValuesHolder scale$delegate = SettingsComposables.q(updateTransition, initialScaleValue, targetScaleValue, scaleAnimationSpec, createAnimatedFloat, composerImpl, 196608);
            Object currentAlphaState;
            if (!updateTransition.g()) {
                composerImpl.X(1666573488);
                boolean currentChanged = composerImpl.f(updateTransition);
                currentAlphaState = composerImpl.K();
                if (currentChanged || currentAlphaState == empty) {
                    Snapshot snapshot = SnapshotUtils.c();
                    Callback readObserver = snapshot != null ? snapshot.e() : noObserver;
                    Snapshot previous = SnapshotUtils.e(snapshot);
                    try {
                        currentAlphaState = updateTransition.c();
                    } finally {
                        SnapshotUtils.g(snapshot, previous, readObserver);
                    }
                    composerImpl.i0(currentAlphaState);
                }
                composerImpl.p(false);
            } else {
                composerImpl.X(1666827533);
                composerImpl.p(false);
                currentAlphaState = updateTransition.c();
            }
            boolean currentShown = (Boolean) currentAlphaState;
            composerImpl.X(-1903393104);
            // Alpha follows the same pattern with hidden as 0 and shown as 1, so showing fades
            // from 0.0 to 1.0 with the spring from token 4.
            float initialAlpha = currentShown ? 1.0f : 0.0f;
            composerImpl.p(false);
            Float initialAlphaValue = initialAlpha;
            boolean alphaTargetChanged = composerImpl.f(updateTransition);
            Object o8 = composerImpl.K();
            if (alphaTargetChanged || o8 == empty) {
                o8 = ComposeMetrics.createWrapper(new TooltipAlphaFactory(updateTransition, (byte) 2));
                composerImpl.i0(o8);
            }
            boolean targetShown = (Boolean) ((ValueHolder4) o8).getValue();
            composerImpl.X(-1903393104);
            float targetAlpha = !targetShown ? 0.0f : one;
            composerImpl.p(false);
            Float targetAlphaValue = targetAlpha;
            boolean alphaValueChanged = composerImpl.f(updateTransition);
            Object o9 = composerImpl.K();
            if (alphaValueChanged || o9 == empty) {
                o9 = ComposeMetrics.createWrapper(new TooltipAlphaFactory(updateTransition, (byte) 3));
                composerImpl.i0(o9);
            }
            TooltipValue animationTooltipState2 = (TooltipValue) ((ValueHolder4) o9).getValue();
            composerImpl.X(-111222965);
            composerImpl.p(false);
            AnimatedValuesHolder alpha$delegate = SettingsComposables.q(updateTransition, initialAlphaValue, targetAlphaValue, peekInfoTextAnimationSpec, createAnimatedFloat, composerImpl, 196608);
            // The host receives the animation source, content state and modifier groups straight
            // from flags. The caller's content is wrapped together with the second state, both
            // animated values, the scale factory and the remembered TooltipState.
            TooltipHost.render(animationSource, ComposeKeys.composableLambda(-527401546, new ComposableAction(state, scale$delegate, alpha$delegate, scaleValue$delegate, content, tooltipState, (byte) 5), composerImpl), contentState, contextModifier2, composable, composerImpl, flags & 14 | 0x6000030 | flags & 896 | flags & 7168 | 0xdb6000);
            isVisible = true;
        } else {
            composerImpl.Q();
        }
        ScopeUpdate scope = composerImpl.r();
        if (scope != null) {
            scope.block = new UpdatingComposableLambda(animationSource, content, contentState, contextModifier2, isVisible, tooltipText, changed, changed1);
        }
    }

    public static final TooltipRememberer rememberTooltipState(Composer composer) {
        TooltipSpec spec = TooltipDefaults.a;
        // The non-short-circuit | makes both g(false) and f(spec) run on every call. The holder is
        // rebuilt when either returns true or K gives the Composer.Companion.a value; otherwise
        // the earlier one is returned.
        boolean f = ((ComposerImpl) composer).g(false) | ((ComposerImpl) composer).f(spec);
        ComposerImpl composerImpl = (ComposerImpl) composer;
        Object o = composerImpl.K();
        if (f || o == Composer.Companion.a) {
            o = new TooltipRememberer(spec);
            composerImpl.i0(o);
        }
        return (TooltipRememberer) o;
    }
}
