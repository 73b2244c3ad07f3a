package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TodoListProto extends GeneratedMessageLite {

    public static final MessageParser WIRE_TAG_TYPE = new MessageParser((byte) 29);
    public static final TodoListProto DEFAULT_INSTANCE = new TodoListProto();

    public byte memoizedIsInitialized = (byte) -1;
    public int memoizedSerializedSize = -1;
    public final ByteString unknownFields;
    public List items;

    static {
        // The shared default instance gets an empty immutable list rather than null.
        DEFAULT_INSTANCE.items = Collections.EMPTY_LIST;
    }

    public TodoListProto() {
        this.unknownFields = ByteString.EMPTY;
    }

    public TodoListProto(TodoListBuilder builder) {
        this.unknownFields = builder.unknownFields;
    }

    public TodoListProto(CodedInputStream input, ExtensionRegistryLite registry) {
        try {
            this.items = Collections.EMPTY_LIST;

            ByteOutputBuffer output = new ByteOutputBuffer();
            CodedOutputStream codedOutput = CodedOutputStream.newInstance(output, 1);
            boolean mutable = false;
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    if (tag != 0) {
                        if (tag != 10) {
                            if (!input.skipField(tag, codedOutput)) {
                                done = true;
                            }
                        } else {
                            // The list is allocated on the first item only, so a message without
                            // items keeps the shared empty list.
                            if (!mutable) {
                                this.items = new ArrayList();
                                mutable = true;
                            }
                            this.items.add(input.readMessage(TodoItem.PARSER, registry));
                        }
                    } else {
                        done = true;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partly parsed message is attached to the exception so callers can inspect
                // what was read; plain IOExceptions are wrapped the same way.
                e.unfinishedMessage = this;
                throw e;
            } catch (IOException e) {
                InvalidProtocolBufferException ex = new InvalidProtocolBufferException(e.getMessage());
                ex.unfinishedMessage = this;
                throw ex;
            } finally {
                // Runs on success and failure alike: the list is frozen, and the copied unknown
                // bytes become unknownFields even if flush fails.
                if (mutable) {
                    this.items = Collections.unmodifiableList(this.items);
                }
                try {
                    codedOutput.flush();
                } catch (IOException ignored) {
                } finally {
                    this.unknownFields = output.toByteString();
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public MessageBuilder newBuilderForType() {
        TodoListBuilder builder = new TodoListBuilder((byte) 2);
        builder.items = Collections.EMPTY_LIST;
        return builder;
    }

    @Override
    public MessageBuilder toBuilder() {
        TodoListBuilder builder = new TodoListBuilder((byte) 2);
        builder.items = Collections.EMPTY_LIST;
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        // -1 marks a size not yet computed; after the first call the cached total is returned.
        if (size != -1) {
            return size;
        }
        int total = 0;
        for (int i = 0; i < items.size(); i++) {
            // Each item costs its tag, its length prefix and its encoded bytes, as counted by
            // computeMessageSize for field 1.
            total += CodedOutputStream.computeMessageSize(1, (ProtoMessage) items.get(i));
        }
        memoizedSerializedSize = total + unknownFields.size();
        return memoizedSerializedSize;
    }

    @Override
    public void writeTo(CodedOutputStream output) {
        // Called first so memoizedSerializedSize is filled before writing.
        getSerializedSize();
        for (int i = 0; i < items.size(); i++) {
            output.writeMessage(1, (ProtoMessage) items.get(i));
        }
        output.writeRawBytes(unknownFields);
    }

    @Override
    public boolean isInitialized() {
        // The default branch, taken while the cache still holds -1, stores 1 and returns true
        // without examining items.
        byte value = memoizedIsInitialized;
        switch (value) {
            case 1:
                return true;
            case 0:
                return false;
            default:
                memoizedIsInitialized = 1;
                return true;
        }
    }

    // Rethrows a checked exception from the parsing constructor without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
