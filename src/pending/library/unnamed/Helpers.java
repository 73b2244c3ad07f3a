/*
 * Static helpers that assemble strings with StringBuilder, do small int arithmetic, index lists
 * and fill maps. Others run short call sequences that pass arguments on and return what they
 * build. No helper keeps state; each works only on its arguments and the objects they reach.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.util.Log;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.proto.AtProtobuf;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public abstract class Helpers implements vy0 {
    public static void resetTo(hd1 cache, long epoch) {
        cache.C().g();
        cache.Z(epoch);
    }

    public static void dispatch(vp4 model, boolean isRestored, nr4 destination, b44 navigator) {
        navigator.b(new bq9(model, isRestored, destination));
    }

    public static void appendPair(StringBuilder src, int first, String sep, int second, String suffix) {
        src.append(first);
        src.append(sep);
        src.append(second);
        src.append(suffix);
    }

    /**
     * Multiplies before dividing, and the division truncates. Inner 7, numerator 3, denominator 2
     * and offset 1 give 21 / 2 = 10, plus 1 = 11. The product can overflow int, and a zero
     * denominator throws ArithmeticException.
     */
    public static int scaleAndOffset(int inner, int numerator, int denominator, int offset) {
        return (inner * numerator) / denominator + offset;
    }

    /**
     * String.valueOf turns a null suffix into "null", so lengthPlus(2, null) is 6.
     */
    public static int lengthPlus(int base, String suffix) {
        return String.valueOf(suffix).length() + base;
    }

    /**
     * The sum and product wrap silently on int overflow.
     */
    public static int hashMix(fg1 value, int base, int factor) {
        return (value.hashCode() + base) * factor;
    }

    /**
     * scope.c(request) runs before the w72 is built.
     */
    public static w72 attach(b44 scope, l34 request, b44 navigator, z14 context) {
        scope.c(request);
        return new w72(navigator, context);
    }

    /**
     * The new l53 is registered before it is returned.
     */
    public static l53 registerNew(yh0 source, k06 registry) {
        l53 created = new l53(source, 0);
        registry.a(created);
        return created;
    }

    /**
     * The jw4 is built only after kc4.c(str) returns.
     */
    public static jw4 createChecked(String str) {
        kc4.c(str);
        return new jw4();
    }

    /**
     * The same e46 that is stored in the composer is returned.
     */
    public static e46 collectInto(do3 composerImpl) {
        e46 channel = new e46();
        composerImpl.i0(channel);
        return channel;
    }

    public static ze7 applyTo(long value, ju2 position) {
        return position.a(new zf1(value));
    }

    /**
     * Attaches a protobuf annotation with index as its tag, then builds the descriptor.
     */
    public static FieldDescriptor withTag(int index, FieldDescriptor.Builder descriptor) {
        return descriptor.withProperty(AtProtobuf.builder().tag(index).build()).build();
    }

    /**
     * Offset 1 gives the last element, and size 5 with offset 2 reads index 3. Offset 0 or an
     * offset above the size throws IndexOutOfBoundsException.
     */
    public static Object getFromEnd(int offset, ArrayList arrayList) {
        return arrayList.get(arrayList.size() - offset);
    }

    /**
     * size is only the starting capacity, and a negative size throws NegativeArraySizeException.
     */
    public static String concat3(int size, String prefix, String value) {
        return new StringBuilder(size).append(prefix).append(value).toString();
    }

    public static String concat4(int totalLength, String prefix, String infix, String suffix, String extra) {
        return new StringBuilder(totalLength).append(prefix).append(infix).append(suffix).append(extra).toString();
    }

    /**
     * The caller's builder is changed as well as read.
     */
    public static String appendExceptionLabel(RecyclerView recyclerView, StringBuilder stringBuilder) {
        stringBuilder.append(recyclerView.exceptionLabel());
        return stringBuilder.toString();
    }

    /**
     * Class.toString adds "class " or "interface " before the name.
     */
    public static String appendClassName(Object obj, StringBuilder stringBuilder, String str) {
        stringBuilder.append(obj.getClass());
        stringBuilder.append(str);
        return stringBuilder.toString();
    }

    /**
     * The float uses Java's Float.toString form, so 2f appears as "2.0".
     */
    public static String concatFloat(String prefix, float offset, String suffix) {
        return new StringBuilder(prefix).append(offset).append(suffix).toString();
    }

    public static String concatWith(String prefix, ua3 repository, String suffix) {
        return new StringBuilder(prefix).append(repository).append(suffix).toString();
    }

    public static String concat2(String prefix, String first) {
        return prefix + first;
    }

    public static String concat3Sized(String text, String tail, String padding, int initialCapacity) {
        return new StringBuilder(initialCapacity).append(text).append(tail).append(padding).toString();
    }

    public static String appendBoolean(StringBuilder builder, boolean enabled, String message) {
        builder.append(enabled);
        builder.append(message);
        return builder.toString();
    }

    /**
     * Returns the builder unfinished so callers can keep appending.
     */
    public static StringBuilder newBuilder4(int totalLength, String prefix, String infix, String suffix, String extra) {
        return new StringBuilder(totalLength).append(prefix).append(infix).append(suffix).append(extra);
    }

    public static StringBuilder newBuilderWith(String prefix, tp9 root, String suffix) {
        return new StringBuilder(prefix).append(root).append(suffix);
    }

    public static StringBuilder newBuilder3(String prefix, String extensions, String initialPadding) {
        return new StringBuilder(prefix).append(extensions).append(initialPadding);
    }

    public static Iterator iteratorOf(Iterable iterable, am3 block) {
        return iterable.iterator();
    }

    /**
     * The message is the template followed by the value, and endpoint serves as the log tag.
     */
    public static void logWarning(int value, String template, String endpoint) {
        Log.w(endpoint, new StringBuilder(template).append(value).toString());
    }

    /**
     * The ints are boxed. If key equals secondSource, the second put overwrites the first, leaving
     * only second.
     */
    public static void putPair(int value, HashMap destination, String key, int second, String secondSource) {
        destination.put(key, value);
        destination.put(secondSource, second);
    }
}
