/*
 * A suspend lambda with two variants for a NewPingFragment, chosen by mode. Mode 0 enables or
 * disables the send button from a boolean, and any other mode shows or hides the status view.
 * create and invoke both build a fresh instance with the same fragment and mode and store the
 * boolean in value. invoke then runs invokeSuspend on that copy straight away.
 */
package unnamed;

import com.evberio.shared.library.origin.feature.chat.NewPingFragment;

import kotlin.Unit;

public final class PingToggleLambda extends q09 implements BinaryFunction {
    /**
     * Filled in by create or invoke right after construction and read only by invokeSuspend; it
     * holds the boolean argument.
     */
    public boolean value;
    public final byte mode;
    public final NewPingFragment fragment;

    public PingToggleLambda(NewPingFragment fragment, Continuation3 completion, byte mode) {
        super(2, completion);
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Continuation3 create(Object value, Continuation3 completion) {
        byte mode = this.mode;
        NewPingFragment newPingFragment = this.fragment;
        // Only mode 0 is a distinct case; every other mode is copied as 1, which invokeSuspend
        // treats the same way.
        switch (mode) {
            case 0 -> {
                PingToggleLambda pingToggleLambda = new PingToggleLambda(newPingFragment, completion, (byte) 0);
                pingToggleLambda.value = (Boolean) value;
                return pingToggleLambda;
            }
            default -> {
                PingToggleLambda pingToggleLambda = new PingToggleLambda(newPingFragment, completion, (byte) 1);
                pingToggleLambda.value = (Boolean) value;
                return pingToggleLambda;
            }
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        byte mode = this.mode;
        NewPingFragment newPingFragment = this.fragment;
        boolean booleanValue = (Boolean) p1;
        Continuation3 continuation3 = (Continuation3) p2;
        // Like create, this builds a new instance instead of reusing this one, so each call
        // carries its own value and continuation.
        switch (mode) {
            case 0 -> {
                PingToggleLambda pingToggleLambda = new PingToggleLambda(newPingFragment, continuation3, (byte) 0);
                pingToggleLambda.value = booleanValue;
                return pingToggleLambda.invokeSuspend(Unit.INSTANCE);
            }
            default -> {
                PingToggleLambda pingToggleLambda = new PingToggleLambda(newPingFragment, continuation3, (byte) 1);
                pingToggleLambda.value = booleanValue;
                return pingToggleLambda.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        byte mode = this.mode;
        NewPingFragment newPingFragment = this.fragment;
        boolean enabled = this.value;
        switch (mode) {
            case 0 -> {
                CoroutineUtils2.v(obj);
                lr4[] properties = NewPingFragment.properties;
                NewPingFragment.findSendButton(newPingFragment.getBinding6()).setEnabled(enabled);
                return Unit.INSTANCE;
            }
            default -> {
                CoroutineUtils2.v(obj);
                lr4[] properties = NewPingFragment.properties;
                // 0 is View.VISIBLE and 8 is View.GONE, so false removes the status view from the
                // layout instead of only hiding it.
                newPingFragment.getBinding6().statusView.setVisibility(enabled ? 0 : 8);
                return Unit.INSTANCE;
            }
        }
    }
}
