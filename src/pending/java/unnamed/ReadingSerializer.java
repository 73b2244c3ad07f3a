package unnamed;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import java.time.Instant;
import java.util.List;

/**
 * Serializer for Reading with 24 fields. Each field index must mean the same field in
 * childSerializers, deserialize, serialize and the descriptor.
 */
public final class ReadingSerializer implements ChildSerializerProvider {
   public static final ReadingSerializer INSTANCE = new ReadingSerializer();
   private static final StructureDescriptor descriptor;

   @Override
   public KSerializer[] childSerializers() {
      Lazy[] lazySerializers = Reading.childSerializers;
      // Slots wrapped with SerializerUtils.E are exactly the fields decoded with readGeneric and
      // encoded with p. Slots 8, 10 and 11 reuse Reading's lazy serializers.
      KSerializer[] serializers = new KSerializer[24];
      serializers[0] = ProjectSerializer2.a;
      StringSerializer stringSerializer = StringSerializer.a;
      serializers[1] = stringSerializer;
      serializers[2] = stringSerializer;
      serializers[3] = ItemTypeSerializer.INSTANCE;
      serializers[4] = SerializerUtils.E(ItemTypeSerializer.INSTANCE);
      serializers[5] = PersonDetailsSerializer.INSTANCE;
      serializers[6] = SerializerUtils.E(stringSerializer);
      serializers[7] = SerializerUtils.E(stringSerializer);
      serializers[8] = (KSerializer)lazySerializers[8].getValue();
      serializers[9] = BooleanSerializer.a;
      serializers[10] = (KSerializer)lazySerializers[10].getValue();
      serializers[11] = (KSerializer)lazySerializers[11].getValue();
      InstantSerializer instantSerializer = InstantSerializer.instance;
      serializers[12] = instantSerializer;
      serializers[13] = SerializerUtils.E(instantSerializer);
      serializers[14] = SerializerUtils.E(instantSerializer);
      serializers[15] = SerializerUtils.E(instantSerializer);
      serializers[16] = IntSerializer.a;
      serializers[17] = BooleanSerializer.a;
      serializers[18] = SerializerUtils.E(stringSerializer);
      serializers[19] = stringSerializer;
      serializers[20] = SerializerUtils.E(stringSerializer);
      serializers[21] = SerializerUtils.E(stringSerializer);
      serializers[22] = SerializerUtils.E(instantSerializer);
      serializers[23] = stringSerializer;
      return serializers;
   }

