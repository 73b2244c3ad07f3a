/*
 * Zero-argument callback that captures a target object and an int index and, when invoked,
 * dispatches on kind. Kind 0 calls the target as an am3 with the index and returns Unit. Kind 3
 * looks the index up in the holder's item store. Every other kind calls selectItem and returns
 * true. The target must have the type that its kind expects, or the cast fails.
 */
package unnamed;

import kotlin.Unit;

public final class DeferredIntAction implements yl3 {
    public final byte kind;
    public final Object target;
    public final int index;

    public DeferredIntAction(Object target, int index, byte kind) {
        this.kind = kind;
        this.target = target;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch(this.kind) {
        case 0:
            ((am3)this.target).invoke(this.index);
            return Unit.INSTANCE;
        case 3:
            return ((ItemStore)((ItemHolder)this.target).store).entries.lookup(this.index);
        default:
            ((MediaViewModel)this.target).selectItem(this.index);
            return true;
        }
    }
}
