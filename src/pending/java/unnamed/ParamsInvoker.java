/*
 * Two-argument callback that calls SvgElement.render again with the stored action and modifier,
 * passing the stored changed value with bit 0 set through SearchComposables.spreadBits.
 */
package unnamed;

import kotlin.Unit;

public final class ParamsInvoker implements BinaryFunction {
    public final ThunkSupplier action;
    public final Chainable modifier;
    public final int changed;

    public ParamsInvoker(ThunkSupplier action, Chainable modifier, int changed) {
        this.action = action;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) flagsObj).getClass();
        SvgElement.render(SearchComposables.spreadBits(this.changed | 1), composer, this.action, this.modifier);
        return Unit.INSTANCE;
    }
}
