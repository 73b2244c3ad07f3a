/*
 * Reads a property's type and accessor from any target object by reflection, calling its public
 * no-argument getType and getAccessor methods. Both lookups share one static cache in
 * AccessorCacheHolder. The cache is filled from the target's runtime class on the first call and
 * reused by every instance afterwards. A missing method or a null result surfaces as
 * NoSuchMethodError, and every failure is rethrown unwrapped through throwUnchecked.
 */
package unnamed;

import java.lang.NoSuchMethodError;
import java.lang.reflect.Member;
import java.lang.reflect.Method;

public final class ReflectiveProperty extends ReflectiveMember {

    public final Object target;

    public ReflectiveProperty(Object target_) {
        super();
        // getClass() rejects a null target with NullPointerException at construction.
        target_.getClass();
        target = target_;
    }

    public final ReflectiveType getType() {
        try {
            Object target_ = target;
            PropertyAccessors miscellaneousAccessorsCache_ = AccessorCacheHolder.cachedAccessors;
            if (miscellaneousAccessorsCache_ == null) {
                Class<?> theClass = target_.getClass();
                try {
                    miscellaneousAccessorsCache_ = new PropertyAccessors(
                            theClass.getMethod("getType"), theClass.getMethod("getAccessor"));
                } catch (NoSuchMethodException e) {
                    // If either method is missing, both slots are cached as null. Later calls then
                    // skip the lookup and fail at once with NoSuchMethodError.
                    miscellaneousAccessorsCache_ = new PropertyAccessors(null, null);
                }
                AccessorCacheHolder.cachedAccessors = miscellaneousAccessorsCache_;
            }
            PropertyAccessors accessors = miscellaneousAccessorsCache_;

            Method getter = accessors.getter;
            // getType uses the cache's getter slot, expects the call to return a Class, and wraps
            // it in ReflectiveClass.
            Class<?> ret = getter == null ? null : (Class<?>) getter.invoke(target_);
            if (ret == null) {
                throw new NoSuchMethodError("Can't find `getType` method");
            } else {
                return new ReflectiveClass(ret);
            }
        } catch (Throwable throwable) {
            // Exceptions thrown inside the invoked method arrive still wrapped in
            // InvocationTargetException and are rethrown that way.
            throw throwUnchecked(throwable);
        }
    }

    @Override
    public final Member getAccessor() {
        try {
            Object target_ = target;
            PropertyAccessors miscellaneousAccessorsCache_ = AccessorCacheHolder.cachedAccessors;
            if (miscellaneousAccessorsCache_ == null) {
                Class<?> theClass = target_.getClass();
                try {
                    miscellaneousAccessorsCache_ = new PropertyAccessors(
                            theClass.getMethod("getType"), theClass.getMethod("getAccessor"));
                } catch (NoSuchMethodException e) {
                    miscellaneousAccessorsCache_ = new PropertyAccessors(null, null);
                }
                AccessorCacheHolder.cachedAccessors = miscellaneousAccessorsCache_;
            }
            PropertyAccessors accessors = miscellaneousAccessorsCache_;

            // getAccessor reads the setter slot and casts the invoked method's result to Method.
            Method setter = accessors.setter;
            Method ret = setter == null ? null : (Method) setter.invoke(target_);
            if (ret == null) {
                throw new NoSuchMethodError("Can't find `getAccessor` method");
            } else {
                return ret;
            }
        } catch (Throwable throwable) {
            throw throwUnchecked(throwable);
        }
    }

    // Rethrows any throwable without having to declare checked exceptions
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException throwUnchecked(Throwable throwable) throws T {
        // The cast to T is erased at run time, so the original throwable, checked or not, is
        // thrown unchanged. The RuntimeException return type only lets callers write throw.
        throw (T) throwable;
    }
}
