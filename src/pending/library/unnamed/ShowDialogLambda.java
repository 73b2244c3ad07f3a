/*
 * Function bound to one ComposeDialog. Variant 0 takes an EffectScope, shows the dialog and
 * returns an ActionRunnable2 over the same dialog; any other variant takes a DismissEvent, uses it
 * only through the cast, and calls the dialog's onDismissRequest.
 */
package unnamed;

import kotlin.Unit;

public final class ShowDialogLambda implements Mapper {
    public final byte variant;
    public final ComposeDialog dialog;

    public ShowDialogLambda(ComposeDialog dialog, byte variant) {
        this.variant = variant;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object object) {
        ComposeDialog dialog = this.dialog;
        switch(this.variant) {
            case 0: {
                EffectScope scope = (EffectScope)object;
                dialog.show();
                return new ActionRunnable2(dialog, (byte)1);
            }
            default: {
                DismissEvent event = (DismissEvent)object;
                dialog.properties.getClass();
                dialog.onDismissRequest.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