   @Override
   public Object deserialize(Decoder decoder) {
      StructureDescriptor desc = this.getDescriptor();
      TypedValueReader reader = decoder.b(desc);
      Lazy[] lazySerializers = Reading.childSerializers;
      long id = 0L;
      List previewableAttachments = null;
      List participants = null;
      ReadingSection section = null;
      Instant createdAt = null;
      Instant bubbleUpAt = null;
      String contentExcerpt = null;
      String bucketName = null;
      // Bit i is set exactly when field i was decoded. For example, reading only id and title
      // gives 1 | 4 = 5. Fields never seen keep the null, 0 or false values set above.
      int mask = 0;
      Instant updatedAt = null;
      Instant readAt = null;
      Instant unreadAt = null;
      String avatarUrl = null;
      String subscriptionUrl = null;
      String bubbleUpUrl = null;
      boolean decoding = true;
      String readableSgid = null;
      boolean named = false;
      String title = null;
      ItemType type = null;
      ItemType iconType = null;
      PersonDetails creator = null;
      int unreadCount = 0;
      boolean subscribed = false;
      String unreadUrl = null;
      String appUrl = null;

      while(decoding) {
         int index = reader.countFields(desc);
         switch(index) {
         // -1 from countFields ends the object; fields may arrive in any order.
         case -1:
            decoding = false;
            break;
         case 0:
            id = reader.readLong(desc, 0);
            mask |= 1;
            break;
         case 1:
            readableSgid = reader.readString(desc, 1);
            mask |= 2;
            break;
         case 2:
            title = reader.readString(desc, 2);
            mask |= 4;
            break;
         case 3:
            // The value held so far is passed as the previous value, so a repeated key is decoded
            // against it.
            type = (ItemType)reader.readObject(desc, 3, ItemTypeSerializer.INSTANCE, type);
            mask |= 8;
            break;
         case 4:
            iconType = (ItemType)reader.readGeneric(desc, 4, ItemTypeSerializer.INSTANCE, iconType);
            mask |= 16;
            break;
         case 5:
            creator = (PersonDetails)reader.readObject(desc, 5, PersonDetailsSerializer.INSTANCE, creator);
            mask |= 32;
            break;
         case 6:
            bucketName = (String)reader.readGeneric(desc, 6, StringSerializer.a, bucketName);
            mask |= 64;
            break;
         case 7:
            contentExcerpt = (String)reader.readGeneric(desc, 7, StringSerializer.a, contentExcerpt);
            mask |= 128;
            break;
         case 8:
            section = (ReadingSection)reader.readObject(desc, 8, (KSerializer)lazySerializers[8].getValue(), section);
            mask |= 256;
            break;
         case 9:
            named = reader.readBoolean(desc, 9);
            mask |= 512;
            break;
         case 10:
            participants = (List)reader.readObject(desc, 10, (KSerializer)lazySerializers[10].getValue(), participants);
            mask |= 1024;
            break;
         case 11:
            previewableAttachments = (List)reader.readObject(desc, 11, (KSerializer)lazySerializers[11].getValue(), previewableAttachments);
            mask |= 2048;
            break;
         case 12:
            createdAt = (Instant)reader.readObject(desc, 12, InstantSerializer.instance, createdAt);
            mask |= 4096;
            break;
         case 13:
            updatedAt = (Instant)reader.readGeneric(desc, 13, InstantSerializer.instance, updatedAt);
            mask |= 8192;
            break;
         case 14:
            readAt = (Instant)reader.readGeneric(desc, 14, InstantSerializer.instance, readAt);
            mask |= 16384;
            break;
         case 15:
            unreadAt = (Instant)reader.readGeneric(desc, 15, InstantSerializer.instance, unreadAt);
            mask |= 32768;
            break;
         case 16:
            unreadCount = reader.readInt(desc, 16);
            mask |= 65536;
            break;
         case 17:
            subscribed = reader.readBoolean(desc, 17);
            mask |= 131072;
            break;
         case 18:
            avatarUrl = (String)reader.readGeneric(desc, 18, StringSerializer.a, avatarUrl);
            mask |= 262144;
            break;
         case 19:
            unreadUrl = reader.readString(desc, 19);
            mask |= 524288;
            break;
         case 20:
            subscriptionUrl = (String)reader.readGeneric(desc, 20, StringSerializer.a, subscriptionUrl);
            mask |= 1048576;
            break;
         case 21:
            bubbleUpUrl = (String)reader.readGeneric(desc, 21, StringSerializer.a, bubbleUpUrl);
            mask |= 2097152;
            break;
         case 22:
            bubbleUpAt = (Instant)reader.readGeneric(desc, 22, InstantSerializer.instance, bubbleUpAt);
            mask |= 4194304;
            break;
         case 23:
            appUrl = reader.readString(desc, 23);
            mask |= 8388608;
            break;
         // Any index outside 0..23 goes to SerializationExceptionThrower.a; the null return is
         // reached only if that call returns.
         default:
            SerializationExceptionThrower.a(index);
            return null;
         }
      }

      // Pairs with decoder.b(desc) above and runs before the Reading is built.
      reader.reset(desc);
      return new Reading(mask, id, readableSgid, title, type, iconType, creator, bucketName, contentExcerpt, section, named, participants, previewableAttachments, createdAt, updatedAt, readAt, unreadAt, unreadCount, subscribed, avatarUrl, unreadUrl, subscriptionUrl, bubbleUpUrl, bubbleUpAt, appUrl);
   }

   @Override
   public StructureDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      Reading reading = (Reading)value;
      Instant bubbleUpAt = reading.bubbleUpAt;
      String bubbleUpUrl = reading.bubbleUpUrl;
      String subscriptionUrl = reading.subscriptionUrl;
      String avatarUrl = reading.avatarUrl;
      boolean subscribed = reading.subscribed;
      int unreadCount = reading.unreadCount;
      StructureDescriptor desc = this.getDescriptor();
      CompositeEncoder output = encoder.b(desc);
      Lazy[] lazySerializers = Reading.childSerializers;
      List previewableAttachments = reading.previewableAttachments;
      List participants = reading.participants;
      ReadingSection section = reading.section;
      String contentExcerpt = reading.contentExcerpt;
      String bucketName = reading.bucketName;
      // Fields 0, 1, 2, 5, 12, 19 and 23 are always written. They are the ones registered with
      // false in the descriptor.
      output.f(desc, 0, reading.id);
      output.o(desc, 1, reading.readableSgid);
      output.o(desc, 2, reading.title);
      // optional fields are written only when they differ from their defaults
      if (output.d(desc) || reading.type != ItemType.Unknown) {
         output.j(desc, 3, ItemTypeSerializer.INSTANCE, reading.type);
      }

