/*
 * Action that uses its kind byte to pick one of two reads from an AnimationState. Even kinds from
 * 0 to 28 return the value of its cached holder, while odd kinds and every other value call
 * resolve(). The kind is fixed at construction, so each instance always performs the same read.
 */
package unnamed;

import androidx.compose.animation.core.AnimationState;

/** @noinspection unused*/
public final class SwitchingInvoker implements Action {
    public final byte kind;
    /**
     * The state read on each invoke; it is not null-checked, so a null owner fails on the first
     * invoke.
     */
    public final AnimationState owner;

    public SwitchingInvoker(AnimationState owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        AnimationState o = owner;
        // For example, kind 4 returns o.cached.getValue(), kind 5 calls o.resolve(), and kind 30
        // or any negative byte falls through to default and also calls o.resolve().
        switch (kind) {
            case 0:
                return o.cached.getValue();
            case 1:
                return o.resolve();
            case 2:
                return o.cached.getValue();
            case 3:
                return o.resolve();
            case 4:
                return o.cached.getValue();
            case 5:
                return o.resolve();
            case 6:
                return o.cached.getValue();
            case 7:
                return o.resolve();
            case 8:
                return o.cached.getValue();
            case 9:
                return o.resolve();
            case 10:
                return o.cached.getValue();
            case 11:
                return o.resolve();
            case 12:
                return o.cached.getValue();
            case 13:
                return o.resolve();
            case 14:
                return o.cached.getValue();
            case 15:
                return o.resolve();
            case 16:
                return o.cached.getValue();
            case 17:
                return o.resolve();
            case 18:
                return o.cached.getValue();
            case 19:
                return o.resolve();
            case 20:
                return o.cached.getValue();
            case 21:
                return o.resolve();
            case 22:
                return o.cached.getValue();
            case 23:
                return o.resolve();
            case 24:
                return o.cached.getValue();
            case 25:
                return o.resolve();
            case 26:
                return o.cached.getValue();
            case 27:
                return o.resolve();
            case 28:
                return o.cached.getValue();
            default:
                return o.resolve();
        }
    }
}
