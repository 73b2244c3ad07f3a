package com.evberio.shared.library.origin.models

import ad.c0_2
import ad.l_2
import ad.o_2
import ad.r_2
import cd.e_2
import io.sentry.q2
import rd.j_2
import java.lang.reflect.Constructor

internal class InboxItemJsonAdapter(moshi: c0_2) : l_2<InboxItem>() {

  /**
   * The position of each name is the index matched in the when below, so reordering or inserting a
   * name means renumbering those branches.
   */
  private val options: q2 = q2.t(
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

  private val longAdapter: l_2<Long> =
    moshi.c(Long::class.java, emptySet(), "id")

  private val stringAdapter: l_2<String> =
    moshi.c(String::class.java, emptySet(), "title")

  private val nullableStringAdapter: l_2<String?> =
    moshi.c(String::class.java, emptySet(), "externalUrl")

  private val attachmentsSampleAdapter: l_2<List<MediaAttachment>> =
    moshi.c(j_2.r0(MediaAttachment::class.java), emptySet(), "attachmentsSample")

  private val creatorAdapter: l_2<Person> =
    moshi.c(Person::class.java, emptySet(), "creator")

  private val participantsAdapter: l_2<List<Person>> =
    moshi.c(j_2.r0(Person::class.java), emptySet(), "participants")

  private val intAdapter: l_2<Int> =
    moshi.c(Int::class.java, emptySet(), "unreadCount")

  private val subscribedAdapter: l_2<Boolean> =
    moshi.c(Boolean::class.java, emptySet(), "subscribed")

  @Volatile
  private var constructorRef: Constructor<InboxItem>? = null

  override fun toString(): String {
    return "GeneratedJsonAdapter(InboxItem)"
  }

  override fun a(reader: o_2): InboxItem {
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

    reader.d()
    while (reader.j()) {
      when (reader.R(options)) {
        -1 -> {
          reader.g0()
          reader.n0()
        }
        // An explicit JSON null for a required field fails at once; a missing key fails only after
        // the whole object is read.
        0 -> id = longAdapter.a(reader) ?: throw e_2.j(
          "id", "id",
          reader
        )
        1 -> {
          title = stringAdapter.a(reader) ?: throw e_2.j(
            "title", "title",
            reader
          )
        }
        2 -> {
          appUrl = stringAdapter.a(reader) ?: throw e_2.j(
            "appUrl", "app_url",
            reader
          )
        }
        3 -> {
          // An explicit null still clears the bit and passes null, which equals the default
          // anyway.
          externalUrl = nullableStringAdapter.a(reader)
          mask = mask and 8.inv()
        }
        4 -> {
          // There is no default, so a missing key is passed to the constructor as null.
          subscriptionUrl = nullableStringAdapter.a(reader)
        }
        5 -> {
          attachmentsSample = attachmentsSampleAdapter.a(reader) ?: throw e_2.j(
            "attachmentsSample",
            "attachments_sample", reader
          )
          mask = mask and 32.inv()
        }
        6 -> {
          bucketName = nullableStringAdapter.a(reader)
        }
        7 -> {
          contentExcerpt = nullableStringAdapter.a(reader)
        }
        8 -> {
          creator = creatorAdapter.a(reader) ?: throw e_2.j(
            "creator",
            "creator", reader
          )
        }
        9 -> {
          participants = participantsAdapter.a(reader) ?: throw e_2.j(
            "participants",
            "participants", reader
          )
          mask = mask and 512.inv()
        }
        10 -> {
          readAt = nullableStringAdapter.a(reader)
        }
        11 -> {
          unreadCount = intAdapter.a(reader) ?: throw e_2.j(
            "unreadCount",
            "unread_count", reader
          )
        }
        12 -> {
          unreadAt = nullableStringAdapter.a(reader)
        }
        13 -> {
          unreadUrl = stringAdapter.a(reader) ?: throw e_2.j(
            "unreadUrl", "unread_url",
            reader
          )
        }
        14 -> {
          memoryUrl = nullableStringAdapter.a(reader)
        }
        15 -> {
          updatedAt = nullableStringAdapter.a(reader)
        }
        16 -> {
          subscribed = subscribedAdapter.a(reader) ?: throw e_2.j(
            "subscribed", "subscribed",
            reader
          )
        }
        17 -> {
          section = nullableStringAdapter.a(reader)
        }
        18 -> {
          type = stringAdapter.a(reader) ?: throw e_2.j(
            "type", "type",
            reader
          )
        }
      }
    }
    reader.i()
    // The three defaulted fields are bits 8, 32 and 512 (8 + 32 + 512 = 552), so -1 with them
    // cleared is -553: all were present and the plain constructor can be called.
    return if (mask == -553) {
      InboxItem(
        id = id ?: throw e_2.e("id", "id", reader),
        title = title ?: throw e_2.e("title", "title", reader),
        appUrl = appUrl ?: throw e_2.e("appUrl", "app_url", reader),
        externalUrl = externalUrl,
        subscriptionUrl = subscriptionUrl,
        attachmentsSample = attachmentsSample as List<MediaAttachment>,
        bucketName = bucketName,
        contentExcerpt = contentExcerpt,
        creator = creator ?: throw e_2.e("creator", "creator", reader),
        participants = participants as List<Person>,
        readAt = readAt,
        unreadCount = unreadCount ?: throw e_2.e("unreadCount", "unread_count", reader),
        unreadAt = unreadAt,
        unreadUrl = unreadUrl ?: throw e_2.e("unreadUrl", "unread_url", reader),
        memoryUrl = memoryUrl,
        updatedAt = updatedAt,
        subscribed = subscribed ?: throw e_2.e("subscribed", "subscribed", reader),
        section = section,
        type = type ?: throw e_2.e("type", "type", reader)
      )
    } else {
      // If any defaulted field was missing, the constructor with a trailing Int mask is used so
      // that InboxItem applies its own defaults. It is looked up once and cached; two threads
      // racing only repeat the lookup.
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
          e_2.c
        ).also { this.constructorRef = it }
      // Required fields still throw before construction. The mask tells InboxItem which parameters
      // to replace with defaults.
      constructor.newInstance(
        id ?: throw e_2.e("id", "id", reader),
        title ?: throw e_2.e("title", "title", reader),
        appUrl ?: throw e_2.e("appUrl", "app_url", reader),
        externalUrl,
        subscriptionUrl,
        attachmentsSample,
        bucketName,
        contentExcerpt,
        creator ?: throw e_2.e("creator", "creator", reader),
        participants,
        readAt,
        unreadCount ?: throw e_2.e("unreadCount", "unread_count", reader),
        unreadAt,
        unreadUrl ?: throw e_2.e("unreadUrl", "unread_url", reader),
        memoryUrl,
        updatedAt,
        subscribed ?: throw e_2.e("subscribed", "subscribed", reader),
        section,
        type ?: throw e_2.e("type", "type", reader),
        mask,
        null
      )
    }
  }

