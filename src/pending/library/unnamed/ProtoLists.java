/*
 * Supports protobuf wire encoding of repeated scalar fields with size calculators, merging of
 * unknown-field stores, a null-safe equality test and one writer per scalar type. Every writer
 * returns at once on a null or empty list; otherwise it takes the OutputWriter held in the
 * CompatWrapper's value. In packed form a writer sends the field tag with wire type 2, computes
 * the payload byte count in a first pass, writes that count as a varint, then writes the elements
 * without tags. In unpacked form it writes each element with its own tag.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public abstract class ProtoLists {

    /**
     * Returns only the summed varint byte lengths of the elements, with no tag or length prefix;
     * an empty list returns 0 without touching OutputWriter.
     */
    public static int computeInt32ListSize(List<Integer> list) {
        int size = list.size();
        if (size == 0) {
            return 0;
        }
        int dataSize = 0;
        for (int i = 0; i < size; i++) {
            dataSize += OutputWriter.varintSize(list.get(i));
        }
        return dataSize;
    }

    /**
     * Unlike the varint calculators, the fixed-width ones count a tag for each element plus the
     * 4-byte value. If tagSize(fieldNumber) is 1, a list of three values gives (1 + 4) * 3 = 15
     * bytes.
     */
    public static int computeFixed32ListSize(int fieldNumber, List<Integer> list) {
        int size = list.size();
        return size == 0 ? 0 : (OutputWriter.tagSize(fieldNumber) + 4) * size;
    }

    /**
     * Same as the 32-bit case with 8 bytes per value, so three values with a one-byte tag give 27
     * bytes.
     */
    public static int computeFixed64ListSize(int fieldNumber, List<Long> list) {
        int size = list.size();
        return size == 0 ? 0 : (OutputWriter.tagSize(fieldNumber) + 8) * size;
    }

    /**
     * Gives the same sum of varint lengths as computeInt32ListSize, with no tag bytes.
     */
    public static int computeUInt32ListSize(List<Integer> list) {
        int size = list.size();
        if (size == 0) {
            return 0;
        }
        int dataSize = 0;
        for (int i = 0; i < size; i++) {
            dataSize += OutputWriter.varintSize(list.get(i));
        }
        return dataSize;
    }

    /**
     * Sums the varint lengths of the long values with no tag bytes; an empty list gives 0.
     */
    public static int computeInt64ListSize(List<Long> list) {
        int size = list.size();
        if (size == 0) {
            return 0;
        }
        int dataSize = 0;
        for (int i = 0; i < size; i++) {
            dataSize += OutputWriter.varintSize(list.get(i));
        }
        return dataSize;
    }

    /**
     * Each value is ZigZag mapped before sizing so small negative numbers stay short. -1 becomes
     * (-2) ^ (-1) = 1, 1 becomes 2 and -2 becomes 3, each taking one varint byte.
     */
    public static int computeSInt32ListSize(List<Integer> list) {
        int size = list.size();
        if (size == 0) {
            return 0;
        }
        int dataSize = 0;
        for (int i = 0; i < size; i++) {
            int value = list.get(i);
            // ZigZag-encoded value
            dataSize += OutputWriter.varint32Size((value << 1) ^ (value >> 31));
        }
        return dataSize;
    }

    /**
     * The 64-bit ZigZag uses a shift of 63, so the sign fills all 64 bits before the XOR; -1 again
     * maps to 1.
     */
    public static int computeSInt64ListSize(List<Long> list) {
        int size = list.size();
        if (size == 0) {
            return 0;
        }
        int dataSize = 0;
        for (int i = 0; i < size; i++) {
            long value = list.get(i);
            // ZigZag-encoded value
            dataSize += OutputWriter.varintSize((value << 1) ^ (value >> 63));
        }
        return dataSize;
    }

    /**
     * Enum numbers are sized with varint32Size, with no tag bytes.
     */
    public static int computeEnumListSize(List<Integer> list) {
        int size = list.size();
        if (size == 0) {
            return 0;

        }
        int dataSize = 0;
        for (int i = 0; i < size; i++) {
            dataSize += OutputWriter.varint32Size(list.get(i));
        }
        return dataSize;
    }

    /**
     * Sums the varint lengths of the unsigned 64-bit values, with no tag bytes.
     */
    public static int computeUInt64ListSize(List<Long> list) {
        int size = list.size();
        if (size == 0) {
            return 0;
        }
        int dataSize = 0;
        for (int i = 0; i < size; i++) {
            dataSize += OutputWriter.varintSize(list.get(i));
        }
        return dataSize;
    }

    /**
     * Null when the datastore GeneratedMessage class cannot be loaded.
     */
    public static final Class<?> generatedMessageClass;

    static {
        // Makes sure the platform probe is initialized first.
        Class<?> platformClass = PlatformProbe.probedClass;
        Class<?> clz;
        try {
            // Any Throwable during lookup, not just ClassNotFoundException, leaves the field null,
            // so class initialization does not fail here.
            clz = Class.forName("androidx.datastore.preferences.protobuf.GeneratedMessage");
        } catch (Throwable ignore) {
            clz = null;
        }
        generatedMessageClass = clz;
    }

    public static final UnknownFieldSchema unknownFieldSchema = new UnknownFieldSchema();

    /**
     * Returns unknownFields unchanged; the message, field number, filter and schema arguments are
     * not read.
     */
    public static Object mergeFieldFromUnknown(Object message, int number, ValueFilter filter,
            Object unknownFields, UnknownFieldSchema unknownSchema) {
        return unknownFields;
    }

    /**
     * Appends the other message's unknown fields to this message's store and stores the result
     * back on the target. When the other store equals the shared empty store, nothing is copied
     * and the target keeps its current store.
     */
    public static void mergeUnknownFields(UnknownFieldSchema schema, Object message, Object other) {
        ProtoMessage target = (ProtoMessage) message;
        UnknownFieldStore messageUnknown = target.unknownFields;
        UnknownFieldStore otherUnknown = ((ProtoMessage) other).unknownFields;
        UnknownFieldStore empty = UnknownFieldStore.EMPTY;
        if (!empty.equals(otherUnknown)) {
            if (empty.equals(messageUnknown)) {
                // The shared empty set is never changed; build a new mutable one.
                int count = messageUnknown.count + otherUnknown.count;
                // Since the message store is empty here, count equals the other store's count.
                // Copying with that length and then placing the other arrays at offset
                // messageUnknown.count yields arrays holding just the other fields, for example
                // three tags when the other store has three.
                int[] tags = Arrays.copyOf(messageUnknown.tags, count);
                System.arraycopy(otherUnknown.tags, 0, tags, messageUnknown.count, otherUnknown.count);
                Object[] objects = Arrays.copyOf(messageUnknown.objects, count);
                System.arraycopy(otherUnknown.objects, 0, objects, messageUnknown.count, otherUnknown.count);
                messageUnknown = new UnknownFieldStore(count, tags, objects, true);
            } else if (!otherUnknown.equals(empty)) {
                // An existing non-empty store must be mutable; otherwise ImmutableAccess.fail is
                // called and the method returns before changing the target.
                if (!messageUnknown.mutable) {
                    ImmutableAccess.fail();
                    return;
                }
                // Append the other fields in place.
                int count = messageUnknown.count + otherUnknown.count;
                // The arrays must be grown to the combined count before the copies, or arraycopy
                // would run past their end. count is raised only after both copies, so the old
                // count still marks where the new entries begin.
                messageUnknown.ensureCapacity(count);
                System.arraycopy(otherUnknown.tags, 0, messageUnknown.tags, messageUnknown.count, otherUnknown.count);
                System.arraycopy(otherUnknown.objects, 0, messageUnknown.objects, messageUnknown.count,
                        otherUnknown.count);
                messageUnknown.count = count;
            }
        }
        // Writing back is needed in the empty-store case, where a new store replaced the shared
        // one.
        target.unknownFields = messageUnknown;
    }

    /**
     * Two nulls compare equal, and a null first argument is never dereferenced.
     */
    public static boolean objectsEqual(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }

    /**
     * Packed booleans take one byte each, so the length prefix equals the element count: three
     * values write a length of 3 and then the bytes 1 or 0.
     */
    public static void writeBoolList(int fieldNumber, List<Boolean> value,
            CompatWrapper writer, boolean packed) {
        if (value == null || value.isEmpty()) {
            return;
        }

        final OutputWriter kernelWriter = (OutputWriter) writer.value;
        if (packed) {
            // Wire type 2 marks the field as length-delimited, which a packed list must be.
            kernelWriter.writeTag(fieldNumber, 2);
            int dataSize = 0;
            for (int i = 0; i < value.size(); ++i) {
                boolean element = value.get(i);
                dataSize += 1;
            }
            // The length must be written before the elements and must match the bytes the second
            // loop writes, so the sizing loop and the writing loop have to encode alike.
            kernelWriter.writeVarint32NoTag(dataSize);
            for (int i = 0; i < value.size(); ++i) {
                boolean element = value.get(i);
                kernelWriter.writeByte((byte) (element ? 1 : 0));
            }
        } else {
            for (int i = 0; i < value.size(); ++i) {
                kernelWriter.writeBool(fieldNumber, value.get(i));
            }
        }
    }

    /**
     * Each double is written as its raw 64-bit pattern, so NaN payloads are kept bit for bit; the
     * packed length is 8 bytes per element.
     */
    public static void writeDoubleList(int fieldNumber, List<Double> value,
            CompatWrapper writer, boolean packed) {
        if (value == null || value.isEmpty()) {
            return;
        }

        final OutputWriter kernelWriter = (OutputWriter) writer.value;
        if (packed) {
            kernelWriter.writeTag(fieldNumber, 2);
            int dataSize = 0;
            for (int i = 0; i < value.size(); ++i) {
                double element = value.get(i);
                dataSize += 8;
            }
            kernelWriter.writeVarint32NoTag(dataSize);
            for (int i = 0; i < value.size(); ++i) {
                double element = value.get(i);
                kernelWriter.writeFixed64NoTag(Double.doubleToRawLongBits(element));
            }
        } else {
            for (int i = 0; i < value.size(); ++i) {
                kernelWriter.writeFixed64(fieldNumber,
                        Double.doubleToRawLongBits(value.get(i)));
            }
        }
    }

    /**
     * Packed sizes use varintSize for each value, and the elements are then written with
     * writeInt32NoTag; unpacked values use writeInt32, each with a tag.
     */
    public static void writeUInt32List(int fieldNumber, List<Integer> value,
            CompatWrapper writer, boolean packed) {
        if (value == null || value.isEmpty()) {
            return;
        }

        final OutputWriter kernelWriter = (OutputWriter) writer.value;
        if (packed) {
            kernelWriter.writeTag(fieldNumber, 2);
            int dataSize = 0;
            for (int i = 0; i < value.size(); ++i) {
                int element = value.get(i);
                dataSize += OutputWriter.varintSize(element);
            }
            kernelWriter.writeVarint32NoTag(dataSize);
            for (int i = 0; i < value.size(); ++i) {
                int element = value.get(i);
                kernelWriter.writeInt32NoTag(element);
            }
        } else {
            for (int i = 0; i < value.size(); ++i) {
                kernelWriter.writeInt32(fieldNumber, value.get(i));
            }
        }
    }

    /**
     * Takes four bytes per element, so two values give a packed length of 8.
     */
    public static void writeFixed32List(int fieldNumber, List<Integer> value,
            CompatWrapper writer, boolean packed) {
        if (value == null || value.isEmpty()) {
            return;
        }

        final OutputWriter kernelWriter = (OutputWriter) writer.value;
        if (packed) {
            kernelWriter.writeTag(fieldNumber, 2);
            int dataSize = 0;
            for (int i = 0; i < value.size(); ++i) {
                int element = value.get(i);
                dataSize += 4;
            }
            kernelWriter.writeVarint32NoTag(dataSize);
            for (int i = 0; i < value.size(); ++i) {
                int element = value.get(i);
                kernelWriter.writeFixed32NoTag(element);
            }
        } else {
            for (int i = 0; i < value.size(); ++i) {
                kernelWriter.writeFixed32(fieldNumber, value.get(i));
            }
        }
    }

    /**
     * Takes eight bytes per element, so two values give a packed length of 16.
     */
    public static void writeFixed64List(int fieldNumber, List<Long> value,
            CompatWrapper writer, boolean packed) {
        if (value == null || value.isEmpty()) {
            return;
        }

        final OutputWriter kernelWriter = (OutputWriter) writer.value;
        if (packed) {
            kernelWriter.writeTag(fieldNumber, 2);
            int dataSize = 0;
            for (int i = 0; i < value.size(); ++i) {
                long element = value.get(i);
                dataSize += 8;
            }
            kernelWriter.writeVarint32NoTag(dataSize);
            for (int i = 0; i < value.size(); ++i) {
                long element = value.get(i);
                kernelWriter.writeFixed64NoTag(element);
            }
        } else {
            for (int i = 0; i < value.size(); ++i) {
                kernelWriter.writeFixed64(fieldNumber, value.get(i));
            }
        }
    }

    /**
     * Floats are written as raw 32-bit patterns, 4 bytes each in packed form.
     */
    public static void writeFloatList(int fieldNumber, List<Float> value,
            CompatWrapper writer, boolean packed) {
        if (value == null || value.isEmpty()) {
            return;
        }

        final OutputWriter kernelWriter = (OutputWriter) writer.value;
        if (packed) {
            kernelWriter.writeTag(fieldNumber, 2);
            int dataSize = 0;
            for (int i = 0; i < value.size(); ++i) {
                float element = value.get(i);
                dataSize += 4;
            }
            kernelWriter.writeVarint32NoTag(dataSize);
            for (int i = 0; i < value.size(); ++i) {
                float element = value.get(i);
                kernelWriter.writeFixed32NoTag(Float.floatToRawIntBits(element));
            }
        } else {
            for (int i = 0; i < value.size(); ++i) {
                kernelWriter.writeFixed32(fieldNumber,
                        Float.floatToRawIntBits(value.get(i)));
            }
        }
    }

    /**
     * The packed length is the summed varintSize of the values; each value is then written with
     * writeInt32NoTag.
     */
    public static void writeInt32List(int fieldNumber, List<Integer> value,
            CompatWrapper writer, boolean packed) {
        if (value == null || value.isEmpty()) {
            return;
        }

        final OutputWriter kernelWriter = (OutputWriter) writer.value;
        if (packed) {
            kernelWriter.writeTag(fieldNumber, 2);
            int dataSize = 0;
            for (int i = 0; i < value.size(); ++i) {
                int element = value.get(i);
                dataSize += OutputWriter.varintSize(element);
            }
            kernelWriter.writeVarint32NoTag(dataSize);
            for (int i = 0; i < value.size(); ++i) {
                int element = value.get(i);
                kernelWriter.writeInt32NoTag(element);
            }
        } else {
            for (int i = 0; i < value.size(); ++i) {
                kernelWriter.writeInt32(fieldNumber, value.get(i));
            }
        }
    }

    /**
     * Longs are written as varints, packed ones without tags and unpacked ones each with their own
     * tag.
     */
    public static void writeInt64List(int fieldNumber, List<Long> value,
            CompatWrapper writer, boolean packed) {
        if (value == null || value.isEmpty()) {
            return;
        }

        final OutputWriter kernelWriter = (OutputWriter) writer.value;
        if (packed) {
            kernelWriter.writeTag(fieldNumber, 2);
            int dataSize = 0;
            for (int i = 0; i < value.size(); ++i) {
                long element = value.get(i);
                dataSize += OutputWriter.varintSize(element);
            }
            kernelWriter.writeVarint32NoTag(dataSize);
            for (int i = 0; i < value.size(); ++i) {
                long element = value.get(i);
                kernelWriter.writeVarint64NoTag(element);
            }
        } else {
            for (int i = 0; i < value.size(); ++i) {
                kernelWriter.writeVarint64(fieldNumber, value.get(i));
            }
        }
    }

    /**
     * Signed fixed-width values go through the same fixed32 calls as unsigned ones, since the
     * bytes are the value's two's complement form.
     */
    public static void writeSFixed32List(int fieldNumber, List<Integer> value,
            CompatWrapper writer, boolean packed) {
        if (value == null || value.isEmpty()) {
            return;
        }

        final OutputWriter kernelWriter = (OutputWriter) writer.value;
        if (packed) {
            kernelWriter.writeTag(fieldNumber, 2);
            int dataSize = 0;
            for (int i = 0; i < value.size(); ++i) {
                int element = value.get(i);
                dataSize += 4;
            }
            kernelWriter.writeVarint32NoTag(dataSize);
            for (int i = 0; i < value.size(); ++i) {
                int element = value.get(i);
                kernelWriter.writeFixed32NoTag(element);
            }
        } else {
            for (int i = 0; i < value.size(); ++i) {
                kernelWriter.writeFixed32(fieldNumber, value.get(i));
            }
        }
    }

    /**
     * Works as writeSFixed32List does, with 8 bytes per value.
     */
    public static void writeSFixed64List(int fieldNumber, List<Long> value,
            CompatWrapper writer, boolean packed) {
        if (value == null || value.isEmpty()) {
            return;
        }

        final OutputWriter kernelWriter = (OutputWriter) writer.value;
        if (packed) {
            kernelWriter.writeTag(fieldNumber, 2);
            int dataSize = 0;
            for (int i = 0; i < value.size(); ++i) {
                long element = value.get(i);
                dataSize += 8;
            }
            kernelWriter.writeVarint32NoTag(dataSize);
            for (int i = 0; i < value.size(); ++i) {
                long element = value.get(i);
                kernelWriter.writeFixed64NoTag(element);
            }
        } else {
            for (int i = 0; i < value.size(); ++i) {
                kernelWriter.writeFixed64(fieldNumber, value.get(i));
            }
        }
    }

    /**
     * Sizing and writing both ZigZag map each value the same way, so the packed length matches the
     * bytes written. For values -1, 1 and -2 the encoded varints are 1, 2 and 3, giving a length
     * of 3.
     */
    public static void writeSInt32List(int fieldNumber, List<Integer> value,
            CompatWrapper writer, boolean packed) {
        if (value == null || value.isEmpty()) {
            return;
        }

        final OutputWriter kernelWriter = (OutputWriter) writer.value;
        if (packed) {
            kernelWriter.writeTag(fieldNumber, 2);
            int dataSize = 0;
            for (int i = 0; i < value.size(); ++i) {
                int element = value.get(i);
                dataSize += OutputWriter.varint32Size((element << 1) ^ (element >> 31));
            }
            kernelWriter.writeVarint32NoTag(dataSize);
            for (int i = 0; i < value.size(); ++i) {
                int element = value.get(i);
                kernelWriter.writeVarint32NoTag((element << 1) ^ (element >> 31));
            }
        } else {
            for (int i = 0; i < value.size(); ++i) {
                int element = value.get(i);
                kernelWriter.writeVarint32(fieldNumber, (element << 1) ^ (element >> 31));
            }
        }
    }

    /**
     * Applies 64-bit ZigZag with a shift of 63 alike in the sizing pass, the packed writes and the
     * unpacked writes.
     */
    public static void writeSInt64List(int fieldNumber, List<Long> value,
            CompatWrapper writer, boolean packed) {
        if (value == null || value.isEmpty()) {
            return;
        }

        final OutputWriter kernelWriter = (OutputWriter) writer.value;
        if (packed) {
            kernelWriter.writeTag(fieldNumber, 2);
            int dataSize = 0;
            for (int i = 0; i < value.size(); ++i) {
                long element = value.get(i);
                dataSize += OutputWriter.varintSize((element << 1) ^ (element >> 63));
            }
            kernelWriter.writeVarint32NoTag(dataSize);
            for (int i = 0; i < value.size(); ++i) {
                long element = value.get(i);
                kernelWriter.writeVarint64NoTag((element << 1) ^ (element >> 63));
            }
        } else {
            for (int i = 0; i < value.size(); ++i) {
                long element = value.get(i);
                kernelWriter.writeVarint64(fieldNumber, (element << 1) ^ (element >> 63));
            }
        }
    }

    /**
     * Enum numbers go out as 32-bit varints, sized with varint32Size in packed form.
     */
    public static void writeEnumList(int fieldNumber, List<Integer> value,
            CompatWrapper writer, boolean packed) {
        if (value == null || value.isEmpty()) {
            return;
        }

        final OutputWriter kernelWriter = (OutputWriter) writer.value;
        if (packed) {
            kernelWriter.writeTag(fieldNumber, 2);
            int dataSize = 0;
            for (int i = 0; i < value.size(); ++i) {
                int element = value.get(i);
                dataSize += OutputWriter.varint32Size(element);
            }
            kernelWriter.writeVarint32NoTag(dataSize);
            for (int i = 0; i < value.size(); ++i) {
                int element = value.get(i);
                kernelWriter.writeVarint32NoTag(element);
            }
        } else {
            for (int i = 0; i < value.size(); ++i) {
                kernelWriter.writeVarint32(fieldNumber, (int) value.get(i));
            }
        }
    }

    /**
     * Writes unsigned 64-bit values as varints; the packed length is the sum of their varintSize
     * values.
     */
    public static void writeUInt64List(int fieldNumber, List<Long> value,
            CompatWrapper writer, boolean packed) {
        if (value == null || value.isEmpty()) {
            return;
        }

        final OutputWriter kernelWriter = (OutputWriter) writer.value;
        if (packed) {
            kernelWriter.writeTag(fieldNumber, 2);
            int dataSize = 0;
            for (int i = 0; i < value.size(); ++i) {
                long element = value.get(i);
                dataSize += OutputWriter.varintSize(element);
            }
            kernelWriter.writeVarint32NoTag(dataSize);
            for (int i = 0; i < value.size(); ++i) {
                long element = value.get(i);
                kernelWriter.writeVarint64NoTag(element);
            }
        } else {
            for (int i = 0; i < value.size(); ++i) {
                kernelWriter.writeVarint64(fieldNumber, value.get(i));
            }
        }
    }
}
