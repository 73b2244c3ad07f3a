/*
 * Two-argument function object that stores the arguments for one of two composable calls and
 * replays that call when invoked. The constructor used fixes the branch: the first constructor
 * targets StateFlowUtils.a and the second targets LazyFactory.f. invoke casts its first argument
 * to the composer and converts its second to int without using the value. It then calls the chosen
 * target with the stored arguments and a recomputed changed value, and returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class BinaryLambda extends rx4 implements om3 {

    public final Object content;

    public final Object extra;

    public final Modifier2 modifier;

    public final Callback callback;

    public final gn9 state;

    public final kk1 composableLambda;

    public final int changed;

    /**
     * Set to 0 by the first constructor and 1 by the second; invoke switches on it.
     */
    public final byte kind;

    public BinaryLambda(gn9 state, Modifier2 modifier, Callback callback, fi0 content, Callback extraCallback, kk1 composableLambda, int changed) {
        // Arity two, matching invoke(Object, Object).
        super(2);
        this.kind=0;
        this.state = state;
        this.modifier=modifier;
        this.callback = callback;
        this.content=content;
        this.extra=extraCallback;
        this.composableLambda = composableLambda;
        this.changed = changed;
    }
    public BinaryLambda(gn9 state, Callback callback, Modifier2 modifier, j03 extra, y33 content, kk1 composableLambda, int changed) {
        super(2);
        this.kind=1;
        this.state = state;
        this.callback = callback;
        this.modifier=modifier;
        this.extra=extra;
        this.content=content;
        this.composableLambda = composableLambda;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object one, Object two) {
        jm1 composer = (jm1) one;
        ((Number) two).intValue();
        Object ret = Unit.INSTANCE;
        switch (this.kind){
            case 0: {
                fi0 contentValue = (fi0) this.content;
                Callback extraCallback = (Callback) this.extra;
                // Bit 1 is set in the stored changed flags before SearchComposables.spreadBits
                // transforms them; the other case does the same.
                int changed1 = SearchComposables.spreadBits(this.changed | 1);
                StateFlowUtils.a(this.state, this.modifier, this.callback, contentValue, extraCallback, this.composableLambda, composer, changed1);
                return ret;
            }
            case 1: {
                j03 extraValue = (j03) this.extra;
                y33 contentValue = (y33) this.content;
                int changed1 = SearchComposables.spreadBits(this.changed | 1);
                LazyFactory.f(this.state, this.callback, this.modifier, extraValue, contentValue, this.composableLambda, composer, changed1);
                return ret;
            }
        }
        // Both constructors set kind to 0 or 1, so each call returns from one of the cases above.
        return ret;
    }
}
