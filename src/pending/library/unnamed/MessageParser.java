/*
 * Reads one length-delimited protobuf message from a byte stream. First it decodes a varint
 * length. It then wraps the stream with that length and builds the message whose class is chosen
 * by the type byte. Finally it checks that parsing ended cleanly and that the message is
 * initialized. Returns null when the stream is already at its end. Read errors become
 * InvalidProtocolBufferException with any partial message attached, and every throwable leaves
 * through rethrowUnchecked unchanged.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.IOException;

public final class MessageParser {
    public final byte type;

    static {
        int registryValue = ExtensionRegistryLite.b;
    }

    public MessageParser(byte type) {
        this.type = type;
    }

    /**
     * The registry is passed only to the message constructors that take one.
     */
    public final MessageLite parseDelimitedFrom(ByteArrayInputStream input, ExtensionRegistryLite extensionRegistry) {
        try {
            MessageLite messageLite;
            int read;
            try {
                // -1 here means the stream ended before any length, which yields null. A first
                // byte without the high bit is the whole length (0 to 127).
                read = input.read();
                // Varint length prefix; continuation bytes past 32 bits are read and dropped
                if (read != -1 && (read & 128) != 0) {
                    // Little-endian base-128 decoding; for example, bytes 0xAC 0x02 give 44, then
                    // 44 | (2 << 7) = 300.
                    read &= 127;
                    int shift = 7;
                    while (true) {
                        // Reached after four continuation bytes (shift 35). At most five more
                        // bytes are then skipped, for ten in total, before the malformed-varint
                        // error.
                        if (shift >= 32) {
                            while (true) {
                                if (shift >= 64) {
                                    throw new InvalidProtocolBufferException("CodedInputStream encountered a malformed varint.");
                                }
                                int extraByte = input.read();
                                if (extraByte == -1) {
                                    throw InvalidProtocolBufferException.truncatedMessage();
                                }
                                if ((extraByte & 128) == 0) {
                                    break;
                                }
                                shift += 7;
                            }
                            break;
                        }
                        int nextByte = input.read();
                        if (nextByte == -1) {
                            throw InvalidProtocolBufferException.truncatedMessage();
                        }
                        read |= (nextByte & 127) << shift;
                        if ((nextByte & 128) == 0) {
                            break;
                        }
                        shift += 7;
                    }
                }
            } catch (IOException e) {
                // Only IOException from the raw reads is converted here; truncation and
                // malformed-varint errors are already protobuf exceptions.
                throw new InvalidProtocolBufferException(e.getMessage());
            }
            if (read == -1) {
                messageLite = null;
            } else {
                // The decoded length travels with the stream, so the message is parsed from that
                // many bytes.
                PrefetchInputStream prefetchInputStream = new PrefetchInputStream(input, read);
                CodedInputStream codedIn = new CodedInputStream(prefetchInputStream);
                MessageLite message = (MessageLite) this.createMessage(codedIn, extensionRegistry);
                try {
                    // A last tag of 0 means the message ended at the end of input rather than on
                    // an end-group tag. On failure, the partially built message is attached to the
                    // exception before it is rethrown.
                    codedIn.checkLastTagWas(0);
                    messageLite = message;
                } catch (InvalidProtocolBufferException e) {
                    e.unfinishedMessage = message;
                    throw e;
                }
            }
            // A message missing required fields is reported as a protobuf parse error carrying
            // that message, not as UninitializedMessageException itself.
            if (messageLite != null && !messageLite.isInitialized()) {
                Throwable throwable = new UninitializedMessageException();
                InvalidProtocolBufferException exc = new InvalidProtocolBufferException(throwable.getMessage());
                exc.unfinishedMessage = messageLite;
                throw exc;
            }
            return messageLite;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public final Object createMessage(CodedInputStream codedIn, ExtensionRegistryLite extensionRegistry) {
        switch (type) {
            case 0:
                return new MessageKind0(codedIn);
            case 1:
                return new MessageKind1(codedIn);
            case 2:
                return new ProtoMessage(codedIn, extensionRegistry);
            case 3:
                return new MessageKind3(codedIn, extensionRegistry);
            case 4:
                return new MessageKind4(codedIn);
            case 5:
                return new MessageKind5(codedIn, extensionRegistry);
            case 6:
                return new MessageKind6(codedIn, extensionRegistry);
            case 7:
                return new MessageKind7(codedIn, extensionRegistry);
            case 8:
                return new MessageKind8(codedIn, extensionRegistry);
            case 9:
                return new MessageKind9(codedIn);
            case 10:
                return new MessageKind10(codedIn, extensionRegistry);
            case 11:
                return new MessageKind11(codedIn, extensionRegistry);
            case 12:
                return new MessageKind12(codedIn, extensionRegistry);
            case 13:
                return new MessageKind13(codedIn, extensionRegistry);
            case 14:
                return new MessageKind14(codedIn, extensionRegistry);
            case 15:
                return new MessageKind15(codedIn, extensionRegistry);
            case 16:
                return new MessageKind16(codedIn, extensionRegistry);
            case 17:
                return new MessageKind17(codedIn, extensionRegistry);
            case 18:
                return new MessageKind18(codedIn, extensionRegistry);
            case 19:
                return new QualifiedNameTable(codedIn, extensionRegistry);
            case 20:
                return new QualifiedNameRecord(codedIn);
            case 21:
                return new StringTable2(codedIn);
            case 22:
                return new Message2(codedIn, extensionRegistry);
            case 23:
                return new MessageKind23(codedIn, extensionRegistry);
            case 24:
                return new MessageKind24(codedIn, extensionRegistry);
            case 25:
                return new MessageKind25(codedIn, extensionRegistry);
            case 26:
                return new MessageKind26(codedIn, extensionRegistry);
            case 27:
                return new MessageKind27(codedIn, extensionRegistry);
            case 28:
                return new MessageKind28(codedIn);
            default:
                return new TodoListProto(codedIn, extensionRegistry);
        }
    }

    /**
     * Generic erasure makes the cast unchecked, so the original throwable, checked or not, is
     * thrown as-is without being declared. The caller's throw is never reached.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
