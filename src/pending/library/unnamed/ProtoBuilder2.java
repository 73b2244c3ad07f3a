/*
 * Mutable builder for a ProtoMessage with scalar fields, two nested Message2 fields and four
 * repeated lists. Presence is tracked in bitField. Builder bits 1, 2, 8, 16, 32 and 64 mark fields
 * that are set. Bits 4, 128, 256 and 512 mark that items, typeParams, valueParams or exceptions is
 * a mutable copy this builder owns. buildPartial maps the bits onto the message's layout and
 * freezes the lists. mergeFields folds another message in, and the stream mergeFrom parses a
 * message and then merges it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ProtoBuilder2 extends AbstractMessageBuilder {

    public int tag;
    public List items;
    public Message2 type;
    public Message2 returnType;
    public List typeParams;
    public List valueParams;
    public List exceptions;
    public int bitField;
    public int count;
    public int mode;
    public int number;

    /**
     * Throws MissingFieldsException instead of returning a message that fails isInitialized.
     */
    @Override
    public final i1 build() {
        ProtoMessage message = this.buildPartial();
        if (!message.isInitialized()) {
            throw new MissingFieldsException();
        }
        return message;
    }

    /**
     * If parsing throws rh4, the ProtoMessage its payload holds is merged before the exception
     * propagates. Any other throwable leaves partial null and propagates without a merge.
     */
    @Override
    public final MessageLiteBuilder mergeFrom(we1 input,
                                              q43 extensionRegistry) {
        try {
            ProtoMessage partial = null;
            ProtoMessage message;
            try {
                try {
                    ProtoMessage.PARSER.getClass();
                    message = new ProtoMessage(input, extensionRegistry);
                } catch (rh4 e) {
                    partial = (ProtoMessage) e.a;
                    throw e;
                }
            } catch (Throwable e) {
                // Keep whatever was parsed before the failure
                if (partial != null) {
                    this.mergeFields(partial);
                }
                throw e;
            }
            this.mergeFields(message);
            return this;
        } catch (Throwable undeclared) {
            throw sneakyRethrow(undeclared);
        }
    }

    @Override
    public final MessageLiteBuilder mergeFrom(
            bp3 other) {
        // Casts directly, so a bp3 that is not a ProtoMessage throws ClassCastException.
        this.mergeFields((ProtoMessage) other);
        return this;
    }

    @Override
    public final Object clone() {
        // buildPartial freezes this builder's owned lists as a side effect. The clone adopts those
        // unmodifiable lists without owning them, so either builder copies a list before its next
        // append.
        ProtoBuilder2 builder = newBuilder();
        builder.mergeFields(this.buildPartial());
        return builder;
    }


    /**
     * Does no initialization check. Bits 1 and 2 keep their positions, while 8, 16, 32 and 64
     * become 4, 8, 16 and 32. Example: bitField 0b1001, with tag and type set, yields message
     * bitField 0b101.
     */
    public final ProtoMessage buildPartial() {
        ProtoMessage message = new ProtoMessage(this);
        int fromBits = this.bitField;
        int toBits = fromBits & 1;
        if (toBits == 1) {
            toBits = 1;
        } else {
            toBits = 0;
        }

        message.tag = this.tag;
        if ((fromBits & 2) == 2) {
            toBits |= 2;
        }

        message.mode = this.mode;
        if ((fromBits & 4) == 4) {
            // An owned list is wrapped as unmodifiable and its bit cleared. Later merges into this
            // builder then copy the list instead of altering the one the message holds.
            this.items = Collections.unmodifiableList(this.items);
            this.bitField &= -5;
        }

        message.items = this.items;
        if ((fromBits & 8) == 8) {
            toBits |= 4;
        }

        message.type = this.type;
        if ((fromBits & 16) == 16) {
            toBits |= 8;
        }

        message.number = this.number;
        if ((fromBits & 32) == 32) {
            toBits |= 16;
        }

        message.returnType = this.returnType;
        if ((fromBits & 64) == 64) {
            toBits |= 32;
        }

        message.count = this.count;
        if ((fromBits & 128) == 128) {
            this.typeParams = Collections.unmodifiableList(this.typeParams);
            this.bitField &= -129;
        }

        message.typeParams = this.typeParams;
        if ((this.bitField & 256) == 256) {
            this.valueParams = Collections.unmodifiableList(this.valueParams);
            this.bitField &= -257;
        }

        message.valueParams = this.valueParams;
        if ((this.bitField & 512) == 512) {
            this.exceptions = Collections.unmodifiableList(this.exceptions);
            this.bitField &= -513;
        }

        message.exceptions = this.exceptions;
        message.bitField = toBits;
        return message;
    }

    public final void mergeFields(ProtoMessage other) {
        // Merging the default instance changes nothing, including unknown fields.
        if (other == ProtoMessage.DEFAULT_INSTANCE) {
            return;
        }

        int otherBits = other.bitField;
        if ((otherBits & 1) == 1) {
            int tag = other.tag;
            this.bitField |= 1;
            this.tag = tag;
        }

        if ((otherBits & 2) == 2) {
            int mode = other.mode;
            this.bitField |= 2;
            this.mode = mode;
        }

        // When this list is empty, other's list is adopted as it is and left unowned. Otherwise a
        // list not yet owned is copied first. Example: an unowned [a] plus [b] becomes an owned
        // [a, b].
        if (!other.items.isEmpty()) {
            if (this.items.isEmpty()) {
                this.items = other.items;
                this.bitField &= -5;
            } else {
                if ((this.bitField & 4) != 4) {
                    this.items = new ArrayList(this.items);
                    this.bitField |= 4;
                }

                this.items.addAll(other.items);
            }
        }

        // When a type is already set and is not the default, it is merged field by field through a
        // Message2 builder. Otherwise other's type replaces it.
        if ((other.bitField & 4) == 4) {
            Message2 otherType = other.type;
            if ((this.bitField & 8) == 8 && this.type != Message2.DEFAULT_INSTANCE) {
                Message2Builder builder = Message2.toBuilder(this.type);
                builder.mergeFrom(otherType);
                this.type = builder.buildPartial();
            } else {
                this.type = otherType;
            }

            this.bitField |= 8;
        }
        int otherbitField = other.bitField;
        if ((otherbitField & 8) == 8) {
            int number = other.number;
            this.bitField |= 16;
            this.number = number;
        }

        // The same merge rule applies to returnType, with message bit 16 mapping to builder bit
        // 32.
        if ((otherbitField & 16) == 16) {
            Message2 otherReturnType = other.returnType;
            if ((this.bitField & 32) == 32 &&
                    this.returnType != Message2.DEFAULT_INSTANCE) {
                Message2Builder builder = Message2.toBuilder(this.returnType);
                builder.mergeFrom(otherReturnType);
                this.returnType = builder.buildPartial();
            } else {
                this.returnType = otherReturnType;
            }

            this.bitField |= 32;
        }

        if ((other.bitField & 32) == 32) {
            int count = other.count;
            this.bitField |= 64;
            this.count = count;
        }

        // typeParams, valueParams and exceptions follow the adopt-or-copy rule used for items,
        // with owned bits 128, 256 and 512.
        if (!other.typeParams.isEmpty()) {
            if (this.typeParams.isEmpty()) {
                this.typeParams = other.typeParams;
                this.bitField &= -129;
            } else {
                if ((this.bitField & 128) != 128) {
                    this.typeParams = new ArrayList(this.typeParams);
                    this.bitField |= 128;
                }

                this.typeParams.addAll(other.typeParams);
            }
        }

        if (!other.valueParams.isEmpty()) {
            if (this.valueParams.isEmpty()) {
                this.valueParams = other.valueParams;
                this.bitField &= -257;
            } else {
                if ((this.bitField & 256) != 256) {
                    this.valueParams = new ArrayList(this.valueParams);
                    this.bitField |= 256;
                }

                this.valueParams.addAll(other.valueParams);
            }
        }

        if (!other.exceptions.isEmpty()) {
            if (this.exceptions.isEmpty()) {
                this.exceptions = other.exceptions;
                this.bitField &= -513;
            } else {
                if ((this.bitField & 512) != 512) {
                    this.exceptions = new ArrayList(this.exceptions);
                    this.bitField |= 512;
                }

                this.exceptions.addAll(other.exceptions);
            }
        }

        this.mergeUnknownFields(other);
        this.unknownFields = this.unknownFields.concat(other.unknownFields);
    }

    public static ProtoBuilder2 newBuilder() {
        ProtoBuilder2 builder = new ProtoBuilder2();
        // tag starts at 6 with its presence bit clear, so buildPartial copies 6 into the message
        // but reports tag as unset. The lists share one immutable empty list, and both message
        // fields start as DEFAULT_INSTANCE.
        builder.tag = 6;
        List empty = Collections.emptyList();
        builder.items = empty;
        builder.returnType = builder.type = Message2.DEFAULT_INSTANCE;
        builder.typeParams = empty;
        builder.valueParams = empty;
        builder.exceptions = empty;
        return builder;
    }

    public ProtoBuilder2() {
    }

    /**
     * Throws the given throwable unchanged. The generic cast lets checked exceptions escape
     * without a throws clause, so nothing is ever returned.
     */
    private static <T extends Throwable> RuntimeException sneakyRethrow(
            Throwable throwable) throws T {
        throw (T) throwable;
    }
}
