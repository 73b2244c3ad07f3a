/*
 * A protobuf-style builder for CompositeMessage that collects scalar, list and nested-message
 * fields and tracks them in bitField. Builder bits 1, 2, 4, 0x8000, 0x10000, 0x20000, 0x80000 and
 * 0x200000 mark singular fields as set. Bits 8 through 0x4000, 0x40000, 0x100000 and 0x400000 mark
 * a list as a private mutable copy. mergeFrom, from parsed input or from another message, fills
 * the builder. buildPartial then freezes the lists into the message and remaps presence bits into
 * the message's compact layout, and build adds an initialization check.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MessageBuilder2 extends AbstractMessageBuilder {
    /**
     * Holds the builder-layout presence and list-ownership bits; buildPartial shows how they map
     * onto the message's bitField.
     */
    public int bitField;
    public int type;
    public int flags;
    public int priority;
    public List names;
    public List values;
    public List paths;
    public List tags;
    public List ids;
    public List hosts;
    public List ports;
    public List labels;
    public List urls;
    public List filters;
    public List rules;
    public List extras;
    public int timeout;
    public Message2 config;
    public int retries;
    public List entries;
    public OptionsMessage options;
    public List headers;
    public TodoListProto todoList;
    public List sources;

    /**
     * Every list starts on the shared immutable empty list and every nested message on its default
     * instance, so reads never see null. type starts at 6 but bitField stays 0, so type counts as
     * unset until it is merged.
     */
    public static MessageBuilder2 newBuilder() {
        MessageBuilder2 builder = new MessageBuilder2();
        builder.type = 6;
        // The shared empty list cannot be appended to, which is why mergeFrom copies a list into
        // an ArrayList before addAll.
        List emptyList = Collections.EMPTY_LIST;
        builder.names = emptyList;
        builder.values = emptyList;
        builder.paths = emptyList;
        builder.tags = emptyList;
        builder.ids = emptyList;
        builder.hosts = emptyList;
        builder.ports = emptyList;
        builder.labels = emptyList;
        builder.urls = emptyList;
        builder.filters = emptyList;
        builder.rules = emptyList;
        builder.extras = emptyList;
        builder.config = Message2.DEFAULT_INSTANCE;
        builder.entries = emptyList;
        builder.options = OptionsMessage.DEFAULT_INSTANCE;
        builder.headers = emptyList;
        builder.todoList = TodoListProto.DEFAULT_INSTANCE;
        builder.sources = emptyList;
        return builder;
    }

    @Override
    public final Object clone() {
        // Builds a partial message from this builder and merges it into a fresh one. Because
        // buildPartial freezes this builder's owned lists, both builders share them until either
        // one copies on its next append.
        MessageBuilder2 builder = MessageBuilder2.newBuilder();
        builder.mergeFrom(this.buildPartial());
        return builder;
    }

    @Override
    public final i1 build() {
        CompositeMessage result = this.buildPartial();
        // isInitialized is checked on the built message, and false throws MissingFieldsException;
        // buildPartial performs no such check.
        if (!result.isInitialized()) {
            throw new MissingFieldsException();
        }
        return result;
    }

    public final CompositeMessage buildPartial() {
        CompositeMessage result = new CompositeMessage(this);
        // fromBitField is a snapshot taken before any list bit is cleared and drives the singular
        // fields. bits follows the live field as each list is frozen.
        int fromBitField = this.bitField;
        int toBitField = 1;
        // toBitField starts at 1 and drops to 0 when type was never set. Values are copied whether
        // or not their bit is set, so unset fields carry their defaults.
        if ((fromBitField & 1) != 1) {
            toBitField = 0;
        }
        result.type = this.type;
        if ((fromBitField & 2) == 2) {
            toBitField |= 2;
        }
        result.flags = this.flags;
        if ((fromBitField & 4) == 4) {
            toBitField |= 4;
        }
        result.priority = this.priority;
        int bits;
        if ((fromBitField & 8) == 8) {
            // Freezing an owned list and clearing its bit hands the list to the message read-only.
            // A later append through this builder then sees the cleared bit and copies first, so
            // the built message is not altered.
            this.names = Collections.unmodifiableList(this.names);
            bits = this.bitField & ~8;
            this.bitField = bits;
        } else {
            bits = fromBitField;
        }
        result.names = this.names;
        if ((bits & 0x10) == 16) {
            this.values = Collections.unmodifiableList(this.values);
            bits = this.bitField & ~0x10;
            this.bitField = bits;
        }
        result.values = this.values;
        if ((bits & 0x20) == 32) {
            this.paths = Collections.unmodifiableList(this.paths);
            bits = this.bitField & ~0x20;
            this.bitField = bits;
        }
        result.paths = this.paths;
        if ((bits & 0x40) == 64) {
            this.tags = Collections.unmodifiableList(this.tags);
            bits = this.bitField & ~0x40;
            this.bitField = bits;
        }
        result.tags = this.tags;
        if ((bits & 0x80) == 128) {
            this.ids = Collections.unmodifiableList(this.ids);
            bits = this.bitField & ~0x80;
            this.bitField = bits;
        }
        result.ids = this.ids;
        if ((bits & 0x100) == 256) {
            this.hosts = Collections.unmodifiableList(this.hosts);
            bits = this.bitField & ~0x100;
            this.bitField = bits;
        }
        result.hosts = this.hosts;
        if ((bits & 0x200) == 512) {
            this.ports = Collections.unmodifiableList(this.ports);
            bits = this.bitField & ~0x200;
            this.bitField = bits;
        }
        result.ports = this.ports;
        if ((bits & 0x400) == 1024) {
            this.labels = Collections.unmodifiableList(this.labels);
            bits = this.bitField & ~0x400;
            this.bitField = bits;
        }
        result.labels = this.labels;
        if ((bits & 0x800) == 2048) {
            this.urls = Collections.unmodifiableList(this.urls);
            bits = this.bitField & ~0x800;
            this.bitField = bits;
        }
        result.urls = this.urls;
        if ((bits & 0x1000) == 4096) {
            this.filters = Collections.unmodifiableList(this.filters);
            bits = this.bitField & ~0x1000;
            this.bitField = bits;
        }
        result.filters = this.filters;
        if ((bits & 0x2000) == 8192) {
            this.rules = Collections.unmodifiableList(this.rules);
            bits = this.bitField & ~0x2000;
            this.bitField = bits;
        }
        result.rules = this.rules;
        if ((bits & 0x4000) == 16384) {
            this.extras = Collections.unmodifiableList(this.extras);
            bits = this.bitField & ~0x4000;
            this.bitField = bits;
        }
        result.extras = this.extras;
        // Singular presence tests go back to fromBitField; clearing list bits above cannot affect
        // them because those positions are different.
        if ((fromBitField & 0x8000) == 32768) {
            toBitField |= 8;
        }
        result.timeout = this.timeout;
        if ((fromBitField & 0x10000) == 65536) {
            toBitField |= 0x10;
        }
        result.config = this.config;
        if ((fromBitField & 0x20000) == 131072) {
            toBitField |= 0x20;
        }
        result.retries = this.retries;
        // entries follows the same freeze-and-clear step with its own ownership bit 0x40000.
        if ((bits & 0x40000) == 262144) {
            this.entries = Collections.unmodifiableList(this.entries);
            bits = this.bitField & ~0x40000;
            this.bitField = bits;
        }
        result.entries = this.entries;
        if ((fromBitField & 0x80000) == 524288) {
            toBitField |= 0x40;
        }
        result.options = this.options;
        if ((bits & 0x100000) == 1048576) {
            this.headers = Collections.unmodifiableList(this.headers);
            bits = this.bitField & ~0x100000;
            this.bitField = bits;
        }
        result.headers = this.headers;
        if ((fromBitField & 0x200000) == 2097152) {
            toBitField |= 0x80;
        }
        result.todoList = this.todoList;
        if ((bits & 0x400000) == 4194304) {
            this.sources = Collections.unmodifiableList(this.sources);
            // The last list clears its bit in place, because bits is not read again.
            this.bitField &= ~0x400000;
        }
        result.sources = this.sources;
        // Only the remapped singular presence bits reach the message; list ownership bits stay in
        // the builder.
        result.bitField = toBitField;
        return result;
    }

    @Override
    public final MessageLiteBuilder mergeFrom(we1 input, q43 extensionRegistry) {
        try {
            CompositeMessage partialMessage = null;
            CompositeMessage parsedMessage;
            try {
                try {
                    // PARSER.getClass() only null-checks the static parser; the parsing itself
                    // runs in the CompositeMessage constructor.
                    CompositeMessage.PARSER.getClass();
                    parsedMessage = new CompositeMessage(input, extensionRegistry);
                } catch (rh4 e) {
                    // keep whatever was parsed before the failure
                    partialMessage = (CompositeMessage) e.a;
                    throw e;
                }
            } catch (Throwable e) {
                // Any other Throwable leaves partialMessage null, so nothing is merged and the
                // builder stays unchanged.
                if (partialMessage != null) {
                    this.mergeFrom(partialMessage);
                }
                throw e;
            }
            this.mergeFrom(parsedMessage);
            return this;
        } catch (Throwable e) {
            // sneakyThrow rethrows the original exception, checked or not, without wrapping it.
            // The call never returns, so this throw statement is never reached.
            throw sneakyThrow(e);
        }
    }

    @Override
    public final MessageLiteBuilder mergeFrom(bp3 message) {
        // Casts the generic message to CompositeMessage, so any other type fails with
        // ClassCastException.
        this.mergeFrom((CompositeMessage) message);
        return this;
    }

    public final void mergeFrom(CompositeMessage other) {
        // Merging the default instance does nothing at all, and it skips even extensions and
        // unknown fields.
        if (other == CompositeMessage.DEFAULT_INSTANCE) {
            return;
        }
        int bits = other.bitField;
        // Singular scalars follow last-wins: when set in other, they overwrite this value and are
        // marked set in the builder layout.
        if ((bits & 1) == 1) {
            int type = other.type;
            this.bitField |= 1;
            this.type = type;
        }
        if ((bits & 2) == 2) {
            int flags = other.flags;
            this.bitField |= 2;
            this.flags = flags;
        }
        if ((bits & 4) == 4) {
            int priority = other.priority;
            this.bitField |= 4;
            this.priority = priority;
        }
        // Lists are concatenated. An empty list in other is skipped. If this list is empty,
        // other's list is adopted by reference with the ownership bit cleared, since it may be
        // immutable. Otherwise this list is copied once into an owned ArrayList and other's
        // elements are appended; for example, an unowned [a] merged with [b] becomes an owned [a,
        // b].
        if (!other.names.isEmpty()) {
            if (this.names.isEmpty()) {
                this.names = other.names;
                this.bitField &= ~8;
            } else {
                if ((this.bitField & 8) != 8) {
                    this.names = new ArrayList<>(this.names);
                    this.bitField |= 8;
                }
                this.names.addAll(other.names);
            }
        }
        if (!other.values.isEmpty()) {
            if (this.values.isEmpty()) {
                this.values = other.values;
                this.bitField &= ~0x10;
            } else {
                if ((this.bitField & 0x10) != 16) {
                    this.values = new ArrayList<>(this.values);
                    this.bitField |= 0x10;
                }
                this.values.addAll(other.values);
            }
        }
        if (!other.paths.isEmpty()) {
            if (this.paths.isEmpty()) {
                this.paths = other.paths;
                this.bitField &= ~0x20;
            } else {
                if ((this.bitField & 0x20) != 32) {
                    this.paths = new ArrayList<>(this.paths);
                    this.bitField |= 0x20;
                }
                this.paths.addAll(other.paths);
            }
        }
        if (!other.tags.isEmpty()) {
            if (this.tags.isEmpty()) {
                this.tags = other.tags;
                this.bitField &= ~0x40;
            } else {
                if ((this.bitField & 0x40) != 64) {
                    this.tags = new ArrayList<>(this.tags);
                    this.bitField |= 0x40;
                }
                this.tags.addAll(other.tags);
            }
        }
        if (!other.ids.isEmpty()) {
            if (this.ids.isEmpty()) {
                this.ids = other.ids;
                this.bitField &= ~0x80;
            } else {
                if ((this.bitField & 0x80) != 128) {
                    this.ids = new ArrayList<>(this.ids);
                    this.bitField |= 0x80;
                }
                this.ids.addAll(other.ids);
            }
        }
        if (!other.hosts.isEmpty()) {
            if (this.hosts.isEmpty()) {
                this.hosts = other.hosts;
                this.bitField &= ~0x100;
            } else {
                if ((this.bitField & 0x100) != 256) {
                    this.hosts = new ArrayList<>(this.hosts);
                    this.bitField |= 0x100;
                }
                this.hosts.addAll(other.hosts);
            }
        }
        if (!other.ports.isEmpty()) {
            if (this.ports.isEmpty()) {
                this.ports = other.ports;
                this.bitField &= ~0x200;
            } else {
                if ((this.bitField & 0x200) != 512) {
                    this.ports = new ArrayList<>(this.ports);
                    this.bitField |= 0x200;
                }
                this.ports.addAll(other.ports);
            }
        }
        if (!other.labels.isEmpty()) {
            if (this.labels.isEmpty()) {
                this.labels = other.labels;
                this.bitField &= ~0x400;
            } else {
                if ((this.bitField & 0x400) != 1024) {
                    this.labels = new ArrayList<>(this.labels);
                    this.bitField |= 0x400;
                }
                this.labels.addAll(other.labels);
            }
        }
        if (!other.urls.isEmpty()) {
            if (this.urls.isEmpty()) {
                this.urls = other.urls;
                this.bitField &= ~0x800;
            } else {
                if ((this.bitField & 0x800) != 2048) {
                    this.urls = new ArrayList<>(this.urls);
                    this.bitField |= 0x800;
                }
                this.urls.addAll(other.urls);
            }
        }
        if (!other.filters.isEmpty()) {
            if (this.filters.isEmpty()) {
                this.filters = other.filters;
                this.bitField &= ~0x1000;
            } else {
                if ((this.bitField & 0x1000) != 4096) {
                    this.filters = new ArrayList<>(this.filters);
                    this.bitField |= 0x1000;
                }
                this.filters.addAll(other.filters);
            }
        }
        if (!other.rules.isEmpty()) {
            if (this.rules.isEmpty()) {
                this.rules = other.rules;
                this.bitField &= ~0x2000;
            } else {
                if ((this.bitField & 0x2000) != 8192) {
                    this.rules = new ArrayList<>(this.rules);
                    this.bitField |= 0x2000;
                }
                this.rules.addAll(other.rules);
            }
        }
        if (!other.extras.isEmpty()) {
            if (this.extras.isEmpty()) {
                this.extras = other.extras;
                this.bitField &= ~0x4000;
            } else {
                if ((this.bitField & 0x4000) != 16384) {
                    this.extras = new ArrayList<>(this.extras);
                    this.bitField |= 0x4000;
                }
                this.extras.addAll(other.extras);
            }
        }
        // bits2 holds other's message-layout bits 8, 0x10, 0x20, 0x40 and 0x80, which map back to
        // builder bits 0x8000, 0x10000, 0x20000, 0x80000 and 0x200000.
        int bits2 = other.bitField;
        if ((bits2 & 8) == 8) {
            int timeout = other.timeout;
            this.bitField |= 0x8000;
            this.timeout = timeout;
        }
        if ((bits2 & 0x10) == 16) {
            Message2 config = other.config;
            Message2 currentConfig;
            // Nested messages are merged field by field only when this builder already holds a
            // config that is set and not the default. Otherwise other's config replaces it
            // outright.
            if ((this.bitField & 0x10000) == 65536 && (currentConfig = this.config) != Message2.DEFAULT_INSTANCE) {
                MessageBuilder3 configBuilder = Message2.newBuilder(currentConfig);
                configBuilder.mergeFrom(config);
                this.config = configBuilder.buildPartial();
            } else {
                this.config = config;
            }
            this.bitField |= 0x10000;
        }
        if ((other.bitField & 0x20) == 32) {
            int retries = other.retries;
            this.bitField |= 0x20000;
            this.retries = retries;
        }
        // entries, headers and sources follow the same concatenation rule, with ownership bits
        // 0x40000, 0x100000 and 0x400000.
        if (!other.entries.isEmpty()) {
            if (this.entries.isEmpty()) {
                this.entries = other.entries;
                this.bitField &= ~0x40000;
            } else {
                if ((this.bitField & 0x40000) != 262144) {
                    this.entries = new ArrayList<>(this.entries);
                    this.bitField |= 0x40000;
                }
                this.entries.addAll(other.entries);
            }
        }
        if ((other.bitField & 0x40) == 64) {
            OptionsMessage options = other.options;
            OptionsMessage currentOptions;
            // Options use the same merge-or-replace rule as config, applied through an
            // OptionsMessage builder and buildPartial.
            if ((this.bitField & 0x80000) == 524288 && (currentOptions = this.options) != OptionsMessage.DEFAULT_INSTANCE) {
                OptionsMessageBuilder optionsBuilder = OptionsMessage.newBuilder(currentOptions);
                optionsBuilder.mergeFrom(options);
                this.options = optionsBuilder.buildPartial();
            } else {
                this.options = options;
            }
            this.bitField |= 0x80000;
        }
        if (!other.headers.isEmpty()) {
            if (this.headers.isEmpty()) {
                this.headers = other.headers;
                this.bitField &= ~0x100000;
            } else {
                if ((this.bitField & 0x100000) != 1048576) {
                    this.headers = new ArrayList<>(this.headers);
                    this.bitField |= 0x100000;
                }
                this.headers.addAll(other.headers);
            }
        }
        if ((other.bitField & 0x80) == 128) {
            TodoListProto todoList = other.todoList;
            TodoListProto currentTodoList;
            if ((this.bitField & 0x200000) == 2097152 && (currentTodoList = this.todoList) != TodoListProto.DEFAULT_INSTANCE) {
                TodoListProtoBuilder todoListBuilder = new TodoListProtoBuilder((byte) 2);
                todoListBuilder.items = Collections.EMPTY_LIST;
                todoListBuilder.mergeFrom(currentTodoList);
                todoListBuilder.mergeFrom(todoList);
                this.todoList = todoListBuilder.build();
            } else {
                this.todoList = todoList;
            }
            this.bitField |= 0x200000;
        }
        if (!other.sources.isEmpty()) {
            if (this.sources.isEmpty()) {
                this.sources = other.sources;
                this.bitField &= ~0x400000;
            } else {
                if ((this.bitField & 0x400000) != 4194304) {
                    this.sources = new ArrayList<>(this.sources);
                    this.bitField |= 0x400000;
                }
                this.sources.addAll(other.sources);
            }
        }
        // Extensions and unknown fields are handled last, after every declared field has been
        // merged.
        this.mergeExtensions(other);
        this.unknownFields = this.unknownFields.b(other.unknownFields);
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked Throwable escape without a throws clause at call
        // sites, because T is inferred as an unchecked type.
        throw (T) thrown;
    }
}
