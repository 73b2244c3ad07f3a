/*
 * Captures a tag, a modifier, two callbacks and a duration so clickableContainer can be invoked
 * later as a two-argument composable function.
 */
package unnamed;

import kotlin.Unit;

public final class CallbackLambda implements BinaryFunction {
    public final Modifier2 modifier;
    public final ThunkSupplier onDismiss;
    public final long duration;
    public final ThunkSupplier onClick;
    public final String tag;

    /**
     * The trailing int is not stored.
     */
    public CallbackLambda(String tag, Modifier2 modifier, ThunkSupplier onClick, ThunkSupplier onDismiss, long duration, int i) {
        this.tag = tag;
        this.modifier = modifier;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.duration = duration;
    }

    /**
     * changedArg must be a non-null Integer, but its value is ignored, and spreadBits(1) supplies
     * the changed flags instead.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        MiscUtils.clickableContainer(this.tag, this.modifier, this.onClick, this.onDismiss, this.duration, composer, SearchComposables.spreadBits(1));
        return Unit.INSTANCE;
    }
}
