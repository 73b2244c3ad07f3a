/*
 * Holds a message with one header and four body items, encoded as length-delimited fields 1 to 5
 * whose presence is tracked in bitField. The stream constructor reads tags until the end and
 * merges a repeated field into the value already held. It copies any field it does not recognize
 * into unknownFields, which writeTo emits again, so those fields are written back out.
 * getSerializedSize caches its result in memoizedSize, and writeTo uses the same presence bits to
 * write the set fields in number order followed by the raw unknown bytes.
 */
package unnamed;

import java.io.IOException;

public final class ProtoMessage extends MessageBase {
    public static final MessageParser PARSER_FACTORY = new MessageParser((byte) 2);
    /**
     * Built with the no-argument constructor, so its message fields stay null until the static
     * block assigns the defaults.
     */
    public static final ProtoMessage DEFAULT_INSTANCE = new ProtoMessage();
    /**
     * Tri-state cache: -1 means not yet computed, 1 means initialized and 0 means not initialized.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * -1 means getSerializedSize has not run yet; any other value is returned as is.
     */
    public int memoizedSize = -1;
    public final ByteSequence unknownFields;
    public Header header;
    public BodyItem bodyA;
    public BodyItem bodyB;
    public BodyItem bodyC;
    public BodyItem bodyD;
    /**
     * Presence bits: 1 for header, 2 for bodyA, 4 for bodyB, 8 for bodyC and 16 for bodyD; only
     * set bits are sized and written.
     */
    public int bitField;

    static {
        // Runs after DEFAULT_INSTANCE exists, giving every message field its default while
        // bitField stays 0, so no field counts as present.
        DEFAULT_INSTANCE.header = Header.DEFAULT;
        BodyItem bodyItem = BodyItem.DEFAULT;
        DEFAULT_INSTANCE.bodyA = bodyItem;
        DEFAULT_INSTANCE.bodyB = bodyItem;
        DEFAULT_INSTANCE.bodyC = bodyItem;
        DEFAULT_INSTANCE.bodyD = bodyItem;
    }

    public ProtoMessage() {
        this.unknownFields = ByteSequence.EMPTY;
    }

    public ProtoMessage(ProtoMessageBuilder protoMessageBuilder) {
        this.unknownFields = protoMessageBuilder.unknownFields;
    }

