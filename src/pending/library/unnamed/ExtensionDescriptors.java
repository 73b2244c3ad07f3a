/*
 * Defines twelve extension descriptors, ten singular and two repeated. All are built once in the
 * static initializer through MessageOrBuilder and exposed as constant fields. Each is bound to the
 * DEFAULT_INSTANCE of one message type and given a field number from 100 to 104, along with a
 * FieldType and the matching Java class.
 */
package unnamed;

public abstract class ExtensionDescriptors {
    static {
        // Message-typed singular entries pass the same default instance twice. Scalar entries pass
        // a literal 0 or false followed by null.
        messageOptions = MessageOrBuilder.singular(RootOptions.DEFAULT_INSTANCE, OptionsPayload.DEFAULT_INSTANCE, OptionsPayload.DEFAULT_INSTANCE, 100, FieldType.MESSAGE, OptionsPayload.class);
        messageOptionsList = MessageOrBuilder.singular(SectionOptions.DEFAULT_INSTANCE, OptionsPayload.DEFAULT_INSTANCE, OptionsPayload.DEFAULT_INSTANCE, 100, FieldType.MESSAGE, OptionsPayload.class);
        intOption = MessageOrBuilder.singular(SectionOptions.DEFAULT_INSTANCE, 0, null, 101, FieldType.INT32, Integer.class);
        nestedOptions = MessageOrBuilder.singular(ItemOptions.DEFAULT_INSTANCE, ProtoMessage.DEFAULT_INSTANCE, ProtoMessage.DEFAULT_INSTANCE, 100, FieldType.MESSAGE, ProtoMessage.class);
        intOptionAlt = MessageOrBuilder.singular(ItemOptions.DEFAULT_INSTANCE, 0, null, 101, FieldType.INT32, Integer.class);
        boolOption = MessageOrBuilder.singular(Message2.DEFAULT_INSTANCE, false, null, 101, FieldType.BOOL, Boolean.class);
        enumOptionA = MessageOrBuilder.singular(GroupOptions.DEFAULT_INSTANCE, 0, null, 101, FieldType.INT32, Integer.class);
        enumOptionList = MessageOrBuilder.repeated(GroupOptions.DEFAULT_INSTANCE, ItemOptions.DEFAULT_INSTANCE, 102, FieldType.MESSAGE, ItemOptions.class);
        // Within one extended type the numbers never repeat: GroupOptions uses 101 through 104,
        // and VariantOptions uses 101 and 102.
        priority = MessageOrBuilder.singular(GroupOptions.DEFAULT_INSTANCE, 0, null, 103, FieldType.INT32, Integer.class);
        timeout = MessageOrBuilder.singular(GroupOptions.DEFAULT_INSTANCE, 0, null, 104, FieldType.INT32, Integer.class);
        retryCount = MessageOrBuilder.singular(VariantOptions.DEFAULT_INSTANCE, 0, null, 101, FieldType.INT32, Integer.class);
        enumOptionB = MessageOrBuilder.repeated(VariantOptions.DEFAULT_INSTANCE, ItemOptions.DEFAULT_INSTANCE, 102, FieldType.MESSAGE, ItemOptions.class);
    }

    /**
     * These fields are declared after the static block. Java allows assigning them there by simple
     * name before their declaration, but reading them there would not compile.
     */
    public static final Extension messageOptions;
    public static final Extension messageOptionsList;
    public static final Extension intOption;
    public static final Extension nestedOptions;
    public final static Extension intOptionAlt;
    public final static Extension boolOption;
    public final static Extension enumOptionA;
    public final static Extension enumOptionList;
    public final static Extension priority;
    public final static Extension timeout;
    public final static Extension retryCount;
    public final static Extension enumOptionB;
}
