/*
 * Answers reflective method calls as an annotation instance would, using only data given at
 * construction. Calls to annotationType, hashCode and toString return the stored class and the
 * values of the two BackPressHandler holders. equals with one argument compares the annotation
 * type and then each member in members against the other object. Any other method name is looked
 * up in the values map. A name absent from the map raises SimpleError, and every throwable from
 * the body is rethrown unchanged.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public final class AnnotationInvocationHandler implements InvocationHandler {
    public final Class annotationType;
    /**
     * Method objects for the members checked by equals, each invoked on the other annotation.
     */
    public final List members;
    /**
     * Member values keyed by method name; answers plain member calls and is the expected side in
     * equals.
     */
    public final Map values;
    public final BackPressHandler toStringValue;
    public final BackPressHandler hashCodeValue;


    public AnnotationInvocationHandler(final Class annotationType, final Map values, final BackPressHandler toStringValue, final BackPressHandler hashCodeValue, final List members) {
        this.annotationType = annotationType;
        this.values = values;
        this.toStringValue = toStringValue;
        this.hashCodeValue = hashCodeValue;
        this.members = members;
    }

    @Override
    public final Object invoke(final Object o, final Method method, final Object[] array) {
        try {
            final String name = method.getName();
            final Class annotationType = this.annotationType;
            if (name != null) {
                // Switches on the name's hash and confirms with equals, as a Java string switch
                // does; a name that only shares a hash falls through to the checks below.
                switch (name.hashCode()) {
                    case 1444986633: {
                        if (name.equals("annotationType")) {
                            return annotationType;
                        }
                        break;
                    }
                    case 147696667: {
                        if (name.equals("hashCode")) {
                            return ((Number) this.hashCodeValue.getValue()).intValue();
                        }
                        break;
                    }
                    case -1776922004: {
                        if (name.equals("toString")) {
                            return (String) this.toStringValue.getValue();
                        }
                        break;
                    }
                }
            }
            // Only equals with exactly one argument is treated as equality; other calls named
            // equals fall through to the map lookup.
            final boolean b2 = ComposeUtils.equalsNullSafe(name, "equals") && array != null && array.length == 1;
            final Map values = this.values;
            if (b2) {
                final Object other = ArrayHelpers.single(array);
                Annotation annotation;
                if (other instanceof Annotation) {
                    annotation = (Annotation)other;
                }
                else {
                    annotation = null;
                }
                Class otherType = null;
                if (annotation != null) {
                    // A non-annotation argument leaves otherType null, so the type check fails and
                    // equals returns false unless annotationType is null.
                    otherType = ReflectionSupport.toJavaClass(ReflectionSupport.annotationClassOf(annotation));
                }
                if (!ComposeUtils.equalsNullSafe(otherType, annotationType)) {
                    return false;
                }
                final List members = this.members;
                // With no members, matching types alone make the two equal.
                if (!members.isEmpty()) {
                    for (final Object member : members) {
                        final Method method2 = (Method) member;
                        final Object value = values.get(method2.getName());
                        // Reads the same member from the other object reflectively; checked
                        // exceptions it throws are caught by the outer handler.
                        final Object invoke = method2.invoke(other, (Object[]) null);
                        final boolean equal;
                        // Arrays need element-wise comparison because their own equals is
                        // identity: a stored int[]{1, 2} and a returned int[]{1, 2} count as equal
                        // here even though they are distinct objects.
                        if (value instanceof boolean[]) {
                            equal = Arrays.equals((boolean[])value, (boolean[])invoke);
                        }
                        else if (value instanceof char[]) {
                            equal = Arrays.equals((char[])value, (char[])invoke);
                        }
                        else if (value instanceof byte[]) {
                            equal = Arrays.equals((byte[])value, (byte[])invoke);
                        }
                        else if (value instanceof short[]) {
                            equal = Arrays.equals((short[])value, (short[])invoke);
                        }
                        else if (value instanceof int[]) {
                            equal = Arrays.equals((int[])value, (int[])invoke);
                        }
                        else if (value instanceof float[]) {
                            equal = Arrays.equals((float[])value, (float[])invoke);
                        }
                        else if (value instanceof long[]) {
                            equal = Arrays.equals((long[])value, (long[])invoke);
                        }
                        else if (value instanceof double[]) {
                            equal = Arrays.equals((double[])value, (double[])invoke);
                        }
                        else if (value instanceof Object[]) {
                            equal = Arrays.equals((Object[])value, (Object[])invoke);
                        }
                        else {
                            equal = ComposeUtils.equalsNullSafe(value, invoke);
                        }
                        if (!equal) {
                            return false;
                        }
                    }
                }
                return true;
            }
            // Any remaining name that is a key in values, such as a member accessor, returns the
            // stored value.
            if (values.containsKey(name)) {
                return values.get(name);
            }
            // A null argument array is reported as an empty one in the error message.
            final String s = ArrayHelpers.contentToString(array == null ? new Object[0] : array);
            throw new SimpleError(new StringBuilder("Method is not supported: ").append(method).append(" (args: ").append(s).append(')').toString());
        } catch (Throwable thrown) {
            // Everything thrown in the body, SimpleError included, leaves unchanged; the throw
            // keyword only satisfies the compiler, since sneakyThrow itself throws.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from reflective calls without wrapping them.
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The cast to T is erased at run time, so no ClassCastException occurs and the original
        // throwable propagates.
        throw (T) thrown;
    }
}
