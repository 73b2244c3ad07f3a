/*
 * Keeps the arguments of one themed render and, when invoked with a composer, passes them
 * unchanged to DpSizeFactory.renderThemed.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Restart callback that renders the themed content again with the captured arguments.
 */
public final class ThemedContentLambda implements Function2 {
    public final AuthEvent theme;
    /**
     * The three long values go to renderThemed in the order startTime, endTime, duration, so
     * swapping them here changes what is rendered.
     */
    public final long startTime;
    public final long endTime;
    public final long duration;
    public final Action colors;
    public final Modifier2 modifier;

    public ThemedContentLambda(AuthEvent authEvent, long startTime, long endTime, long duration, Action action, Modifier2 modifier2, int flags) {
        this.theme = authEvent;
        this.startTime = startTime;
        this.endTime = endTime;
        this.duration = duration;
        this.colors = action;
        this.modifier = modifier2;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        // The composer argument is cast without a check, so passing anything but a Composer throws
        // ClassCastException.
        Composer composer = (Composer) composerObject;
        ((Integer) changed).intValue();
        // Flags come from the constant 196609 through spreadBits, not from the changed argument.
        int updateChangedFlags = SearchComposables.spreadBits(196609);
        // The call returns nothing used here; invoke always answers Unit.INSTANCE.
        DpSizeFactory.renderThemed(this.theme, this.startTime, this.endTime, this.duration, this.colors, this.modifier, (Composer) composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
