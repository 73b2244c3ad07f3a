/*
 * Reads and writes InboxItem as a JSON object with the snake_case keys listed in options, handing
 * each value to an adapter taken from the Moshi instance at construction. fromJson matches each
 * key by its index in options and stores the value in a local. An int mask tracks which of the
 * three defaulted parameters appeared, and required fields that are absent or explicitly null
 * raise a JsonDataException built by Util. If every defaulted key was present it calls the primary
 * constructor; otherwise it calls the synthetic defaults constructor, found by reflection and
 * cached in constructorRef.
 */
package com.evberio.shared.library.origin.models

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

internal class InboxItemJsonAdapter(moshi: Moshi) : JsonAdapter<InboxItem>() {

  /**
   * Key order here fixes the indexes that selectName returns, so inserting or reordering a key
   * means renumbering the when branches in fromJson to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "id",
    "title",
    "app_url",
    "external_url",
    "subscription_url",
    "attachments_sample",
    "bucket_name",
    "content_excerpt",
    "creator",
    "participants",
    "read_at",
    "unread_count",
    "unread_at",
    "unread_url",
    "memory_url",
    "updated_at",
    "subscribed",
    "section",
    "type"
  )

  private val longAdapter: JsonAdapter<Long> =
    moshi.adapter(Long::class.java, emptySet(), "id")

  /**
   * Shared by title, app_url, unread_url and type; fromJson still treats a null result from it as
   * an error for each of them.
   */
  private val stringAdapter: JsonAdapter<String> =
    moshi.adapter(String::class.java, emptySet(), "title")

  /**
   * Shared by every nullable string property, so a JSON null is stored as null and not reported.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
    moshi.adapter(String::class.java, emptySet(), "externalUrl")

  /**
   * Types.newParameterizedType builds the List<MediaAttachment> type, so Moshi resolves an element
   * adapter for MediaAttachment; participantsAdapter does the same for Person.
   */
  private val attachmentsSampleAdapter: JsonAdapter<List<MediaAttachment>> =
    moshi.adapter(Types.newParameterizedType(List::class.java, MediaAttachment::class.java), emptySet(), "attachmentsSample")

  private val creatorAdapter: JsonAdapter<Person> =
    moshi.adapter(Person::class.java, emptySet(), "creator")

  private val participantsAdapter: JsonAdapter<List<Person>> =
    moshi.adapter(Types.newParameterizedType(List::class.java, Person::class.java), emptySet(), "participants")

  private val intAdapter: JsonAdapter<Int> =
    moshi.adapter(Int::class.java, emptySet(), "unreadCount")

  private val subscribedAdapter: JsonAdapter<Boolean> =
    moshi.adapter(Boolean::class.java, emptySet(), "subscribed")

  @Volatile
  private var constructorRef: Constructor<InboxItem>? = null

  override fun toString(): String {
    return "GeneratedJsonAdapter(InboxItem)"
  }

