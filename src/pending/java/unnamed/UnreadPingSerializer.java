package unnamed;

import java.time.Instant;
import java.util.List;

public final class UnreadPingSerializer implements ChildSerializerProvider {
	public static final UnreadPingSerializer INSTANCE;
	private static final StructureDescriptor descriptor;

	@Override
	public final ValueSerializer[] childSerializers() {
		LazyValue[] lazySerializers = UnreadPing.lazySerializers;
		// Order must match element indices 0 to 12 in the descriptor. Index 3 uses the lazily
		// created serializer, and index 11 (read_at) is the only nullable one.
		return new ValueSerializer[]{ProjectSerializer2.INSTANCE, TextSerializer.INSTANCE, FlagSerializer.INSTANCE, (ValueSerializer) lazySerializers[3].getValue(), TextSerializer.INSTANCE, TextSerializer.INSTANCE, InstantSerializer.instance, TextSerializer.INSTANCE, PersonDetailsSerializer.INSTANCE, IntValueSerializer.INSTANCE, InstantSerializer.instance, SerializerUtils.nullable(InstantSerializer.instance), TextSerializer.INSTANCE};
	}

	@Override
	public final Object deserialize(ValueDecoder decoder) {
		StructureDescriptor descriptor = getDescriptor();
		TypedValueReader reader = decoder.beginStructure(descriptor);
		LazyValue[] lazySerializers = UnreadPing.lazySerializers;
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
		boolean reading = true;
		// Bit i is set when element i is read, e.g. reading only id and title gives 3. The mask is
		// passed to UnreadPing.
		int seenMask = 0;

		while(reading) {
			int index = reader.readElementIndex(descriptor);
			switch (index) {
				// -1 means the decoder has no more elements.
				case -1:
					reading = false;
					break;
				case 0:
					id = reader.readLong(descriptor, 0);
					seenMask |= 1;
					break;
				case 1:
					title = reader.readString(descriptor, 1);
					seenMask |= 2;
					break;
				case 2:
					named = reader.readBoolean(descriptor, 2);
					seenMask |= 4;
					break;
				case 3:
					// The previously read value is passed in as the starting value for this read.
					people = (List)reader.readSerializable(descriptor, 3, (ValueSerializer)lazySerializers[3].getValue(), people);
					seenMask |= 8;
					break;
				case 4:
					avatarUrl = reader.readString(descriptor, 4);
					seenMask |= 16;
					break;
				case 5:
					appUrl = reader.readString(descriptor, 5);
					seenMask |= 32;
					break;
				case 6:
					updatedAt = (Instant)reader.readSerializable(descriptor, 6, InstantSerializer.instance, updatedAt);
					seenMask |= 64;
					break;
				case 7:
					textExcerpt = reader.readString(descriptor, 7);
					seenMask |= 128;
					break;
				case 8:
					textExcerptAuthor = (PersonDetails)reader.readSerializable(descriptor, 8, PersonDetailsSerializer.INSTANCE, textExcerptAuthor);
					seenMask |= 256;
					break;
				case 9:
					unreadCount = reader.readInt(descriptor, 9);
					seenMask |= 512;
					break;
				case 10:
					unreadAt = (Instant)reader.readSerializable(descriptor, 10, InstantSerializer.instance, unreadAt);
					seenMask |= 1024;
					break;
				case 11:
					readAt = (Instant)reader.readNullable(descriptor, 11, InstantSerializer.instance, readAt);
					seenMask |= 2048;
					break;
				case 12:
					unreadUrl = reader.readString(descriptor, 12);
					seenMask |= 4096;
					break;
				default:
					SerializationExceptionThrower.throwUnknownIndex(index);
					return null;
			}
		}

		reader.endStructure(descriptor);
		return new UnreadPing(seenMask, id, title, named, people, avatarUrl, appUrl, updatedAt, textExcerpt, textExcerptAuthor, unreadCount, unreadAt, readAt, unreadUrl);
	}

	@Override
	public final StructureDescriptor getDescriptor() {
		return descriptor;
	}

	@Override
	public final void serialize(ValueEncoder encoder, Object value) {
		UnreadPing ping = (UnreadPing)value;
		// Throws NullPointerException when value is null.
		ping.getClass();
		StructureDescriptor descriptor = getDescriptor();
		StructureWriter writer = encoder.beginStructure(descriptor);
		LazyValue[] lazySerializers = UnreadPing.lazySerializers;
		long id = ping.id;
		Instant readAt = ping.readAt;
		List people = ping.people;
		boolean named = ping.named;
		writer.writeLong(descriptor, 0, id);
		writer.writeString(descriptor, 1, ping.title);
		// Optional elements (named, people, read_at) are skipped when they hold their default of
		// false, an empty list or null, unless the writer asks for defaults. Required elements are
		// always written.
		if (writer.shouldWriteDefault(descriptor) || named) {
			writer.writeBoolean(descriptor, 2, named);
		}

		if (writer.shouldWriteDefault(descriptor) || !ComposeUtils.equalsNullSafe(people, CollectionUtils.emptyList())) {
			writer.writeSerializable(descriptor, 3, (ValueSerializer)lazySerializers[3].getValue(), people);
		}

		writer.writeString(descriptor, 4, ping.avatarUrl);
		writer.writeString(descriptor, 5, ping.appUrl);
		writer.writeSerializable(descriptor, 6, InstantSerializer.instance, ping.updatedAt);
		writer.writeString(descriptor, 7, ping.textExcerpt);
		writer.writeSerializable(descriptor, 8, PersonDetailsSerializer.INSTANCE, ping.textExcerptAuthor);
		writer.writeInt(9, ping.unreadCount, descriptor);
		writer.writeSerializable(descriptor, 10, InstantSerializer.instance, ping.unreadAt);
		if (writer.shouldWriteDefault(descriptor) || readAt != null) {
			writer.writeNullable(descriptor, 11, InstantSerializer.instance, readAt);
		}

		writer.writeString(descriptor, 12, ping.unreadUrl);
		writer.endStructure(descriptor);
	}

	public UnreadPingSerializer() {
	}

	static {
		UnreadPingSerializer instance = new UnreadPingSerializer();
		INSTANCE = instance;
		// Thirteen elements, with indices in the order they are added. The flag marks optional
		// ones: named, people and read_at, matching the defaults skipped in serialize.
		GeneratedDescriptor generated = new GeneratedDescriptor("com.evberio.shared.library.basecampsdk.generated.responses.Pings.UnreadPing", instance, 13);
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
