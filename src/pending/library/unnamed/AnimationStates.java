/*
 * Builds an mv8 state that animates toward a target with a zr8 spec. animateDp and animateFloat
 * choose defaults from bits of i2, pick a spec and a label, repack their changed bits, and
 * delegate to animateCore. animateCore keeps its result state, hn animatable, channel, send action
 * and effect in composer slots. It reuses each cached object unless the slot holds the im1.a
 * marker or its inputs changed. It returns the stored result, or animatable.d while the result is
 * null.
 */
package unnamed;

import java.util.Map;

public abstract class AnimationStates {
    public static final zr8 defaultSpec;
    public static final zr8 bouncySpec;

    static {
        defaultSpec = jc2.X(0.0f, 0.0f, null, 7);
        // Reading nca.a makes sure nca is initialized before the next spec is built.
        Map map = nca.a;
        bouncySpec = jc2.X(0.0f, 0.0f, new yo2(0.4f), 3);
    }

    public static final mv8 animateDp(float f, zr8 animationSpec, jm1 composer, int i, int i2) {
        // Bit 2 of i2 replaces the passed spec with bouncySpec.
        zr8 spec = (i2 & 2) != 0 ? bouncySpec : animationSpec;
        yo2 target = new yo2(f);
        gp9 converter = sv7.s;
        int shifted = i << 6;
        // Bits 1 to 3 of i stay where they are and bits 4 to 6 move up by 3. Bits 7 to 9 and 10 to
        // 12 move up by 6, so i = 0x70 becomes 0x380. Passing 8 as the last argument makes
        // animateCore null the threshold.
        return animateCore(target, converter, spec, null, "DpAnimation", composer, (i & 0xe) | ((i << 3) & 0x380) | (0xe000 & shifted) | (shifted & 0x70000), 8);
    }

    public static final mv8 animateFloat(float f, zr8 animationSpec, jm1 composer, int i, int i2) {
        if ((i2 & 2) != 0) {
            animationSpec = defaultSpec;
        }
        // Bit 8 of i2 set gives "FloatAnimation"; otherwise the label is "ScrimAlphaAnimation".
        String label = (i2 & 8) != 0 ? "FloatAnimation" : "ScrimAlphaAnimation";
        zr8 spec;
        // This is an identity check. Only the defaultSpec object itself takes this branch, which
        // caches a spec built with 0.01f and rebuilds it when c(0.01f) reports a change or the
        // slot is empty. Each branch opens its own keyed group with X and closes it with p(false).
        if (animationSpec == defaultSpec) {
            do3 composerImpl = (do3) composer;
            composerImpl.X(1144115775);
            boolean changed = composerImpl.c(0.01f);
            Object cached = composerImpl.K();
            if (changed || cached == im1.a) {
                cached = jc2.X(0.0f, 0.0f, 0.01f, 3);
                composerImpl.i0(cached);
            }
            spec = (zr8) cached;
            composerImpl.p(false);
        } else {
            do3 composerImpl = (do3) composer;
            composerImpl.X(1144225701);
            composerImpl.p(false);
            spec = animationSpec;
        }
        // Keeps bits 10 to 12 of i, moved to bits 13 to 15.
        return animateCore(f, sv7.q, spec, null, label, composer, (i << 3) & 0xe000, 0);
    }

    public static final mv8 animateCore(Object target, gp9 converter, vp animationSpec, Float threshold, String label, jm1 composer, int changed, int defaults) {
        // Bit 8 of defaults discards any passed threshold.
        if ((defaults & 8) != 0) {
            threshold = null;
        }
        do3 composerImpl = (do3) composer;
        Object cached = composerImpl.K();
        xu7 empty = im1.a;
        if (cached == empty) {
            cached = nd8.l(null);
            composerImpl.i0(cached);
        }
        mv8 resultState = (e56) cached;
        Object cachedAnimatable = composerImpl.K();
        if (cachedAnimatable == empty) {
            cachedAnimatable = new hn(target, converter, threshold, label);
            composerImpl.i0(cachedAnimatable);
        }
        hn animatable = (hn) cachedAnimatable;
        e56 listenerState = nd8.o(null, composerImpl);
        // A spring spec takes over the threshold when it differs from the spec's own.
        if (threshold != null && animationSpec instanceof zr8) {
            zr8 spring = (zr8) animationSpec;
            if (!eh4.A(spring.c, threshold)) {
                float first = spring.a;
                float second = spring.b;
                animationSpec = new zr8(first, second, threshold);
            }
        }
        e56 specState = nd8.o(animationSpec, composerImpl);
        Object cachedChannel = composerImpl.K();
        if (cachedChannel == empty) {
            cachedChannel = d4a.k(-1, 6, null);
            composerImpl.i0(cachedChannel);
        }
        x61 channel = (x61) cachedChannel;
        // If bits 1 to 3 of changed XOR 6 exceed 4, for example 0, h(target) decides. A value of 4
        // counts as changed outright, while 2 or 6 count as unchanged. The single | makes
        // h(channel) run every time.
        boolean targetChanged = composerImpl.h(channel) | ((((changed & 0xe) ^ 6) > 4 && composerImpl.h(target)) || (changed & 6) == 4);
        Object cachedSend = composerImpl.K();
        if (targetChanged || cachedSend == empty) {
            cachedSend = new t3(channel, target, (byte) 7);
            composerImpl.i0(cachedSend);
        }
        cm0.Y(composerImpl, (yl3) cachedSend);
        // The non-short-circuit | makes all four checks run on every pass, so the composer sees
        // the same sequence each time.
        boolean effectChanged = composerImpl.h(channel) | composerImpl.h(animatable) | composerImpl.f(specState) | composerImpl.f(listenerState);
        Object cachedEffect = composerImpl.K();
        if (effectChanged || cachedEffect == empty) {
            in effect = new in(channel, animatable, specState, listenerState, null, (byte) 0);
            composerImpl.i0(effect);
            cachedEffect = effect;
        }
        cm0.i(composerImpl, (om3) cachedEffect, channel);
        mv8 value = (mv8) resultState.getValue();
        return value == null ? animatable.d : value;
    }
}
