/*
 * Holds the locals of MapOwner.map across a suspension. The receiver, map, sink and key fields
 * keep their values between steps. invokeSuspend stores the result, sets label's sign bit and
 * re-enters map with itself.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class SuspendMapState extends InterceptingContinuation {
    public final MapOwner parent;
    public MapOwner receiver;
    public int label;
    public LinkedHashMap map;
    public ResumeCapture sink;
    public String key;
    public Object result;

    public SuspendMapState(MapOwner parent, CompletionContinuation continuation) {
        super(continuation);
        this.parent = parent;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        MapOwner o = this.parent;
        return o.map(null, this);
    }
}
