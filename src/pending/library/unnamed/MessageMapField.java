/*
 * Encodes single field values in protobuf wire format and wraps a FieldMap together with a frozen
 * flag. At class load one instance is built through the int constructor and frozen. makeImmutable,
 * clone and equals each call checkMutable on the map and complete normally only when the map holds
 * no entries, because a map with entries leads to failImmutable or a thrown exception.
 */
package unnamed;

public final class MessageMapField {
   public static final int EMPTY_TAG = 0;
   public boolean frozen;
   public final FieldMap fieldMap = new FieldMap();

   static {
      new MessageMapField(0);
   }

   public MessageMapField() {
   }

   /**
    * The int argument is ignored. makeImmutable runs twice, and the second call returns at once
    * because frozen is already true.
    */
   public MessageMapField(int unused) {
      this.makeImmutable();
      this.makeImmutable();
   }

   // Writes one field value with its tag in the wire format of the given type.
   public static void writeField(CodedOutput output, ProtoFieldType type, int fieldNumber, Object value) {
      // Groups are framed by a start tag (wire type 3) and an end tag (wire type 4) with the same
      // field number, and carry no length prefix.
      if (type == ProtoFieldType.GROUP) {
         MessageValue group = (MessageValue) value;
         output.writeTag(fieldNumber, 3);
         ((MessageWriter) group).writeTo(output);
         output.writeTag(fieldNumber, 4);
      } else {
         // Every other type writes its tag once with the type's wire type, followed by the
         // payload.
         output.writeTag(fieldNumber, type.wireType());
         switch (type) {
         case DOUBLE:
            // Raw bits keep NaN payloads exactly as they are.
            output.writeFixed64(Double.doubleToRawLongBits((Double) value));
            break;
         case FLOAT:
            output.writeFixed32(Float.floatToRawIntBits((Float) value));
            break;
         case INT64:
            output.writeVarint64((Long) value);
            break;
         case UINT64:
            output.writeVarint64((Long) value);
            break;
         case INT32:
            output.writeInt32((Integer) value);
            break;
         case FIXED64:
            output.writeFixed64((Long) value);
            break;
         case FIXED32:
            output.writeFixed32((Integer) value);
            break;
         case BOOL:
            // A bool is a single byte: 1 for true, 0 for false.
            output.writeRawByte((byte) (((Boolean) value).booleanValue() ? 1 : 0));
            break;
         case GROUP:
            MessageValue groupValue = (MessageValue) value;
            ((MessageWriter) groupValue).writeTo(output);
            break;
         case MESSAGE:
            MessageValue message = (MessageValue) value;
            // Messages are length-delimited: the serialized size is written first, then the body.
            output.writeVarint32(((MessageWriter) message).getSerializedSize(null));
            ((MessageWriter) message).writeTo(output);
            break;
         case STRING:
            // STRING accepts either a BytesValue, written as bytes, or a String.
            if (value instanceof BytesValue) {
               output.writeBytes((BytesValue) value);
            } else {
               output.writeString((String) value);
            }
            break;
         case BYTES:
            if (value instanceof BytesValue) {
               output.writeBytes((BytesValue) value);
            } else {
               byte[] bytes = (byte[]) value;
               int length = bytes.length;
               // Raw byte arrays are written as a varint length followed by every byte.
               output.writeVarint32(length);
               output.writeRawBytes(bytes, 0, length);
            }
            break;
         case UINT32:
            output.writeVarint32((Integer) value);
            break;
         case SFIXED32:
            output.writeFixed32((Integer) value);
            break;
         case SFIXED64:
            output.writeFixed64((Long) value);
            break;
         case SINT32:
            int intValue = (Integer) value;
            // ZigZag encoding gives small magnitudes of either sign small varints: 0 becomes 0, -1
            // becomes 1, 1 becomes 2 and -2 becomes 3.
            output.writeVarint32(intValue << 1 ^ intValue >> 31);
            break;
         case SINT64:
            long longValue = (Long) value;
            // This is the same ZigZag mapping in 64 bits, using an arithmetic shift by 63.
            output.writeVarint64(longValue << 1 ^ longValue >> 63);
            break;
         case ENUM:
            output.writeInt32((Integer) value);
            break;
         // Any type without a case here gets its tag and no payload.
         default:
            break;
         }

      }
   }

   public final void makeImmutable() {
      if (!this.frozen) {
         FieldMap map = this.fieldMap;
         map.checkMutable();
         // A map with entries goes to failImmutable, and the throw null after it means this branch
         // never completes normally.
         if (map.size > 0) {
            map.failImmutable();
            throw null;
         } else {
            // The map's own flag is set only once. The entries check repeats the size test before
            // setting it.
            if (!map.frozen) {
               map.checkMutable();
               Object[] entries = map.entries;
               if (entries != null && map.size > 0) {
                  throw StringFormatter.createException(entries[0]);
               }

               map.frozen = true;
            }

            // Freezing is one-way, because nothing here clears frozen.
            this.frozen = true;
         }
      }
   }

   @Override
   public final Object clone() {
      // The result is a new, unfrozen instance with its own empty map, returned only when this map
      // has no entries.
      MessageMapField copy = new MessageMapField();
      FieldMap map = this.fieldMap;
      map.checkMutable();
      if (map.size > 0) {
         map.failImmutable();
         throw null;
      } else {
         return copy;
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MessageMapField)) {
         return false;
      } else {
         FieldMap otherMap = ((MessageMapField) other).fieldMap;
         FieldMap map = this.fieldMap;
         map.checkMutable();
         int size = map.size;
         otherMap.checkMutable();
         // Two instances are equal only when sizes and key sets match. With two empty maps the
         // iterator has nothing to visit and the result is true.
         if (size == otherMap.size && map.keySet().equals(otherMap.keySet())) {
            EntryIterator iterator = (EntryIterator) ((EntrySetView) map.entrySet()).iterator();
            if (iterator.hasNext()) {
               iterator.next();
               throw null;
            }

            return true;
         }

         return false;
      }
   }

   @Override
   public final int hashCode() {
      // The hash comes from the map alone and ignores frozen, as equals does.
      return this.fieldMap.hashCode();
   }
}
