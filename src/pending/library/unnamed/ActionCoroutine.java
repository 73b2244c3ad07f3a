/*
 * Suspendable two-argument action that, when run, calls either stop or invalidate on its
 * GatedDensity callback depending on kind. invoke builds a fresh instance through create, bound to
 * the given completion, and runs that instance's invokeSuspend with Unit; the body finishes in one
 * step without suspending. Kinds 0, 3 and 6 call stop, while 1, 2, 4, 5 and every other value call
 * invalidate.
 */
package unnamed;

import kotlin.Unit;

public final class ActionCoroutine extends q09 implements BinaryFunction {
    public final GatedDensity callback;
    /**
     * Selects both the branch that create copies and the callback method that invokeSuspend calls.
     */
    public final byte kind;

    public ActionCoroutine(GatedDensity callback, Continuation3 completion, byte kind) {
        super(2, completion);
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Continuation3 create(Object value, Continuation3 completion) {
        switch (this.kind) {
            case 0:
                return new ActionCoroutine(this.callback, completion, (byte) 0);
            case 1:
                return new ActionCoroutine(this.callback, completion, (byte) 1);
            case 2:
                return new ActionCoroutine(this.callback, completion, (byte) 2);
            case 3:
                return new ActionCoroutine(this.callback, completion, (byte) 3);
            case 4:
                return new ActionCoroutine(this.callback, completion, (byte) 4);
            case 5:
                return new ActionCoroutine(this.callback, completion, (byte) 5);
            case 6:
                return new ActionCoroutine(this.callback, completion, (byte) 6);
            default:
                return new ActionCoroutine(this.callback, completion, (byte) 7);
        }
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        // Both casts run before create, so an argument of the wrong type fails here; param1 then
        // goes to create, which does not use it.
        ew1 arg1 = (ew1) param1;
        Continuation3 arg2 = (Continuation3) param2;
        switch (this.kind) {
            case 0: {
                // Runs the new instance rather than this one, so this object is left unchanged for
                // later invoke calls with other completions.
                ActionCoroutine act = (ActionCoroutine) create(arg1, arg2);
                return act.invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                ActionCoroutine act = (ActionCoroutine) create(arg1, arg2);
                return act.invokeSuspend(Unit.INSTANCE);
            }
            case 2: {
                ActionCoroutine act = (ActionCoroutine) create(arg1, arg2);
                return act.invokeSuspend(Unit.INSTANCE);
            }
            case 3: {
                ActionCoroutine act = (ActionCoroutine) create(arg1, arg2);
                return act.invokeSuspend(Unit.INSTANCE);
            }
            case 4: {
                ActionCoroutine act = (ActionCoroutine) create(arg1, arg2);
                return act.invokeSuspend(Unit.INSTANCE);
            }
            case 5: {
                ActionCoroutine act = (ActionCoroutine) create(arg1, arg2);
                return act.invokeSuspend(Unit.INSTANCE);
            }
            case 6: {
                ActionCoroutine act = (ActionCoroutine) create(arg1, arg2);
                return act.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                ActionCoroutine act = (ActionCoroutine) create(arg1, arg2);
                return act.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0: {
                // throwOnFailure runs before the callback, so if it throws, stop is never reached
                // and the exception propagates to the caller.
                CoroutineUtils2.throwOnFailure(obj);
                this.callback.stop();
                return Unit.INSTANCE;
            }
            case 1: {
                CoroutineUtils2.throwOnFailure(obj);
                // Kinds 1 and 2 have identical bodies, as do kinds 4, 5 and the default.
                this.callback.invalidate();
                return Unit.INSTANCE;
            }
            case 2: {
                CoroutineUtils2.throwOnFailure(obj);
                this.callback.invalidate();
                return Unit.INSTANCE;
            }
            case 3: {
                CoroutineUtils2.throwOnFailure(obj);
                this.callback.stop();
                return Unit.INSTANCE;
            }
            case 4: {
                CoroutineUtils2.throwOnFailure(obj);
                this.callback.invalidate();
                return Unit.INSTANCE;
            }
            case 5: {
                CoroutineUtils2.throwOnFailure(obj);
                this.callback.invalidate();
                return Unit.INSTANCE;
            }
            case 6: {
                CoroutineUtils2.throwOnFailure(obj);
                this.callback.stop();
                return Unit.INSTANCE;
            }
            default: {
                CoroutineUtils2.throwOnFailure(obj);
                this.callback.invalidate();
                return Unit.INSTANCE;
            }
        }
    }
}
