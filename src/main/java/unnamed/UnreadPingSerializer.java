/*
 * Converts UnreadPing objects to and from any kotlinx.serialization format through a 13-element
 * descriptor that the static initializer builds once. Element indices 0 to 12 tie together the
 * descriptor names, the childSerializers order, the decode switch and the encode calls, so all
 * four must change together. Decoding records which elements arrived in a bitmask that is handed
 * to the UnreadPing constructor. Encoding skips the three optional elements when they hold their
 * default.
 */
package unnamed;

import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;
import java.time.Instant;
import java.util.List;

public final class UnreadPingSerializer implements GeneratedSerializer {
	public static final UnreadPingSerializer INSTANCE;
	private static final SerialDescriptor descriptor;

	@Override
	public final KSerializer[] childSerializers() {
		// UnreadPing keeps its element serializers in a lazy array; slot 3 supplies the one for
		// the people list.
		Lazy[] lazySerializers = UnreadPing.lazySerializers;
		// Listed in element-index order; entry 11 is the nullable wrapper because read_at may be
		// null.
		return new KSerializer[]{LongSerializer.INSTANCE, StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, (KSerializer) lazySerializers[3].getValue(), StringSerializer.INSTANCE, StringSerializer.INSTANCE, InstantSerializer.instance, StringSerializer.INSTANCE, PersonDetails.Companion.serializer(), IntSerializer.INSTANCE, InstantSerializer.instance, BuiltinSerializersKt.getNullable(InstantSerializer.instance), StringSerializer.INSTANCE};
	}

	@Override
	public final Object deserialize(Decoder decoder) {
		SerialDescriptor descriptor = getDescriptor();
		CompositeDecoder reader = decoder.beginStructure(descriptor);
		Lazy[] lazySerializers = UnreadPing.lazySerializers;
		long id = 0L;
		boolean named = false;
		String avatarUrl = null;
		List people = null;
		String textExcerpt = null;
		String appUrl = null;
		Instant updatedAt = null;
		String title = null;
		PersonDetails textExcerptAuthor = null;
		int unreadCount = 0;
		Instant readAt = null;
		Instant unreadAt = null;
		String unreadUrl = null;
		// The starting values above stand for elements absent from the input; the constructor
		// learns which elements were present from seenMask.
		boolean reading = true;
		// Bit i is set when element i is decoded. For example, only id, title and unread_count
		// give 1 | 2 | 512 = 515.
		int seenMask = 0;

		while(reading) {
			// Elements may arrive in any order; -1 means no elements remain, and an index outside
			// 0 to 12 raises UnknownFieldException.
			int index = reader.decodeElementIndex(descriptor);
			switch (index) {
				case -1:
					reading = false;
					break;
				case 0:
					id = reader.decodeLongElement(descriptor, 0);
					seenMask |= 1;
					break;
				case 1:
					title = reader.decodeStringElement(descriptor, 1);
					seenMask |= 2;
					break;
				case 2:
					named = reader.decodeBooleanElement(descriptor, 2);
					seenMask |= 4;
					break;
				case 3:
					// The previous value is passed in so that a repeated element can be merged by
					// its serializer.
					people = reader.decodeSerializableElement(descriptor, 3, (KSerializer)lazySerializers[3].getValue(), people);
					seenMask |= 8;
					break;
				case 4:
					avatarUrl = reader.decodeStringElement(descriptor, 4);
					seenMask |= 16;
					break;
				case 5:
					appUrl = reader.decodeStringElement(descriptor, 5);
					seenMask |= 32;
					break;
				case 6:
					updatedAt = reader.decodeSerializableElement(descriptor, 6, InstantSerializer.instance, updatedAt);
					seenMask |= 64;
					break;
				case 7:
					textExcerpt = reader.decodeStringElement(descriptor, 7);
					seenMask |= 128;
					break;
				case 8:
					textExcerptAuthor = reader.decodeSerializableElement(descriptor, 8, PersonDetails.Companion.serializer(), textExcerptAuthor);
					seenMask |= 256;
					break;
				case 9:
					unreadCount = reader.decodeIntElement(descriptor, 9);
					seenMask |= 512;
					break;
				case 10:
					unreadAt = reader.decodeSerializableElement(descriptor, 10, InstantSerializer.instance, unreadAt);
					seenMask |= 1024;
					break;
				case 11:
					readAt = reader.decodeNullableSerializableElement(descriptor, 11, InstantSerializer.instance, readAt);
					seenMask |= 2048;
					break;
				case 12:
					unreadUrl = reader.decodeStringElement(descriptor, 12);
					seenMask |= 4096;
					break;
				default:
					throw new UnknownFieldException(index);
			}
		}

		reader.endStructure(descriptor);
		// After the mask, the arguments follow element index order, from id at 0 to unread_url at
		// 12.
		return new UnreadPing(seenMask, id, title, named, people, avatarUrl, appUrl, updatedAt, textExcerpt, textExcerptAuthor, unreadCount, unreadAt, readAt, unreadUrl);
	}