  override fun fromJson(reader: JsonReader): InboxItem {
    // All locals start null, so after the loop a null means the key was absent or, for nullable
    // properties, explicitly null.
    var id: Long? = null
    var title: String? = null
    var appUrl: String? = null
    var externalUrl: String? = null
    var subscriptionUrl: String? = null
    var attachmentsSample: List<MediaAttachment>? = null
    var bucketName: String? = null
    var contentExcerpt: String? = null
    var creator: Person? = null
    var participants: List<Person>? = null
    var readAt: String? = null
    var unreadCount: Int? = null
    var unreadAt: String? = null
    var unreadUrl: String? = null
    var memoryUrl: String? = null
    var updatedAt: String? = null
    var subscribed: Boolean? = null
    var section: String? = null
    var type: String? = null

    // Each cleared bit marks a parameter with a default value that was present in the JSON.
    var mask: Int = -1

    // beginObject throws if the top-level value isn't an object, so an array or string fails
    // before any field is read.
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for a name not listed there.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped together with their values, so extra fields from the server
          // don't fail parsing.
          reader.skipName()
          reader.skipValue()
        }
        // A repeated key overwrites the earlier value, so the last occurrence wins.
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
          "id", "id",
          reader
        )
        1 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "title", "title",
            reader
          )
        }
        2 -> {
          appUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "appUrl", "app_url",
            reader
          )
        }
        3 -> {
          externalUrl = nullableStringAdapter.fromJson(reader)
          // Clearing bit 3 (value 8) records that external_url, parameter index 3, was supplied,
          // even with a null value, so the constructor won't substitute its default.
          mask = mask and 8.inv()
        }
        4 -> {
          // subscription_url has no default in InboxItem, so it takes no mask bit; an absent key
          // passes null to the constructor.
          subscriptionUrl = nullableStringAdapter.fromJson(reader)
        }
        5 -> {
          attachmentsSample = attachmentsSampleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "attachmentsSample",
            "attachments_sample", reader
          )
          // Bit 5 (value 32) matches attachmentsSample's parameter position; a null list throws
          // before the bit is cleared.
          mask = mask and 32.inv()
        }
        6 -> {
          bucketName = nullableStringAdapter.fromJson(reader)
        }
        7 -> {
          contentExcerpt = nullableStringAdapter.fromJson(reader)
        }
        8 -> {
          creator = creatorAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "creator",
            "creator", reader
          )
        }
        9 -> {
          participants = participantsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "participants",
            "participants", reader
          )
          // Bit 9 (value 512) marks participants, the last of the three defaulted parameters.
          mask = mask and 512.inv()
        }
        10 -> {
          readAt = nullableStringAdapter.fromJson(reader)
        }
        11 -> {
          unreadCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "unreadCount",
            "unread_count", reader
          )
        }
        12 -> {
          unreadAt = nullableStringAdapter.fromJson(reader)
        }
        13 -> {
          unreadUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "unreadUrl", "unread_url",
            reader
          )
        }
        14 -> {
          memoryUrl = nullableStringAdapter.fromJson(reader)
        }
        15 -> {
          updatedAt = nullableStringAdapter.fromJson(reader)
        }
        16 -> {
          subscribed = subscribedAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "subscribed", "subscribed",
            reader
          )
        }
        17 -> {
          section = nullableStringAdapter.fromJson(reader)
        }
        18 -> {
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "type", "type",
            reader
          )
        }
      }
    }
    reader.endObject()
    // -553 is -1 with bits 8, 32 and 512 cleared (-1 - 8 - 32 - 512), meaning all three defaulted
    // keys appeared. The list casts below never see null here, because a present null list would
    // already have thrown.
    return if (mask == -553) {
      InboxItem(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        appUrl = appUrl ?: throw Util.missingProperty("appUrl", "app_url", reader),
        externalUrl = externalUrl,
        subscriptionUrl = subscriptionUrl,
        attachmentsSample = attachmentsSample as List<MediaAttachment>,
        bucketName = bucketName,
        contentExcerpt = contentExcerpt,
        creator = creator ?: throw Util.missingProperty("creator", "creator", reader),
        participants = participants as List<Person>,
        readAt = readAt,
        unreadCount = unreadCount ?: throw Util.missingProperty("unreadCount", "unread_count", reader),
        unreadAt = unreadAt,
        unreadUrl = unreadUrl ?: throw Util.missingProperty("unreadUrl", "unread_url", reader),
        memoryUrl = memoryUrl,
        updatedAt = updatedAt,
        subscribed = subscribed ?: throw Util.missingProperty("subscribed", "subscribed", reader),
        section = section,
        type = type ?: throw Util.missingProperty("type", "type", reader)
      )
    } else {
      // Example: JSON lacking only participants leaves mask at -1 - 8 - 32 = -41, with bit 9 still
      // set, so this branch runs. The signature lists the nineteen property types, then an Int
      // mask and the marker class, which is the shape Kotlin gives the synthetic constructor for
      // default arguments.
      val constructor: Constructor<InboxItem> = this.constructorRef
        ?: InboxItem::class.java.getDeclaredConstructor(
          Long::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          List::class.java,
          String::class.java,
          String::class.java,
          Person::class.java,
          List::class.java,
          String::class.java,
          Int::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          Boolean::class.java,
          String::class.java,
          String::class.java,
          Int::class.java,
          Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
      // Absent defaulted values are passed as null, and their set bits in mask tell the
      // constructor to use the declared defaults instead. Required fields are still checked here,
      // so a missing one throws missingProperty with both its Kotlin and JSON names. The trailing
      // null fills the marker parameter.
      constructor.newInstance(
        id ?: throw Util.missingProperty("id", "id", reader),
        title ?: throw Util.missingProperty("title", "title", reader),
        appUrl ?: throw Util.missingProperty("appUrl", "app_url", reader),
        externalUrl,
        subscriptionUrl,
        attachmentsSample,
        bucketName,
        contentExcerpt,
        creator ?: throw Util.missingProperty("creator", "creator", reader),
        participants,
        readAt,
        unreadCount ?: throw Util.missingProperty("unreadCount", "unread_count", reader),
        unreadAt,
        unreadUrl ?: throw Util.missingProperty("unreadUrl", "unread_url", reader),
        memoryUrl,
        updatedAt,
        subscribed ?: throw Util.missingProperty("subscribed", "subscribed", reader),
        section,
        type ?: throw Util.missingProperty("type", "type", reader),
        mask,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: InboxItem?) {
    if (value != null) {
      // Every property is written in declaration order, nullable ones included; whether a null is
      // emitted or its name dropped follows the writer's serializeNulls setting.
      writer.beginObject()
      writer.name("id")
      longAdapter.toJson(writer, value.id)
      writer.name("title")
      stringAdapter.toJson(writer, value.title)
      writer.name("app_url")
      stringAdapter.toJson(writer, value.appUrl)
      writer.name("external_url")
      nullableStringAdapter.toJson(writer, value.externalUrl)
      writer.name("subscription_url")
      nullableStringAdapter.toJson(writer, value.subscriptionUrl)
      writer.name("attachments_sample")
      attachmentsSampleAdapter.toJson(writer, value.attachmentsSample)
      writer.name("bucket_name")
      nullableStringAdapter.toJson(writer, value.bucketName)
      writer.name("content_excerpt")
      nullableStringAdapter.toJson(writer, value.contentExcerpt)
      writer.name("creator")
      creatorAdapter.toJson(writer, value.creator)
      writer.name("participants")
      participantsAdapter.toJson(writer, value.participants)
      writer.name("read_at")
      nullableStringAdapter.toJson(writer, value.readAt)
      writer.name("unread_count")
      intAdapter.toJson(writer, value.unreadCount)
      writer.name("unread_at")
      nullableStringAdapter.toJson(writer, value.unreadAt)
      writer.name("unread_url")
      stringAdapter.toJson(writer, value.unreadUrl)
      writer.name("memory_url")
      nullableStringAdapter.toJson(writer, value.memoryUrl)
      writer.name("updated_at")
      nullableStringAdapter.toJson(writer, value.updatedAt)
      writer.name("subscribed")
      subscribedAdapter.toJson(writer, value.subscribed)
      writer.name("section")
      nullableStringAdapter.toJson(writer, value.section)
      writer.name("type")
      stringAdapter.toJson(writer, value.type)
      writer.endObject()
    } else {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
  }
}
