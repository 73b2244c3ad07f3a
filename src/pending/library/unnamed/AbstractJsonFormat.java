/*
 * Base JSON format that holds a configuration, a serializers module and a per-format cache, and
 * offers four entry points: decode from an element tree, decode from a string, encode to an
 * element tree, and encode to a string. A shared default instance is built when the class loads,
 * using an empty serializers module. The string paths borrow working storage and release it in
 * finally blocks, so it is given back even when a call throws. String encoding takes its char
 * buffer from a synchronized shared pool.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.PathBuilder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.ClassDiscriminatorMode;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonConfiguration;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonImpl;
import kotlinx.serialization.json.JsonLiteral;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public abstract class AbstractJsonFormat {
    public static final JsonImpl defaultJson;

    static {
        // Positional settings include a four-space indent string, "type" as the discriminator
        // string and ClassDiscriminatorMode.POLYMORPHIC; the remaining flags and 400 pass through
        // as given.
        JsonConfiguration configuration = new JsonConfiguration(
                false, false,
                false, false,
                true, "    ",
                false, "type",
                false, true,
                false, false,
                ClassDiscriminatorMode.POLYMORPHIC,
                true, 400);
        defaultJson = new JsonImpl(configuration, EmptySerializersModule.INSTANCE);
    }
    public final JsonConfiguration configuration;
    public final ProtocolCodec serializersModule;
    public final StatefulCache stateful;

    public AbstractJsonFormat(JsonConfiguration configuration, ProtocolCodec serializersModule) {
        this.configuration = configuration;
        this.serializersModule = serializersModule;
        this.stateful = new StatefulCache((byte)7);
    }

    /**
     * Picks a decoder by the element's runtime kind: object, array, or primitive, where primitive
     * means a literal or JsonNull. Any other JsonElement subtype goes to
     * ThrowHelper.throwUnsupported. The cast to JsonPrimitive holds because JsonNull and
     * JsonLiteral both extend it.
     */
    public final Object decodeWith(KSerializer deserializer, JsonElement element) {
        // Null arguments fail here with NullPointerException before any decoder is built.
        deserializer.getClass();
        element.getClass();
        AbstractJsonInput decoder;
        if (element instanceof JsonObject) decoder =
                new JsonObjectInput(this, (JsonObject) element,
                deserializer.getDescriptor(), null, 16);
        else if (element instanceof JsonArray) decoder =
                new JsonListInput(this, (JsonArray) element);
        else if (element instanceof JsonLiteral ||
                element.equals(JsonNull.INSTANCE)) decoder =
                new PrimitiveInputHandler(this, (JsonPrimitive) element, null);
        else {
            ThrowHelper.throwUnsupported();
            return null;
        }
        return decoder.decode(deserializer);
    }

    public final Object decodeFromString(KSerializer deserializer, String string) {
        ReaderBuffer lexer;
        deserializer.getClass();
        string.getClass();
        // The lexer is created over the whole string and released in finally, so it is released
        // even when decoding throws.
        lexer = PathBuilder.create(this, string);
        try {
            Object result = new StreamDecoder(this, WriteMode.OBJ,
                    lexer, deserializer.getDescriptor(),
                    null).decode(deserializer);
            return result;
        } finally {
            lexer.release();
        }
    }

    /**
     * The ValueSink stores the root element in result.value. If value is still null afterwards,
     * the encoder never produced a root, and throwUninitialized reports it.
     */
    public final JsonElement toElement(KSerializer serializer, Object object) {
        ValueHolder result = new ValueHolder();
        new ElementEncoder(this, new ValueSink(result,
                (byte)7), (byte)1).encode(serializer, object);
        Object value = result.value;
        if (value == null) {
            ComposeUtils.throwUninitialized("result");
            throw null;
        }
        return (JsonElement) value;
    }

    public final String encodeToString(KSerializer serializer, Object object) {
        serializer.getClass();
        PooledStringBuilder builder = new PooledStringBuilder((byte)11);
        CharBufferPool bufferPool = CharBufferPool.INSTANCE;
        char[] buffer = null;
        // The pool is a shared singleton, so access is synchronized. The most recently returned
        // buffer is taken and its length is subtracted from the pool's size tally. When the pool
        // is empty, a fresh 128-char buffer is used.
        synchronized (bufferPool) {
            CharArrayDeque charArrayDeque = bufferPool.buffers;
            char[] existing = (char[]) (charArrayDeque.isEmpty()
                    ? null : charArrayDeque.removeLast());
            if (existing != null) {
                bufferPool.size -= existing.length;
                buffer = existing;
            }
        }
        if (buffer == null) buffer = new char[128];
        builder.buffer = buffer;

        try {
            // Allocates one fresh slot per entry of WriteMode.defaultLists() on each call.
            SerializerSlot[] slots = new SerializerSlot[((AbstractList) WriteMode.defaultLists()).size()];
            WriteMode mode = WriteMode.OBJ;
            mode.getClass();
            new ObjectEncoder(new StringJsonWriter(builder),
                    this, mode, slots).encode(serializer, object);
            // toString() runs before finally releases the builder, so the result is complete
            // before the buffer is given up.
            return builder.toString();
        } finally {
            builder.release();
        }
    }
}
