/*
 * Handles one animation frame per invoke call: it passes the change in the frame's value to a
 * scroll consumer and keeps the total applied so far in a FloatHolder. Kind 0 builds an
 * AnimationAction from the list constructor's fields and hands the frame to it. Kind 1 stops once
 * the value's magnitude reaches the target's. Every other kind stops when the consumer leaves more
 * than 0.5 of a delta unused or the value had to be held at the target. The FloatHolder is updated
 * after each dispatch, so the next frame sends only the new change.
 */
package unnamed;

import androidx.compose.ui.node.NodeChain;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Unit;

/**
 * Library cases of AnimationAction, kept out of the build: Compose foundation's decay animations
 * (animateScrollBy and fling), which the served library runs itself.
 */
final class AnimationActionLibraryCases
implements Mapper {
    /**
     * Set to 0 by the list constructor; the other constructor takes it from its caller.
     */
    public final byte kind;
    public final float target;
    /**
     * Holds the FloatHolder with the value already applied, or the List for kind 0.
     */
    public final Object source;
    public final Object spec;
    public final FunctionMarker handler;

    AnimationActionLibraryCases(float target, FloatHolder floatHolder, FloatDecay floatDecay, Mapper mapper, byte kind) {
        this.kind = kind;
        this.target = target;
        this.source = floatHolder;
        this.spec = floatDecay;
        this.handler = mapper;
    }

    AnimationActionLibraryCases(List list, float target, ComposeColorRep colorRep, BinaryFunction binaryFunction) {
        this.kind = 0;
        this.source = list;
        this.target = target;
        this.spec = colorRep;
        this.handler = binaryFunction;
    }

    @Override
    public final Object invoke(Object object) {
        byte kind = this.kind;
        float target = this.target;
        FunctionMarker handler = this.handler;
        Object spec = this.spec;
        Object source = this.source;
        switch (kind) {
            // Kind 0 runs in AnimationAction.
            case 0:
                // A new AnimationAction is built from the stored fields on every frame.
                return new AnimationAction((List)source, target, (ComposeColorRep)spec, (BinaryFunction)handler).invoke(object);
            case 1: {
                FloatHolder floatHolder = (FloatHolder)source;
                FloatDecay floatDecay = (FloatDecay)spec;
                ScrollTarget scrollTarget = (ScrollTarget)handler;
                AnimationFrame animationFrame = (AnimationFrame)object;
                // Compares magnitudes, so a target of -100 counts as reached once the value's
                // magnitude is 100 or more, whether the value is -120 or 120.
                float current = Math.abs(((Number)animationFrame.value.getValue()).floatValue());
                float limit = Math.abs(target);
                ObservedValue value = animationFrame.value;
                if (current >= limit) {
                    float clamped = NodeChain.takeOrElse(((Number)value.getValue()).floatValue(), target);
                    // Sends only the change since the last frame: with 40 already applied and 55
                    // now, 15 goes out, and the frame is then cancelled.
                    NodeChain.dispatchDelta(animationFrame, floatDecay, scrollTarget, clamped - floatHolder.value);
                    animationFrame.cancel();
                    floatHolder.value = clamped;
                } else {
                    // Sends the same incremental delta but keeps the animation running.
                    NodeChain.dispatchDelta(animationFrame, floatDecay, scrollTarget, ((Number)value.getValue()).floatValue() - floatHolder.value);
                    floatHolder.value = ((Number)value.getValue()).floatValue();
                }
                return Unit.INSTANCE;
            }
            default: {
                FloatHolder floatHolder = (FloatHolder)source;
                FloatDecay floatDecay = (FloatDecay)spec;
                Mapper mapper = (Mapper)handler;
                AnimationFrame animationFrame = (AnimationFrame)object;
                float clamped = NodeChain.takeOrElse(((Number)animationFrame.value.getValue()).floatValue(), target);
                float delta = clamped - floatHolder.value;
                float consumed;
                try {
                    // A consumer that throws CancellationException ends the animation and counts
                    // as consuming nothing.
                    consumed = floatDecay.consume(delta);
                }
                catch (CancellationException cancellationException) {
                    animationFrame.cancel();
                    consumed = 0.0f;
                }
                mapper.invoke(Float.valueOf(consumed));
                // With a delta of 10 and 9.2 consumed, 0.8 is left over, which is above 0.5, so
                // the frame is cancelled; a value that takeOrElse changed also stops it.
                if (Math.abs(delta - consumed) > 0.5f || clamped != ((Number)animationFrame.value.getValue()).floatValue()) {
                    animationFrame.cancel();
                }
                // Advances by the amount consumed, not by the delta.
                floatHolder.value += consumed;
                return Unit.INSTANCE;
            }
        }
    }
}
