/*
 * Declares a reader that pulls typed values out of a structure by field index, each call naming
 * the descriptor being read. Object and generic reads also take a deserializer and the previous
 * value. countFields and reset act on a structure as a whole.
 */
package unnamed;

public interface TypedValueReader {
  void reset(StructureDescriptor descriptor);

  int countFields(StructureDescriptor descriptor);

  char readChar(PrimitiveDescriptor descriptor, int index);
    
  int readInt(StructureDescriptor descriptor, int index);
    
  long readLong(StructureDescriptor descriptor, int index);
    
  String readString(StructureDescriptor descriptor, int index);
    
  float readFloat(PrimitiveDescriptor descriptor, int index);
    
  boolean readBoolean(StructureDescriptor descriptor, int index);

  Object readGeneric(StructureDescriptor descriptor, int index, ValueDeserializer serializer, Object oldValue);

  Object readObject(StructureDescriptor descriptor, int index, ValueDeserializer serializer, Object oldValue);

  short readShort(PrimitiveDescriptor descriptor, int index);

  double readDouble(PrimitiveDescriptor descriptor, int index);

  byte readByte(PrimitiveDescriptor descriptor, int index);

  ProtocolCodec createSchema();

  ValueDecoder readMessage(PrimitiveDescriptor descriptor, int index);
}
