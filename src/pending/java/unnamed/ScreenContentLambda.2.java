/*
 * Captures the arguments of one ComposeScreens.renderScreen call so it can be run again later with
 * a Composer supplied when invoke is called.
 */
package unnamed;

import kotlin.Unit;

public final class ScreenContentLambda implements BinaryFunction {
    public final boolean flag;
    public final FormattedDate date;
    public final ThunkSupplier action;
    public final Chainable modifier;
    public final int changedFlags;

    public ScreenContentLambda(boolean flag, FormattedDate date, ThunkSupplier action, Chainable modifier, int changedFlags) {
        this.flag = flag;
        this.date = date;
        this.action = action;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // Sets bit 1 of the stored changed flags before SearchComposables.spreadBits, then renders
        // with the captured flag, date, action and modifier.
        int flags = SearchComposables.spreadBits(this.changedFlags | 1);
        ComposeScreens.renderScreen(this.flag, this.date, this.action, this.modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
