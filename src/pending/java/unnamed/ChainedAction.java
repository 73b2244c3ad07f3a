/*
 * Invokes one callback with the incoming value and then a second one, with the variant byte
 * choosing the argument's expected type and what the second callback gets. Variants 0, 1 and 2
 * behave the same: an ActionItem goes to the first callback and null to the second, and every path
 * returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;

public final class ChainedAction implements Callback {
public final byte variant;
public final Callback action;
public final Callback callback;

public ChainedAction(Callback action, Callback callback, byte variant) {
    this.variant = variant;
    this.action = action;
    this.callback = callback;
}

@Override
public final Object invoke(Object obj) {
    byte b = this.variant;
    Callback callback = this.callback;
    Callback action = this.action;
    switch (b) {
        case 0: {
            ActionItem item = (ActionItem) obj;
            item.getClass();
            action.invoke(item);
            callback.invoke(null);
            return Unit.INSTANCE;
        }
        case 1: {
            ActionItem item = (ActionItem) obj;
            item.getClass();
            action.invoke(item);
            callback.invoke(null);
            return Unit.INSTANCE;
        }
        case 2: {
            ActionItem item = (ActionItem) obj;
            item.getClass();
            action.invoke(item);
            callback.invoke(null);
            return Unit.INSTANCE;
        }
        case 3: {
            // Unboxes then reboxes the Integer for the action, so a null argument fails here; the
            // follow-up callback receives Boolean.FALSE.
            int intValue = ((Integer) obj).intValue();
            action.invoke(Integer.valueOf(intValue));
            callback.invoke(Boolean.FALSE);
            return Unit.INSTANCE;
        }
        case 4:
            obj.getClass();
            // Only this variant tolerates a null action, skipping it and still passing the value
            // on.
            if (action != null) {
                action.invoke(obj);
            }
            callback.invoke(obj);
            return Unit.INSTANCE;
        case 5:
            action.invoke(obj);
            callback.invoke(obj);
            return Unit.INSTANCE;
        case 6:
            action.invoke(obj);
            callback.invoke(obj);
            return Unit.INSTANCE;
        default:
            obj.getClass();
            action.invoke(obj);
            callback.invoke(Boolean.FALSE);
            return Unit.INSTANCE;
    }
}
}
