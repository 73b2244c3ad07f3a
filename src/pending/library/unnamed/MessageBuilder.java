/*
 * Mutable builder for a protobuf-lite message with scalar fields, a nested message, a repeated
 * items list and two trailing ints. bitField0 tracks which fields were set; buildPartial copies
 * every value into an ImmutableMessage and translates the presence bits, while mergeMessage copies
 * back only the fields another message has set. The items list is shared until it must be appended
 * to, then copied into a private ArrayList, and frozen again when built.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MessageBuilder extends MessageLiteBuilder implements BuilderContract {
    public ValueType type;

    public long longValue;

    public float floatValue;

    public double doubleValue;

    public int intValue;

    public int uint32Value;
    /**
     * Bits 1 through 128 mark type through message as set, 256 marks items as a private mutable
     * copy, 512 marks index and 1024 marks extraInt.
     */
    public int bitField0;

    public MessageValue message;

    public List items;

    public int index;

    public int sint32Value;

    public int extraInt;

    /**
     * A new builder has no presence bits set, so these defaults are copied on build without being
     * marked present.
     */
    public static MessageBuilder create() {
        MessageBuilder messageBuilder = new MessageBuilder();
        messageBuilder.type = ValueType.BYTE;
        messageBuilder.message = MessageValue.DEFAULT_INSTANCE;
        messageBuilder.items = Collections.EMPTY_LIST;
        return messageBuilder;
    }

    @Override
    public final MessageLite build() {
        ImmutableMessage messageBuildPartial = buildPartial();
        // build fails with MissingFieldsException when the partial message is not initialized;
        // buildPartial itself never checks.
        if (messageBuildPartial.isInitialized()) {
            return messageBuildPartial;
        }
        throw new MissingFieldsException();
    }

    @Override
    public final Object clone() {
        // The copy starts empty and merges a snapshot, so its items list is shared with this
        // builder until either side appends, which copies it first.
        MessageBuilder messageBuilderCreate = create();
        messageBuilderCreate.mergeMessage(buildPartial());
        return messageBuilderCreate;
    }

    public final ImmutableMessage buildPartial() {
        ImmutableMessage immutableMessage = new ImmutableMessage(this);
        int bits = this.bitField0;
        // Values are copied whether set or not and only the bits record presence: a bitField0 of 2
        // gives resultBits 2, with type copied but not marked.
        int resultBits = (bits & 1) != 1 ? 0 : 1;
        immutableMessage.type = this.type;
        if ((bits & 2) == 2) {
            resultBits |= 2;
        }
        immutableMessage.longValue = this.longValue;
        if ((bits & 4) == 4) {
            resultBits |= 4;
        }
        immutableMessage.floatValue = this.floatValue;
        if ((bits & 8) == 8) {
            resultBits |= 8;
        }
        immutableMessage.doubleValue = this.doubleValue;
        if ((bits & 16) == 16) {
            resultBits |= 16;
        }
        immutableMessage.intValue = this.intValue;
        if ((bits & 32) == 32) {
            resultBits |= 32;
        }
        immutableMessage.uint32Value = this.uint32Value;
        if ((bits & 64) == 64) {
            resultBits |= 64;
        }
        immutableMessage.sint32Value = this.sint32Value;
        if ((bits & 128) == 128) {
            resultBits |= 128;
        }
        immutableMessage.message = this.message;
        // A private list is wrapped unmodifiable and the 256 bit cleared, so the built message and
        // this builder share it and a later append copies it first.
        if ((bits & 256) == 256) {
            this.items = Collections.unmodifiableList(this.items);
            this.bitField0 &= -257;
        }
        immutableMessage.items = this.items;
        // Builder bit 512 becomes message bit 256 because builder bit 256 holds the list flag;
        // 1024 likewise becomes 512.
        if ((bits & 512) == 512) {
            resultBits |= 256;
        }
        immutableMessage.index = this.index;
        if ((bits & 1024) == 1024) {
            resultBits |= 512;
        }
        immutableMessage.extraInt = this.extraInt;
        immutableMessage.bitField0 = resultBits;
        return immutableMessage;
    }

    @Override
    public final MessageLiteBuilder mergeFromMessage(MessageOrBuilder messageOrBuilder) {
        mergeMessage((ImmutableMessage) messageOrBuilder);
        return this;
    }

    /**
     * Parses a complete message from the stream and merges it; on an
     * InvalidProtocolBufferException the partly parsed message is merged before the exception
     * propagates.
     */
    @Override
    public final MessageLiteBuilder mergeFromStream(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) {
        ImmutableMessage immutableMessage = null;
        try {
            try {
                try {
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    ImmutableMessage.PARSER.getClass();
                    return mergeFromMessage(new ImmutableMessage(codedInputStream, extensionRegistryLite));
                } catch (InvalidProtocolBufferException e) {
                    immutableMessage = (ImmutableMessage) e.unfinishedMessage;
                    throw e;
                }
            } finally {
                // Keep whatever was parsed before the failure.
                if (immutableMessage != null) {
                    mergeFromMessage(immutableMessage);
                }
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public final void mergeMessage(ImmutableMessage immutableMessage) {
        ImmutableMessage defaultInstance = ImmutableMessage.DEFAULT_INSTANCE;
        // Merging the default instance returns at once, leaving even unknown fields untouched.
        if (immutableMessage == defaultInstance) {
            return;
        }
        if ((immutableMessage.bitField0 & 1) == 1) {
            ValueType type = immutableMessage.type;
            // A null type throws NullPointerException here before anything is set.
            type.getClass();
            this.bitField0 |= 1;
            this.type = type;
        }
        int otherBits = immutableMessage.bitField0;
        if ((otherBits & 2) == 2) {
            long longValue = immutableMessage.longValue;
            this.bitField0 |= 2;
            this.longValue = longValue;
        }
        if ((otherBits & 4) == 4) {
            float f = immutableMessage.floatValue;
            this.bitField0 |= 4;
            this.floatValue = f;
        }
        if ((otherBits & 8) == 8) {
            double d = immutableMessage.doubleValue;
            this.bitField0 |= 8;
            this.doubleValue = d;
        }
        if ((otherBits & 16) == 16) {
            int intValue = immutableMessage.intValue;
            this.bitField0 |= 16;
            this.intValue = intValue;
        }
        if ((otherBits & 32) == 32) {
            int uint32Value = immutableMessage.uint32Value;
            this.bitField0 |= 32;
            this.uint32Value = uint32Value;
        }
        if ((otherBits & 64) == 64) {
            int sint32Value = immutableMessage.sint32Value;
            this.bitField0 |= 64;
            this.sint32Value = sint32Value;
        }
        int laterBits = immutableMessage.bitField0;
        if ((laterBits & 128) == 128) {
            MessageValue messageValue = immutableMessage.message;
            MessageValue messageValue2;
            // The incoming nested message replaces ours when ours is unset or the default;
            // otherwise both are merged field by field with the incoming values applied last.
            if ((this.bitField0 & 128) != 128 || (messageValue2 = this.message) == MessageValue.DEFAULT_INSTANCE) {
                this.message = messageValue;
            } else {
                MessageValueBuilder messageValueBuilder = new MessageValueBuilder((byte) 0);
                messageValueBuilder.items = Collections.EMPTY_LIST;
                messageValueBuilder.mergeFrom(messageValue2);
                messageValueBuilder.mergeFrom(messageValue);
                this.message = messageValueBuilder.buildPartial();
            }
            this.bitField0 |= 128;
        }
        // Repeated items are appended, never replaced; an empty incoming list changes nothing.
        if (!immutableMessage.items.isEmpty()) {
            if (this.items.isEmpty()) {
                this.items = immutableMessage.items;
                // The other message's list is adopted as is, so the 256 bit is cleared to force a
                // copy before any append.
                this.bitField0 &= -257;
            } else {
                if ((this.bitField0 & 256) != 256) {
                    this.items = new ArrayList(this.items);
                    this.bitField0 |= 256;
                }
                this.items.addAll(immutableMessage.items);
            }
        }
        // Message bits 256 and 512 map back to builder bits 512 and 1024.
        if ((laterBits & 256) == 256) {
            int index = immutableMessage.index;
            this.bitField0 |= 512;
            this.index = index;
        }
        if ((laterBits & 512) == 512) {
            int extraInt = immutableMessage.extraInt;
            this.bitField0 |= 1024;
            this.extraInt = extraInt;
        }
        this.unknownFields = this.unknownFields.merge(immutableMessage.unknownFields);
    }

    /**
     * T is inferred as RuntimeException at the call site, so any Throwable, checked or not, is
     * rethrown unchanged without wrapping.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
