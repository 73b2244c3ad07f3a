/*
 * Two-argument function that draws a labeled item from the stored name, keyboard target, callback
 * and options. The kind byte picks the renderer: 0 calls CommonUtils.drawLabeledItem, and any
 * other value calls AltLabeledItem.drawLabeledItem. The first argument must be a Composer, and the
 * call returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class ActionInvoker2 implements BinaryFunction {
    public final byte kind;
    public final String name;
    public final KeyboardTarget target;
    public final Callback callback;
    public final Chainable options;

    public ActionInvoker2(String str, KeyboardTarget keyboardTarget, Callback callback, Chainable chainable, int i, byte b) {
        this.kind = b;
        this.name = str;
        this.target = keyboardTarget;
        this.callback = callback;
        this.options = chainable;
    }

    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case (byte) 0:
                Composer composer = (Composer) obj;
                // The last argument is derived by SearchComposables.spreadBits from a fixed
                // constant, a different constant in each branch.
                int spreadBits = SearchComposables.spreadBits(385);
                CommonUtils.drawLabeledItem(this.name, this.target, this.callback, this.options, composer, spreadBits);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int spreadBits2 = SearchComposables.spreadBits(1);
                AltLabeledItem.drawLabeledItem(this.name, this.target, this.callback, this.options, composer2, spreadBits2);
                return Unit.INSTANCE;
        }
    }
}
