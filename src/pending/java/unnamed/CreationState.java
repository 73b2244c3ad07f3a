package unnamed;

public enum CreationState {
   Created,
   Pending;

   private static final EnumValueList $ENTRIES = new ArrayEnumValueList(values());

   CreationState() {}
}
