/*
 * Reacts to a StateSnapshot. When a store is present and the snapshot is active, it sets the
 * holder's state to 9 in mode 0 or to 0 in any other mode, then runs onComplete; otherwise it does
 * nothing.
 */
package unnamed;

import kotlin.Unit;

public final class StateChangeCallback implements Callback
{
    public final Store store;
    /**
     * Declared as CursorSetter but used as StateSetter, so when the update runs the object must
     * implement both or a ClassCastException is thrown.
     */
    public final CursorSetter stateHolder;
    public final Action onComplete;
    public final byte mode;

    public StateChangeCallback(Store session, CursorSetter position, Action complete, byte b)
    {
        mode = b;
        store = session;
        stateHolder = position;
        onComplete = complete;
    }

    @Override
    public Object invoke(Object snapshot)
    {
        switch(mode)
        {
            case 0:
                {
                    StateSnapshot snapshot1 = (StateSnapshot) snapshot;
                    if(store != null)
                    {
                        if(snapshot1.active)
                        {
                            ((StateSetter) stateHolder).setState(9);
                            // onComplete runs only after setState and is skipped whenever the
                            // update is skipped.
                            onComplete.invoke();
                        }
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    StateSnapshot snapshot1 = (StateSnapshot) snapshot;
                    if(store != null)
                    {
                        if(snapshot1.active)
                        {
                            ((StateSetter) stateHolder).setState(0);
                            onComplete.invoke();
                        }
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