	@Override
	public final SerialDescriptor getDescriptor() {
		return descriptor;
	}

	@Override
	public final void serialize(Encoder encoder, Object value) {
		UnreadPing ping = (UnreadPing)value;
		// Dereferences the value so that a null argument fails here with NullPointerException
		// before anything is written.
		ping.getClass();
		SerialDescriptor descriptor = getDescriptor();
		CompositeEncoder writer = encoder.beginStructure(descriptor);
		Lazy[] lazySerializers = UnreadPing.lazySerializers;
		long id = ping.id;
		Instant readAt = ping.readAt;
		List people = ping.people;
		boolean named = ping.named;
		writer.encodeLongElement(descriptor, 0, id);
		writer.encodeStringElement(descriptor, 1, ping.title);
		// named, people and read_at are written only when the format asks for defaults or the
		// value differs from its default: false, an empty list and null.
		if (writer.shouldEncodeElementDefault(descriptor, 2) || named) {
			writer.encodeBooleanElement(descriptor, 2, named);
		}

		if (writer.shouldEncodeElementDefault(descriptor, 3) || !Intrinsics.areEqual(people, CollectionsKt.emptyList())) {
			writer.encodeSerializableElement(descriptor, 3, (KSerializer)lazySerializers[3].getValue(), people);
		}

		writer.encodeStringElement(descriptor, 4, ping.avatarUrl);
		writer.encodeStringElement(descriptor, 5, ping.appUrl);
		writer.encodeSerializableElement(descriptor, 6, InstantSerializer.instance, ping.updatedAt);
		writer.encodeStringElement(descriptor, 7, ping.textExcerpt);
		writer.encodeSerializableElement(descriptor, 8, PersonDetails.Companion.serializer(), ping.textExcerptAuthor);
		writer.encodeIntElement(descriptor, 9, ping.unreadCount);
		writer.encodeSerializableElement(descriptor, 10, InstantSerializer.instance, ping.unreadAt);
		if (writer.shouldEncodeElementDefault(descriptor, 11) || readAt != null) {
			writer.encodeNullableSerializableElement(descriptor, 11, InstantSerializer.instance, readAt);
		}

		writer.encodeStringElement(descriptor, 12, ping.unreadUrl);
		writer.endStructure(descriptor);
	}

	public UnreadPingSerializer() {
	}

	static {
		UnreadPingSerializer instance = new UnreadPingSerializer();
		INSTANCE = instance;
		// The count 13 fixes the element slots, and each boolean marks whether that element is
		// optional; only named, people and read_at are.
		PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.evberio.shared.library.basecampsdk.generated.responses.Pings.UnreadPing", instance, 13);
		generated.addElement("id", false);
		generated.addElement("title", false);
		generated.addElement("named", true);
		generated.addElement("people", true);
		generated.addElement("avatar_url", false);
		generated.addElement("app_url", false);
		generated.addElement("updated_at", false);
		generated.addElement("text_excerpt", false);
		generated.addElement("text_excerpt_author", false);
		generated.addElement("unread_count", false);
		generated.addElement("unread_at", false);
		generated.addElement("read_at", true);
		generated.addElement("unread_url", false);
		descriptor = generated;
	}
}