      if (output.d(desc) || reading.iconType != null) {
         output.p(desc, 4, ItemTypeSerializer.INSTANCE, reading.iconType);
      }

      output.j(desc, 5, PersonDetailsSerializer.INSTANCE, reading.creator);
      if (output.d(desc) || bucketName != null) {
         output.p(desc, 6, StringSerializer.a, bucketName);
      }

      if (output.d(desc) || contentExcerpt != null) {
         output.p(desc, 7, StringSerializer.a, contentExcerpt);
      }

      // The default for section is Inbox and for type it is Unknown; only other values are
      // emitted.
      if (output.d(desc) || section != ReadingSection.Inbox) {
         output.j(desc, 8, (KSerializer)lazySerializers[8].getValue(), section);
      }

      if (output.d(desc) || reading.named) {
         output.i(desc, 9, reading.named);
      }

      // A null list is not equal to the empty list, so null participants are written.
      if (output.d(desc) || !ComposeUtils.equalsNullSafe(participants, CollectionUtils.emptyList())) {
         output.j(desc, 10, (KSerializer)lazySerializers[10].getValue(), participants);
      }

      if (output.d(desc) || !ComposeUtils.equalsNullSafe(previewableAttachments, CollectionUtils.emptyList())) {
         output.j(desc, 11, (KSerializer)lazySerializers[11].getValue(), previewableAttachments);
      }

      output.j(desc, 12, InstantSerializer.instance, reading.createdAt);
      if (output.d(desc) || reading.updatedAt != null) {
         output.p(desc, 13, InstantSerializer.instance, reading.updatedAt);
      }

      if (output.d(desc) || reading.readAt != null) {
         output.p(desc, 14, InstantSerializer.instance, reading.readAt);
      }

      if (output.d(desc) || reading.unreadAt != null) {
         output.p(desc, 15, InstantSerializer.instance, reading.unreadAt);
      }

      if (output.d(desc) || unreadCount != 0) {
         // z takes the index first and the descriptor last, unlike the other write calls.
         output.z(16, unreadCount, desc);
      }

      if (output.d(desc) || subscribed) {
         output.i(desc, 17, subscribed);
      }

      if (output.d(desc) || avatarUrl != null) {
         output.p(desc, 18, StringSerializer.a, avatarUrl);
      }

      output.o(desc, 19, reading.unreadUrl);
      if (output.d(desc) || subscriptionUrl != null) {
         output.p(desc, 20, StringSerializer.a, subscriptionUrl);
      }

      if (output.d(desc) || bubbleUpUrl != null) {
         output.p(desc, 21, StringSerializer.a, bubbleUpUrl);
      }

      if (output.d(desc) || bubbleUpAt != null) {
         output.p(desc, 22, InstantSerializer.instance, bubbleUpAt);
      }

      output.o(desc, 23, reading.appUrl);
      // Pairs with encoder.b(desc) and must come after the last field.
      output.a(desc);
   }

   static {
      // Registration order sets the indices 0..23 used above. The names are the wire keys, and
      // true marks a field that may be omitted.
      PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.evberio.shared.library.basecampsdk.generated.responses.Hey.Reading", INSTANCE, 24);
      desc.j("id", false);
      desc.j("readable_sgid", false);
      desc.j("title", false);
      desc.j("type", true);
      desc.j("icon_type", true);
      desc.j("creator", false);
      desc.j("bucket_name", true);
      desc.j("content_excerpt", true);
      desc.j("section", true);
      desc.j("named", true);
      desc.j("participants", true);
      desc.j("previewable_attachments", true);
      desc.j("created_at", false);
      desc.j("updated_at", true);
      desc.j("read_at", true);
      desc.j("unread_at", true);
      desc.j("unread_count", true);
      desc.j("subscribed", true);
      desc.j("avatar_url", true);
      desc.j("unread_url", false);
      desc.j("subscription_url", true);
      desc.j("bubble_up_url", true);
      desc.j("bubble_up_at", true);
      desc.j("app_url", false);
      descriptor = desc;
   }
}
