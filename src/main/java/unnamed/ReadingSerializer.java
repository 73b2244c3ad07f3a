/*
 * Reads and writes Reading objects through kotlinx.serialization as a 24-element structure. The
 * static block fixes each element's name, index and optional flag, and childSerializers,
 * deserialize and serialize all use those same indices. deserialize accepts elements in any order,
 * sets one mask bit per element it sees, and passes the mask with the values to Reading's
 * constructor. serialize always writes the seven required elements. It writes each optional one
 * only when the format asks for defaults or the value differs from its default.
 */
package unnamed;

import kotlinx.serialization.internal.LongSerializer;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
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

public final class ReadingSerializer implements GeneratedSerializer {
   /**
    * The static block below passes INSTANCE into the descriptor; it is non-null there because
    * static initializers run in textual order and this field comes first.
    */
   public static final ReadingSerializer INSTANCE = new ReadingSerializer();
   /**
    * Assigned once in the static block and returned by getDescriptor.
    */
   private static final SerialDescriptor descriptor;

   @Override
   public KSerializer[] childSerializers() {
      Lazy[] lazySerializers = Reading.childSerializers;
      // Slots wrapped with BuiltinSerializersKt.getNullable are exactly the fields decoded with readGeneric and
      // encoded with p. Slots 8, 10 and 11 reuse Reading's lazy serializers.
      KSerializer[] serializers = new KSerializer[24];
      // Array position equals element index; moving an entry here without also changing the
      // descriptor, deserialize and serialize would pair a field with the wrong serializer.
      serializers[0] = LongSerializer.INSTANCE;
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      serializers[1] = stringSerializer;
      serializers[2] = stringSerializer;
      serializers[3] = ItemTypeSerializer.INSTANCE;
      serializers[4] = BuiltinSerializersKt.getNullable(ItemTypeSerializer.INSTANCE);
      serializers[5] = PersonDetails.Companion.serializer();
      // Elements 6 and 7 may be null; their default is null, so serialize omits them when unset.
      serializers[6] = BuiltinSerializersKt.getNullable(stringSerializer);
      serializers[7] = BuiltinSerializersKt.getNullable(stringSerializer);
      serializers[8] = (KSerializer)lazySerializers[8].getValue();
      serializers[9] = BooleanSerializer.INSTANCE;
      serializers[10] = (KSerializer)lazySerializers[10].getValue();
      serializers[11] = (KSerializer)lazySerializers[11].getValue();
      // One InstantSerializer serves slots 12 to 15 and 22; only slot 12, created_at, is non-null.
      InstantSerializer instantSerializer = InstantSerializer.instance;
      serializers[12] = instantSerializer;
      serializers[13] = BuiltinSerializersKt.getNullable(instantSerializer);
      serializers[14] = BuiltinSerializersKt.getNullable(instantSerializer);
      serializers[15] = BuiltinSerializersKt.getNullable(instantSerializer);
      serializers[16] = IntSerializer.INSTANCE;
      serializers[17] = BooleanSerializer.INSTANCE;
      serializers[18] = BuiltinSerializersKt.getNullable(stringSerializer);
      serializers[19] = stringSerializer;
      serializers[20] = BuiltinSerializersKt.getNullable(stringSerializer);
      serializers[21] = BuiltinSerializersKt.getNullable(stringSerializer);
      serializers[22] = BuiltinSerializersKt.getNullable(instantSerializer);
      serializers[23] = stringSerializer;
      return serializers;
   }

