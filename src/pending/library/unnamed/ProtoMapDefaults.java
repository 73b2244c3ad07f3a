/*
 * Describes a map entry with STRING keys and MESSAGE values whose default value is the
 * MessageDefaults default instance. It is built once when the class loads.
 */
package unnamed;

public abstract class ProtoMapDefaults {
   public static final MapEntryInfo mapEntryType;

   static {
      ProtoFieldType keyType = ProtoFieldType.STRING;
      ProtoFieldType valueType = ProtoFieldType.MESSAGE;
      MessageDefaults defaultValue = MessageDefaults.defaultInstance();
      mapEntryType = new MapEntryInfo(keyType, valueType, defaultValue);
   }
}
