/*
 * Builds Message2 instances in the protocol-buffer style: fields accumulate in the builder and are
 * copied into a new Message2 by buildPartial, which build wraps with a check for required fields.
 * The builder's bits mask is shifted one place from the message's: bits 2 to 8192 mark set fields
 * and become message bits 1 to 4096, while bits 1 and 16384 only mark that items or nestedItems is
 * the builder's own mutable copy. mergeFrom(Message2) overwrites set scalar fields, merges set
 * sub-messages field by field, and appends lists with copy-on-write. The stream overload parses a
 * Message2 and merges it, including the partial message left by a failed parse.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MessageBuilder3 extends AbstractMessageBuilder {
    /**
     * Presence and list-ownership mask; buildPartial shows how it maps to Message2.bits.
     */
    public int bits;
    public boolean flag;
    public Message2 owner;
    public int limit;
    public Message2 extraOwner;
    public int nestedLimit;
    public int count;
    public int size;
    public int pending;
    public int offset;
    public List items;
    public Message2 nested;
    public int extraCount;
    public int extra;
    public int nestedCount;
    public List nestedItems;

    /**
     * Lists start empty and sub-messages start at DEFAULT_INSTANCE, so the merge code can call
     * isEmpty and compare with the default instance without null checks.
     */
    public static MessageBuilder3 newBuilder() {
        MessageBuilder3 builder = new MessageBuilder3();
        builder.items = Collections.emptyList();
        builder.owner = Message2.DEFAULT_INSTANCE;
        builder.extraOwner = Message2.DEFAULT_INSTANCE;
        builder.nested = Message2.DEFAULT_INSTANCE;
        builder.nestedItems = Collections.emptyList();
        return builder;
    }

    @Override
    public final ProtoMessage build() {
        // Unlike buildPartial, this refuses a message whose isInitialized check fails.
        Message2 partial = buildPartial();
        if (partial.isInitialized()) {
            return partial;
        }
        throw new MissingFieldsException();
    }

    @Override
    public final MessageBuilderBase mergeFrom(MessageInputStream inputStream, ExtensionLookup registryLite)
            throws IOException {
        Message2 message2 = null;
        try {
            // getClass throws if PARSER is null; the parsing itself is done by the Message2
            // constructor.
            Message2.PARSER.getClass();
            message2 = new Message2(inputStream, registryLite);
        } catch (InvalidMessageException e) {
            // merge whatever was parsed before the failure
            message2 = (Message2) e.unfinishedMessage;
            // Rethrown only after the finally block has merged the partial message.
            throw e;
        } finally {
            // Runs for both a full parse and a failed one; a null partial message is skipped, and
            // the rethrown exception still leaves this method.
            if (message2 != null) {
                mergeFrom(message2);
            }
        }
        return this;
    }

    @Override
    public final MessageBuilderBase mergeFrom(ProtoMessageBase messageOrBuilder) {
        return this.mergeFrom((Message2) messageOrBuilder);
    }

    /**
     * Copies fields without the required-field check. Example: bits = 5 (items owned, size set)
     * gives from = 5; items is frozen and bits drops to 4; bit 4 sets to |= 2, so the message's
     * bits = 2, the value mergeFrom reads as size present.
     */
    public final Message2 buildPartial() {
        Message2 message2 = new Message2(this);
        int from = bits;
        int to = 0;
        if ((from & 1) == 1) {
            // Freezing and clearing the ownership bit makes a later merge copy the list before
            // adding, so the built message's list is not altered through this builder.
            items = Collections.unmodifiableList(items);
            bits &= -2;
        }
        message2.items = items;
        if ((from & 2) == 2) {
            to |= 1;
        }
        message2.flag = flag;
        if ((from & 4) == 4) {
            to |= 2;
        }
        message2.size = size;
        if ((from & 8) == 8) {
            to |= 4;
        }
        message2.owner = owner;
        if ((from & 16) == 16) {
            to |= 8;
        }
        message2.pending = pending;
        if ((from & 32) == 32) {
            to |= 16;
        }
        message2.count = count;
        if ((from & 64) == 64) {
            to |= 32;
        }
        message2.offset = offset;
        if ((from & 128) == 128) {
            to |= 64;
        }
        message2.limit = limit;
        if ((from & 256) == 256) {
            to |= 128;
        }
        message2.extra = extra;
        if ((from & 512) == 512) {
            to |= 256;
        }
        message2.extraOwner = extraOwner;
        if ((from & 1024) == 1024) {
            to |= 512;
        }
        message2.extraCount = extraCount;
        if ((from & 2048) == 2048) {
            to |= 1024;
        }
        message2.nested = nested;
        if ((from & 4096) == 4096) {
            to |= 2048;
        }
        message2.nestedCount = nestedCount;
        if ((from & 8192) == 8192) {
            to |= 4096;
        }
        message2.nestedLimit = nestedLimit;
        // Tests the live bits rather than from; only bit 1 changed at the items step, so the
        // outcome is the same.
        if ((bits & 16384) == 16384) {
            nestedItems = Collections.unmodifiableList(nestedItems);
            bits &= -16385;
        }
        message2.nestedItems = nestedItems;
        // Only presence bits are carried over; ownership bits 1 and 16384 have no counterpart in
        // the message.
        message2.bits = to;
        return message2;
    }

    @Override
    public final Object clone() {
        // Goes through buildPartial, which also freezes this builder's lists; the clone shares
        // those frozen lists, so each builder copies on its next append.
        MessageBuilder3 cloned = newBuilder();
        cloned.mergeFrom(buildPartial());
        return cloned;
    }

    public final MessageBuilder3 mergeFrom(Message2 message2) {
        // Merging the default instance is a no-op.
        if (Message2.DEFAULT_INSTANCE != message2) {
            if (!message2.items.isEmpty()) {
                // An empty list is replaced by the other message's list without copying, and the
                // ownership bit is cleared so a later append copies first.
                if (items.isEmpty()) {
                    items = message2.items;
                    bits &= -2;
                } else {
                    // Copies once before the first append so a shared or frozen list is not
                    // changed in place.
                    if ((bits & 1) != 1) {
                        items = new ArrayList(items);
                        bits = bits | 1;
                    }
                    items.addAll(message2.items);
                }
            }
            if ((message2.bits & 1) == 1) {
                boolean flag = message2.flag;
                bits |= 2;
                this.flag = flag;
            }

            if ((message2.bits & 2) == 2) {
                int size = message2.size;
                bits |= 4;
                this.size = size;
            }
            if ((message2.bits & 4) == 4) {
                Message2 otherOwner = message2.owner;
                Message2 existingOwner;
                // Takes the incoming sub-message when none is set here or the current one is the
                // default; otherwise merges the two through a builder.
                if ((bits & 8) != 8 || (existingOwner = owner) == Message2.DEFAULT_INSTANCE) {
                    owner = otherOwner;
                } else {
                    owner = Message2.toBuilder(existingOwner).mergeFrom(otherOwner).buildPartial();
                }
                bits |= 8;
            }
            if ((message2.bits & 8) == 8) {
                int pending = message2.pending;
                bits |= 16;
                this.pending = pending;
            }

            // Presence of count is read through hasCount instead of a bit test.
            if (message2.hasCount()) {
                int count = message2.count;
                bits |= 32;
                this.count = count;
            }
            if ((message2.bits & 32) == 32) {
                int offset = message2.offset;
                bits |= 64;
                this.offset = offset;
            }
            if ((message2.bits & 64) == 64) {
                int limit = message2.limit;
                bits |= 128;
                this.limit = limit;
            }
            if ((message2.bits & 128) == 128) {
                int extra = message2.extra;
                bits |= 256;
                this.extra = extra;
            }
            if ((message2.bits & 256) == 256) {
                Message2 otherExtraOwner = message2.extraOwner;
                Message2 existingExtraOwner;
                if ((bits & 512) != 512 || (existingExtraOwner = extraOwner) == Message2.DEFAULT_INSTANCE) {
                    extraOwner = otherExtraOwner;
                } else {
                    extraOwner = Message2.toBuilder(existingExtraOwner).mergeFrom(otherExtraOwner).buildPartial();
                }
                bits |= 512;
            }
            if ((message2.bits & 512) == 512) {
                int extraCount = message2.extraCount;
                bits |= 1024;
                this.extraCount = extraCount;
            }
            if ((message2.bits & 1024) == 1024) {
                Message2 otherNested = message2.nested;
                Message2 existingNested;
                if ((bits & 2048) != 2048 || (existingNested = nested) == Message2.DEFAULT_INSTANCE) {
                    nested = otherNested;
                } else {
                    nested = Message2.toBuilder(existingNested).mergeFrom(otherNested).buildPartial();
                }
                bits |= 2048;
            }

            if ((message2.bits & 2048) == 2048) {
                int nestedCount = message2.nestedCount;
                bits |= 4096;
                this.nestedCount = nestedCount;
            }
            if ((message2.bits & 4096) == 4096) {
                int nestedLimit = message2.nestedLimit;
                bits |= 8192;
                this.nestedLimit = nestedLimit;
            }
            // Same copy-on-write rule as items, using ownership bit 16384.
            if (!message2.nestedItems.isEmpty()) {
                if (nestedItems.isEmpty()) {
                    nestedItems = message2.nestedItems;
                    bits &= -16385;
                } else {
                    if ((bits & 16384) != 16384) {
                        nestedItems = new ArrayList(nestedItems);
                        bits = bits | 16384;
                    }
                    nestedItems.addAll(message2.nestedItems);
                }
            }
            // Extension fields and unknown fields are appended after the known fields.
            mergeExtensionFields(message2);
            unknownFields = unknownFields.concat(message2.unknownFields);
        }
        return this;
    }
}