  override fun f(writer: r_2, value: InboxItem?) {
    if (value != null) {
      writer.d()
      writer.i("id")
      longAdapter.f(writer, value.id)
      writer.i("title")
      stringAdapter.f(writer, value.title)
      writer.i("app_url")
      stringAdapter.f(writer, value.appUrl)
      writer.i("external_url")
      nullableStringAdapter.f(writer, value.externalUrl)
      writer.i("subscription_url")
      nullableStringAdapter.f(writer, value.subscriptionUrl)
      writer.i("attachments_sample")
      attachmentsSampleAdapter.f(writer, value.attachmentsSample)
      writer.i("bucket_name")
      nullableStringAdapter.f(writer, value.bucketName)
      writer.i("content_excerpt")
      nullableStringAdapter.f(writer, value.contentExcerpt)
      writer.i("creator")
      creatorAdapter.f(writer, value.creator)
      writer.i("participants")
      participantsAdapter.f(writer, value.participants)
      writer.i("read_at")
      nullableStringAdapter.f(writer, value.readAt)
      writer.i("unread_count")
      intAdapter.f(writer, value.unreadCount)
      writer.i("unread_at")
      nullableStringAdapter.f(writer, value.unreadAt)
      writer.i("unread_url")
      stringAdapter.f(writer, value.unreadUrl)
      writer.i("memory_url")
      nullableStringAdapter.f(writer, value.memoryUrl)
      writer.i("updated_at")
      nullableStringAdapter.f(writer, value.updatedAt)
      writer.i("subscribed")
      subscribedAdapter.f(writer, value.subscribed)
      writer.i("section")
      nullableStringAdapter.f(writer, value.section)
      writer.i("type")
      stringAdapter.f(writer, value.type)
      writer.h()
    } else {
      // Nulls are rejected here; callers that need them wrap the adapter in nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
  }
}
