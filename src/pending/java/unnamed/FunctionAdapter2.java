/*
 * One two-argument function type that serves four behaviours, chosen by which constructor ran.
 * Each constructor fixes kind, target and ignoreCase, and invoke switches on kind. Kinds 0 to 2
 * render through a Composer, always with SearchComposables.spreadBits(1), and return Unit. Kind 3
 * hands both arguments to a FunctionAdapter2LibraryCases made on each call.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;

public final class FunctionAdapter2 implements BinaryFunction {
    /**
     * 0 means the target is a Chainable, 1 a BinaryFunction, 2 a ComposeContent and 3 a List. Only
     * these four values are ever set.
     */
    public final byte kind;
    public final Object target;
    /**
     * For kinds 0 to 2 this is a flag passed to the renderer. For kind 3 it goes to
     * FunctionAdapter2LibraryCases.
     */
    public final boolean ignoreCase;

    public FunctionAdapter2(ComposeContent composeContent, boolean z, int i) {
        this.kind = 2;
        this.target = composeContent;
        this.ignoreCase = z;
    }

    public FunctionAdapter2(boolean z, BinaryFunction binaryFunction, int i) {
        this.kind = 1;
        this.ignoreCase = z;
        this.target = binaryFunction;
    }

    public FunctionAdapter2(Chainable chainable, int i, int i2) {
        this.kind = 0;
        this.target = chainable;
        // Any nonzero i2 gives true: 2 gives true, and 0 gives false.
        this.ignoreCase = i2 != 0;
    }

    public FunctionAdapter2(List list, boolean z) {
        this.kind = 3;
        this.target = list;
        this.ignoreCase = z;
    }

    /**
     * Kinds 0 to 2 take a Composer and a Number; kind 3 takes a text and a start index and
     * returns a pair of (match index, match length) or null.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // The flag is passed as an int, 1 for true and 0 for false.
                RenderHelper.render((Chainable) this.target, composer, SearchComposables.spreadBits(1), this.ignoreCase ? 1 : 0);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                UriUtils.renderPanel(this.ignoreCase, (BinaryFunction) this.target, composer2, SearchComposables.spreadBits(1));
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                ComposeKeys.renderContent((ComposeContent) this.target, this.ignoreCase, composer3, SearchComposables.spreadBits(1));
                return Unit.INSTANCE;
            // Library kind runs in FunctionAdapter2LibraryCases.
            case 3:
                // A new adapter is built on every call, and its result is returned unchanged.
                return new FunctionAdapter2LibraryCases((List) this.target, this.ignoreCase).invoke(obj, obj2);
        }
        // The constructors only set kind to 0 to 3, so this line is reached only if that rule is
        // broken.
        throw new IllegalStateException("Unknown kind: " + this.kind);
    }
}