    /**
     * Parses from the reader; any failure leaves through the outer catch after the unknown bytes
     * read so far have been stored.
     */
    public ProtoMessage(ProtoReader inputStream, ExtensionLookup extensionRegistry) {
        try {
            // Defaults are assigned first so that absent fields read as defaults, not null.
            this.header = Header.DEFAULT;
            BodyItem bodyItem = BodyItem.DEFAULT;
            this.bodyA = bodyItem;
            this.bodyB = bodyItem;
            this.bodyC = bodyItem;
            this.bodyD = bodyItem;
            ByteSequenceOutput newOutput = new ByteSequenceOutput();
            // Fields that are not recognized are copied into this writer-backed buffer and become
            // unknownFields at the end.
            ProtoWriter output = ProtoWriter.newInstance(newOutput, 1);
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = inputStream.readTag();
                        // Tag 0 ends the loop.
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            ItemBuilder builder = null;
                            // A repeat of field 1 merges: the earlier header goes into the builder
                            // first and the newly read one after it, so the new values override
                            // the earlier ones.
                            if ((this.bitField & 1) == 1) {
                                builder = new ItemBuilder((byte) 0);
                                builder.mergeHeader(this.header);
                            }
                            this.header = (Header) inputStream.readMessage(Header.PARSER, extensionRegistry);
                            if (builder != null) {
                                builder.mergeHeader(this.header);
                                this.header = builder.buildHeader();
                            }
                            this.bitField |= 1;
                        } else if (tag == 18) {
                            ItemBuilder builder = null;
                            if ((this.bitField & 2) == 2) {
                                // The same merge rule applies to the body fields, starting from a
                                // builder seeded with the earlier value.
                                builder = BodyItem.newBuilder(this.bodyA);
                            }
                            this.bodyA = (BodyItem) inputStream.readMessage(BodyItem.PARSER, extensionRegistry);
                            if (builder != null) {
                                builder.mergeBody(this.bodyA);
                                this.bodyA = builder.buildBody();
                            }
                            this.bitField |= 2;
                        } else if (tag == 26) {
                            ItemBuilder builder = null;
                            if ((this.bitField & 4) == 4) {
                                builder = BodyItem.newBuilder(this.bodyB);
                            }
                            this.bodyB = (BodyItem) inputStream.readMessage(BodyItem.PARSER, extensionRegistry);
                            if (builder != null) {
                                builder.mergeBody(this.bodyB);
                                this.bodyB = builder.buildBody();
                            }
                            this.bitField |= 4;
                        } else if (tag == 34) {
                            ItemBuilder builder = null;
                            if ((this.bitField & 8) == 8) {
                                builder = BodyItem.newBuilder(this.bodyC);
                            }
                            this.bodyC = (BodyItem) inputStream.readMessage(BodyItem.PARSER, extensionRegistry);
                            if (builder != null) {
                                builder.mergeBody(this.bodyC);
                                this.bodyC = builder.buildBody();
                            }
                            this.bitField |= 8;
                        } else if (tag == 42) {
                            ItemBuilder builder = null;
                            if ((this.bitField & 16) == 16) {
                                builder = BodyItem.newBuilder(this.bodyD);
                            }
                            this.bodyD = (BodyItem) inputStream.readMessage(BodyItem.PARSER, extensionRegistry);
                            if (builder != null) {
                                builder.mergeBody(this.bodyD);
                                this.bodyD = builder.buildBody();
                            }
                            this.bitField |= 16;
                        } else if (!inputStream.skipField(tag, output)) {
                            done = true;
                        }
                    } catch (ProtoParseException e) {
                        // The partly filled message rides on the exception so that callers can see
                        // what was read.
                        e.unfinishedMessage = this;
                        throw e;
                    } catch (IOException e2) {
                        // Plain IO failures become a parse exception carrying the same message and
                        // the partial message.
                        ProtoParseException parseException = new ProtoParseException(e2.getMessage());
                        parseException.unfinishedMessage = this;
                        throw parseException;
                    }
                } catch (Throwable th) {
                    // Flush what was read so far, then keep the collected unknown fields before rethrowing.
                    try {
                        // An IOException from flush is dropped, so the original error is the one
                        // rethrown.
                        output.flush();
                    } catch (IOException ignored) {
                    } catch (Throwable flushError) {
                        this.unknownFields = newOutput.toByteSequence();
                        throw flushError;
                    }
                    this.unknownFields = newOutput.toByteSequence();
                    throw th;
                }
            }
            // Normal end: flush and keep the unknown bytes that were collected.
            try {
                output.flush();
            } catch (IOException ignored) {
            } catch (Throwable flushError) {
                this.unknownFields = newOutput.toByteSequence();
                throw flushError;
            }
            this.unknownFields = newOutput.toByteSequence();
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final int getSerializedSize() {
        int i;
        // Later calls return the cached value without recomputing it.
        int i2 = this.memoizedSize;
        if (i2 != -1) {
            return i2;
        }
        if ((this.bitField & 1) == 1) {
            i = ProtoWriter.computeMessageSize(1, this.header);
        } else {
            i = 0;
        }
        if ((this.bitField & 2) == 2) {
            i += ProtoWriter.computeMessageSize(2, this.bodyA);
        }
        if ((this.bitField & 4) == 4) {
            i += ProtoWriter.computeMessageSize(3, this.bodyB);
        }
        if ((this.bitField & 8) == 8) {
            i += ProtoWriter.computeMessageSize(4, this.bodyC);
        }
        if ((this.bitField & 16) == 16) {
            i += ProtoWriter.computeMessageSize(5, this.bodyD);
        }
        // Example: with only bit 1 set and 3 unknown bytes, the result is computeMessageSize(1,
        // header) + 3, and it is cached for later calls.
        int size = this.unknownFields.size() + i;
        this.memoizedSize = size;
        return size;
    }

    @Override
    public final MessageBuilderBase newBuilderForType() {
        return ProtoMessageBuilder.create();
    }

    @Override
    public final MessageBuilderBase toBuilder() {
        // The new builder starts as a merge of this message's contents.
        ProtoMessageBuilder builder = ProtoMessageBuilder.create();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final void writeTo(ProtoWriter output) {
        // Called for its side effect of filling memoizedSize before any bytes are written.
        getSerializedSize();
        if ((this.bitField & 1) == 1) {
            output.writeMessage(1, this.header);
        }
        if ((this.bitField & 2) == 2) {
            output.writeMessage(2, this.bodyA);
        }
        if ((this.bitField & 4) == 4) {
            output.writeMessage(3, this.bodyB);
        }
        if ((this.bitField & 8) == 8) {
            output.writeMessage(4, this.bodyC);
        }
        if ((this.bitField & 16) == 16) {
            output.writeMessage(5, this.bodyD);
        }
        // Unknown bytes go last, after the known fields in number order 1 to 5.
        output.writeRaw(this.unknownFields);
    }

    /**
     * Bit 4 marks bodyB as present.
     */
    public final boolean hasBodyB() {
        return (this.bitField & 4) == 4;
    }

    @Override
    public final boolean isInitialized() {
        // No required fields are checked, so while the cache is -1 the first call stores 1 and
        // returns true.
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
