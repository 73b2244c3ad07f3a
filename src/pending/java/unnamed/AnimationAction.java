/*
 * Mapper whose invoke branches on a kind byte. Kind 0 registers list.size() items on a
 * ComposeScope, each built from the list, the float target, a color spec and a two-argument
 * handler. Every other kind is rebuilt as an AnimationActionLibraryCases from the same fields and
 * run there. Both constructors share the untyped source, spec and handler slots, and invoke casts
 * them back according to kind.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;

public final class AnimationAction
implements Mapper {
    /**
     * The list constructor always sets 0; the float constructor passes its argument through, so it
     * must be given a nonzero kind, or invoke would cast its FloatHolder to List.
     */
    public final byte kind;
    public final float target;
    /**
     * Untyped slots reused by both constructors. A kind that disagrees with the constructor used
     * makes invoke fail with ClassCastException.
     */
    public final Object source;
    public final Object spec;
    public final FunctionMarker handler;

    public AnimationAction(float target, FloatHolder floatHolder, FloatDecay floatDecay, Mapper mapper, byte kind) {
        this.kind = kind;
        this.target = target;
        this.source = floatHolder;
        this.spec = floatDecay;
        this.handler = mapper;
    }

    public AnimationAction(List list, float target, ComposeColorRep colorRep, BinaryFunction binaryFunction) {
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
            case 0: {
                List list = (List)source;
                ComposeColorRep colorRep = (ComposeColorRep)spec;
                BinaryFunction binaryFunction = (BinaryFunction)handler;
                ComposeScope scope = (ComposeScope)object;
                int size = list.size();
                // ItemProvider supplies entries from the list; IconListItem receives the list
                // twice along with the target and the color spec, and is wrapped in the content
                // lambda passed to items.
                ItemProvider itemProvider = new ItemProvider(list, (byte)2);
                IconListItem iconListItem = new IconListItem(list, this.target, colorRep, binaryFunction, list);
                scope.items(size, null, itemProvider, new ComposeContentLambda8(2039820996, true, iconListItem));
                return Unit.INSTANCE;
            }
            // Library kinds (1 and the floatDecay default) run in AnimationActionLibraryCases.
            default:
                // A new delegate is built on every call; it gets the same target, holder, decay,
                // mapper and kind, so it decides the branch for each nonzero kind.
                return new AnimationActionLibraryCases(target, (FloatHolder)source, (FloatDecay)spec, (Mapper)handler, kind).invoke(object);
        }
    }
}