   @Override
   public Object deserialize(Decoder decoder) {
      SerialDescriptor desc = this.getDescriptor();
      CompositeDecoder reader = decoder.beginStructure(desc);
      Lazy[] lazySerializers = Reading.childSerializers;
      // Each local keeps its zero, false or null start value when its element is absent from the
      // input; mask is what tells Reading which values were actually read.
      long id = 0L;
      List previewableAttachments = null;
      List participants = null;
      ReadingSection section = null;
      Instant createdAt = null;
      Instant bubbleUpAt = null;
      String contentExcerpt = null;
      String bucketName = null;
      // Bit n is set once element n has been read; for input holding only id, title and
      // created_at, mask ends as 1 | 4 | 4096 = 4101.
      int mask = 0;
      Instant updatedAt = null;
      Instant readAt = null;
      Instant unreadAt = null;
      String avatarUrl = null;
      String subscriptionUrl = null;
      String bubbleUpUrl = null;
      // Cleared only by index -1, so the loop runs until the decoder reports no more elements or
      // throws.
      boolean decoding = true;
      String readableSgid = null;
      boolean named = false;
      String title = null;
      RecordableType type = null;
      RecordableType iconType = null;
      PersonDetails creator = null;
      int unreadCount = 0;
      boolean subscribed = false;
      String unreadUrl = null;
      String appUrl = null;

      while(decoding) {
         // Indices arrive in input order, not 0 to 23; -1 means no elements remain, and if an
         // index comes again this code overwrites its local and sets the same bit again.
         int index = reader.decodeElementIndex(desc);
         switch(index) {
         case -1:
            decoding = false;
            break;
         case 0:
            id = reader.decodeLongElement(desc, 0);
            // This loop never checks the mask, so missing required elements are not rejected here;
            // the bits only go on to Reading.
            mask |= 1;
            break;
         case 1:
            readableSgid = reader.decodeStringElement(desc, 1);
            mask |= 2;
            break;
         case 2:
            title = reader.decodeStringElement(desc, 2);
            mask |= 4;
            break;
         case 3:
            // The current value is passed as the previous value, so the decoder may build on it if
            // the element repeats.
            type = (RecordableType)reader.decodeSerializableElement(desc, 3, ItemTypeSerializer.INSTANCE, type);
            mask |= 8;
            break;
         case 4:
            // Nullable decode: an explicit null is accepted and still sets bit 16, unlike the
            // non-null read of element 3.
            iconType = (RecordableType)reader.decodeNullableSerializableElement(desc, 4, ItemTypeSerializer.INSTANCE, iconType);
            mask |= 16;
            break;
         case 5:
            creator = reader.decodeSerializableElement(desc, 5, PersonDetails.Companion.serializer(), creator);
            mask |= 32;
            break;
         case 6:
            bucketName = reader.decodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, bucketName);
            mask |= 64;
            break;
         case 7:
            contentExcerpt = reader.decodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, contentExcerpt);
            mask |= 128;
            break;
         case 8:
            // The serializer is taken from the Lazy on each read; kotlin.Lazy computes it once and
            // then returns the same instance.
            section = reader.decodeSerializableElement(desc, 8, (KSerializer)lazySerializers[8].getValue(), section);
            mask |= 256;
            break;
         case 9:
            named = reader.decodeBooleanElement(desc, 9);
            mask |= 512;
            break;
         case 10:
            participants = reader.decodeSerializableElement(desc, 10, (KSerializer)lazySerializers[10].getValue(), participants);
            mask |= 1024;
            break;
         case 11:
            previewableAttachments = reader.decodeSerializableElement(desc, 11, (KSerializer)lazySerializers[11].getValue(), previewableAttachments);
            mask |= 2048;
            break;
         case 12:
            createdAt = reader.decodeSerializableElement(desc, 12, InstantSerializer.instance, createdAt);
            mask |= 4096;
            break;
         case 13:
            updatedAt = reader.decodeNullableSerializableElement(desc, 13, InstantSerializer.instance, updatedAt);
            mask |= 8192;
            break;
         case 14:
            readAt = reader.decodeNullableSerializableElement(desc, 14, InstantSerializer.instance, readAt);
            mask |= 16384;
            break;
         case 15:
            unreadAt = reader.decodeNullableSerializableElement(desc, 15, InstantSerializer.instance, unreadAt);
            mask |= 32768;
            break;
         case 16:
            unreadCount = reader.decodeIntElement(desc, 16);
            mask |= 65536;
            break;
         case 17:
            subscribed = reader.decodeBooleanElement(desc, 17);
            mask |= 131072;
            break;
         case 18:
            avatarUrl = reader.decodeNullableSerializableElement(desc, 18, StringSerializer.INSTANCE, avatarUrl);
            mask |= 262144;
            break;
         case 19:
            // Element 19 is named unread_url in the descriptor; serialize fills it from
            // reading.readingUrl.
            unreadUrl = reader.decodeStringElement(desc, 19);
            mask |= 524288;
            break;
         case 20:
            subscriptionUrl = reader.decodeNullableSerializableElement(desc, 20, StringSerializer.INSTANCE, subscriptionUrl);
            mask |= 1048576;
            break;
         case 21:
            bubbleUpUrl = reader.decodeNullableSerializableElement(desc, 21, StringSerializer.INSTANCE, bubbleUpUrl);
            mask |= 2097152;
            break;
         case 22:
            bubbleUpAt = reader.decodeNullableSerializableElement(desc, 22, InstantSerializer.instance, bubbleUpAt);
            mask |= 4194304;
            break;
         case 23:
            appUrl = reader.decodeStringElement(desc, 23);
            mask |= 8388608;
            break;
         // An unknown index throws UnknownFieldException.
         default:
            throw new UnknownFieldException(index);
         }
      }

      // Pairs with decoder.beginStructure(desc) above and runs before the Reading is built.
      reader.endStructure(desc);
      // After the mask, the arguments follow element indices 0 to 23 in order, matching the
      // descriptor.
      return new Reading(mask, id, readableSgid, title, type, iconType, creator, bucketName, contentExcerpt, section, named, participants, previewableAttachments, createdAt, updatedAt, readAt, unreadAt, unreadCount, subscribed, avatarUrl, unreadUrl, subscriptionUrl, bubbleUpUrl, bubbleUpAt, appUrl);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      // The value must be a Reading; anything else fails this cast before any output is begun.
      Reading reading = (Reading)value;
      Instant bubbleUpAt = reading.bubbleUpAt;
      String bubbleUpUrl = reading.bubbleUpUrl;
      String subscriptionUrl = reading.subscriptionUrl;
      String avatarUrl = reading.avatarUrl;
      boolean subscribed = reading.subscribed;
      int unreadCount = reading.unreadCount;
      SerialDescriptor desc = this.getDescriptor();
      CompositeEncoder output = encoder.beginStructure(desc);
      Lazy[] lazySerializers = Reading.childSerializers;
      List previewableAttachments = reading.attachments;
      List participants = reading.participants;
      ReadingSection section = reading.section;
      String contentExcerpt = reading.content;
      String bucketName = reading.bucket;
      // Elements 0, 1, 2, 5, 12, 19 and 23 are written unconditionally; they are exactly the ones
      // the descriptor marks as not optional.
      output.encodeLongElement(desc, 0, reading.id);
      output.encodeStringElement(desc, 1, reading.sgid);
      output.encodeStringElement(desc, 2, reading.title);
      // optional fields are written only when they differ from their defaults
      if (output.shouldEncodeElementDefault(desc, 3) || reading.type != RecordableType.Unknown) {
         output.encodeSerializableElement(desc, 3, ItemTypeSerializer.INSTANCE, reading.type);
      }

      // For nullable optionals the default is null, so a null iconType is omitted unless the
      // format asks for defaults.
      if (output.shouldEncodeElementDefault(desc, 4) || reading.iconType != null) {
         output.encodeNullableSerializableElement(desc, 4, ItemTypeSerializer.INSTANCE, reading.iconType);
      }

      output.encodeSerializableElement(desc, 5, PersonDetails.Companion.serializer(), reading.creator);
      if (output.shouldEncodeElementDefault(desc, 6) || bucketName != null) {
         output.encodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, bucketName);
      }

      if (output.shouldEncodeElementDefault(desc, 7) || contentExcerpt != null) {
         output.encodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, contentExcerpt);
      }

      // The section default is ReadingSection.Inbox, compared by reference.
      if (output.shouldEncodeElementDefault(desc, 8) || section != ReadingSection.Inbox) {
         output.encodeSerializableElement(desc, 8, (KSerializer)lazySerializers[8].getValue(), section);
      }

      // Booleans here default to false, so named is written only when true; element 17 follows the
      // same rule.
      if (output.shouldEncodeElementDefault(desc, 9) || reading.named) {
         output.encodeBooleanElement(desc, 9, reading.named);
      }

      // Intrinsics.areEqual relies on List.equals, so any empty list counts as the default and is
      // omitted, not only the shared emptyList instance.
      if (output.shouldEncodeElementDefault(desc, 10) || !Intrinsics.areEqual(participants, CollectionsKt.emptyList())) {
         output.encodeSerializableElement(desc, 10, (KSerializer)lazySerializers[10].getValue(), participants);
      }

      if (output.shouldEncodeElementDefault(desc, 11) || !Intrinsics.areEqual(previewableAttachments, CollectionsKt.emptyList())) {
         // Same empty-list rule as for participants.
         output.encodeSerializableElement(desc, 11, (KSerializer)lazySerializers[11].getValue(), previewableAttachments);
      }

      output.encodeSerializableElement(desc, 12, InstantSerializer.instance, reading.createdAt);
      // The timestamps 13, 14, 15 and 22 are omitted when null; created_at, element 12, is always
      // written through the non-null serializer.
      if (output.shouldEncodeElementDefault(desc, 13) || reading.updatedAt != null) {
         output.encodeNullableSerializableElement(desc, 13, InstantSerializer.instance, reading.updatedAt);
      }

      if (output.shouldEncodeElementDefault(desc, 14) || reading.readAt != null) {
         output.encodeNullableSerializableElement(desc, 14, InstantSerializer.instance, reading.readAt);
      }

      if (output.shouldEncodeElementDefault(desc, 15) || reading.unreadAt != null) {
         output.encodeNullableSerializableElement(desc, 15, InstantSerializer.instance, reading.unreadAt);
      }

      // An unreadCount of 0 is omitted; 3 is written.
      if (output.shouldEncodeElementDefault(desc, 16) || unreadCount != 0) {
         output.encodeIntElement(desc, 16, unreadCount);
      }

      if (output.shouldEncodeElementDefault(desc, 17) || subscribed) {
         output.encodeBooleanElement(desc, 17, subscribed);
      }

      if (output.shouldEncodeElementDefault(desc, 18) || avatarUrl != null) {
         output.encodeNullableSerializableElement(desc, 18, StringSerializer.INSTANCE, avatarUrl);
      }

      output.encodeStringElement(desc, 19, reading.readingUrl);
      if (output.shouldEncodeElementDefault(desc, 20) || subscriptionUrl != null) {
         output.encodeNullableSerializableElement(desc, 20, StringSerializer.INSTANCE, subscriptionUrl);
      }

      if (output.shouldEncodeElementDefault(desc, 21) || bubbleUpUrl != null) {
         output.encodeNullableSerializableElement(desc, 21, StringSerializer.INSTANCE, bubbleUpUrl);
      }

      if (output.shouldEncodeElementDefault(desc, 22) || bubbleUpAt != null) {
         output.encodeNullableSerializableElement(desc, 22, InstantSerializer.instance, bubbleUpAt);
      }

      output.encodeStringElement(desc, 23, reading.appUrl);
      // Pairs with encoder.beginStructure(desc) and must come after the last field.
      output.endStructure(desc);
   }

   static {
      // The third argument, 24, is the element count. The addElement calls then fix indices 0 to
      // 23 in call order, and each boolean marks whether that element is optional.
      PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.evberio.shared.library.basecampsdk.generated.responses.Hey.Reading", INSTANCE, 24);
      // Element names are the keys the format writes and reads, in snake case here.
      desc.addElement("id", false);
      desc.addElement("readable_sgid", false);
      desc.addElement("title", false);
      desc.addElement("type", true);
      desc.addElement("icon_type", true);
      desc.addElement("creator", false);
      desc.addElement("bucket_name", true);
      desc.addElement("content_excerpt", true);
      desc.addElement("section", true);
      desc.addElement("named", true);
      desc.addElement("participants", true);
      desc.addElement("previewable_attachments", true);
      desc.addElement("created_at", false);
      desc.addElement("updated_at", true);
      desc.addElement("read_at", true);
      desc.addElement("unread_at", true);
      desc.addElement("unread_count", true);
      desc.addElement("subscribed", true);
      desc.addElement("avatar_url", true);
      desc.addElement("unread_url", false);
      desc.addElement("subscription_url", true);
      desc.addElement("bubble_up_url", true);
      desc.addElement("bubble_up_at", true);
      // The last element added gets index 23, the highest index deserialize accepts.
      desc.addElement("app_url", false);
      descriptor = desc;
   }
}
