/*
 * Lazily creates one instance through the inherited InstanceProvider logic and reuses it
 * afterwards. getInstance uses double-checked locking on a volatile field. The unlocked read skips
 * the lock once an instance exists, and the locked re-check stops two threads from both creating
 * one.
 */
package unnamed;

import kotlin.Unit;

public final class SingleInstanceProvider extends InstanceProvider {
    public volatile Object instance;

    public SingleInstanceProvider(InstanceConfig config) {
        super(config);
    }

    /**
     * Delegates to the parent only while nothing is cached. Once an instance exists, the cached
     * object is returned.
     */
    @Override
    public final Object createInstance(SvgRenderer f) throws ExceptionWithCause {
        Object result;
        if (this.instance == null) {
            result = super.createInstance(f);
        } else {
            Object inst = this.instance;
            if (inst != null) {
                result = inst;
            } else {
                ThrowHelper.throwIllegalState("Single instance created couldn't return value");
                result = null;
            }
        }
        return result;
    }

    @Override
    public final Object getInstance(SvgRenderer f) throws ExceptionWithCause {
        if (this.instance == null) {
            synchronized (this) {
                if (this.instance == null) {
                    this.instance = this.createInstance(f);
                }
                Unit unit = Unit.INSTANCE;
            }
        }
        Object inst = this.instance;
        if (inst != null) {
            return inst;
        }
        // Reached when creation produced null. The field then stays null, so this error is raised,
        // and a later call will try creation again.
        ThrowHelper.throwIllegalState("Single instance created couldn't return value");
        return null;
    }
}
