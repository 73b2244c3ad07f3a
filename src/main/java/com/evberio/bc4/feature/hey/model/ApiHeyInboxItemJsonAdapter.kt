/*
 * Converts between a JSON object and ApiHeyInboxItem with Moshi, reading keys by their position in
 * a fixed name table and writing all 22 keys back in that same order. fromJson walks the object
 * once and keeps each field in a local. It also clears one bit of a mask for each of sixteen
 * optional keys it finds. The mask then chooses between calling the constructor directly and
 * calling Kotlin's defaults constructor through reflection. The per-type adapters are resolved
 * once from the Moshi instance when the adapter is built, and every call shares them.
 */
package com.evberio.bc4.feature.hey.model

import com.evberio.shared.library.origin.models.ItemType
import com.evberio.shared.library.origin.models.Person
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class ApiHeyInboxItemJsonAdapter(moshi: Moshi) : JsonAdapter<ApiHeyInboxItem>() {

    /**
     * selectName returns an index into this list, so both the when branches in fromJson and the
     * mask bit positions follow this order; bit n belongs to index n, and inserting a name shifts
     * both.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "readable_sgid",
            "title",
            "type",
            "creator",
            "bucket_name",
            "content_excerpt",
            "section",
            "named",
            "participants",
            "previewable_attachments",
            "created_at",
            "updated_at",
            "read_at",
            "unread_at",
            "unread_count",
            "subscribed",
            "image_url",
            "unread_url",
            "memory_url",
            "subscription_url",
            "app_url",
        )

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "id")

    /**
     * Nullable String adapter, reused for every optional string key (sgid, bucket, content,
     * section, the three timestamps and three of the URLs); none of its reads is followed by a
     * null check.
     */
    private val sgidAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "sgid")

    /**
     * Same String type as sgidAdapter but declared non-null; callers add the null check, and it
     * also reads created_at, unread_url and app_url.
     */
    private val titleAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")

    private val typeAdapter: JsonAdapter<ItemType> =
        moshi.adapter(ItemType::class.java, emptySet(), "type")

    private val creatorAdapter: JsonAdapter<Person> =
        moshi.adapter(Person::class.java, emptySet(), "creator")

    /**
     * Shared by named and subscribed.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "named")

    private val participantsAdapter: JsonAdapter<List<Person>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Person::class.java),
            emptySet(), "participants"
        )

    private val attachmentsAdapter: JsonAdapter<List<Attachment>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Attachment::class.java),
            emptySet(), "attachments"
        )

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "unreadCount")

    /**
     * Kotlin's defaults constructor, looked up by reflection on the first parse that leaves any
     * optional key absent, then reused; two threads racing on that first lookup at worst both
     * perform it and store the result.
     */
    @Volatile
    private var cachedConstructor: Constructor<ApiHeyInboxItem>? = null

    override fun fromJson(reader: JsonReader): ApiHeyInboxItem {
        var id: Long? = null
        var sgid: String? = null
        var title: String? = null
        var type: ItemType? = null
        var creator: Person? = null
        var bucket: String? = null
        var content: String? = null
        var section: String? = null
        // Primitive placeholders: if the key is absent the bit stays set, and the defaults
        // constructor uses the parameter default instead of this false or 0.
        var named: Boolean = false
        var participants: List<Person>? = null
        var attachments: List<Attachment>? = null
        var createdAt: String? = null
        var updatedAt: String? = null
        var readAt: String? = null
        var unreadAt: String? = null
        var unreadCount: Int = 0
        var subscribed: Boolean = false
        var imageUrl: String? = null
        var readingUrl: String? = null
        var memoryUrl: String? = null
        var subscriptionUrl: String? = null
        var appUrl: String? = null
        // Starts with every bit set, meaning no parameter has been supplied yet; only optional
        // keys clear their bit, so required keys leave theirs set.
        var mask: Int = -1

        reader.beginObject()

        // A repeated key simply overwrites the earlier value, and for optional keys it clears the
        // same bit again.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown key: skipping both the name and the value leaves the reader on the
                    // next key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // Required key: a JSON null throws here, while an absent key is caught after
                    // the loop by missingProperty; no mask bit is involved.
                    id =
                        longAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                }

                1 -> {
                    // Optional and nullable: a JSON null is kept as null but still counts as
                    // present, so bit 1 (value 2) is cleared and no default replaces it.
                    sgid = sgidAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    title =
                        titleAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "title",
                            "title",
                            reader
                        )
                }

                3 -> {
                    type =
                        typeAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "type",
                            "type",
                            reader
                        )
                    // type rejects null yet clears bit 3, so the key may be absent (and defaulted)
                    // but may not be null.
                    mask = mask and 8.inv()
                }

                4 -> {
                    creator =
                        creatorAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "creator",
                            "creator",
                            reader
                        )
                }

                5 -> {
                    bucket = sgidAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }

                6 -> {
                    content = sgidAdapter.fromJson(reader)
                    mask = mask and 64.inv()
                }

                7 -> {
                    section = sgidAdapter.fromJson(reader)
                    mask = mask and 128.inv()
                }

                8 -> {
                    named =
                        booleanAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "named",
                            "named",
                            reader
                        )
                    mask = mask and 256.inv()
                }

                9 -> {
                    participants = participantsAdapter.fromJson(reader)
                        ?: throw unexpectedNull("participants", "participants", reader)
                    mask = mask and 512.inv()
                }

                10 -> {
                    attachments = attachmentsAdapter.fromJson(reader)
                        ?: throw unexpectedNull(
                            "attachments",
                            "previewable_attachments",
                            reader
                        )
                    mask = mask and 1024.inv()
                }
                11 -> {
                    // created_at is required, with a null check and no mask bit, even though it is
                    // a String like the optional timestamps.
                    createdAt =
                        titleAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "createdAt",
                            "created_at",
                            reader
                        )
                }
                12 -> {
                    updatedAt = sgidAdapter.fromJson(reader)
                    mask = mask and 4096.inv()
                }
                13 -> {
                    readAt = sgidAdapter.fromJson(reader)
                    mask = mask and 8192.inv()
                }
                14 -> {
                    unreadAt = sgidAdapter.fromJson(reader)
                    mask = mask and 16384.inv()
                }
                15 -> {
                    unreadCount =
                        intAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "unreadCount",
                            "unread_count",
                            reader
                        )
                    // -32769 is the bitwise inverse of 32768, bit 15; the later branches write the
                    // complement the same way, for example -131073 clears bit 17 (131072).
                    mask = mask and -32769
                }
                16 -> {
                    subscribed =
                        booleanAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "subscribed",
                            "subscribed",
                            reader
                        )
                    mask = mask and -65537
                }
                17 -> {
                    imageUrl = sgidAdapter.fromJson(reader)
                    mask = mask and -131073
                }
                18 -> {
                    // unread_url fills readingUrl and is required; bit 18 is never cleared.
                    readingUrl =
                        titleAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "readingUrl",
                            "unread_url",
                            reader
                        )
                }
                19 -> {
                    memoryUrl = sgidAdapter.fromJson(reader)
                    mask = mask and -524289
                }
                20 -> {
                    subscriptionUrl = sgidAdapter.fromJson(reader)
                    mask = mask and -1048577
                }
                21 -> {
                    appUrl =
                        titleAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "appUrl",
                            "app_url",
                            reader
                        )
                }
            }
        }

        reader.endObject()
        // -1832939 is the inverse of 1832938, the sum of the sixteen optional bits (2 + 8 + 32 +
        // ... + 1048576), so equality means every optional key appeared. The casts cannot fail
        // because those branches reject null. Example: without "section", bit 128 stays set and
        // mask is -1832811, which sends control to the reflection branch.
        if (mask == -1832939) {

            return ApiHeyInboxItem(
                id = id ?: throw missingProperty("id", "id", reader),
                sgid = sgid,
                title = title ?: throw missingProperty("title", "title", reader),
                type = type as ItemType,
                creator = creator ?: throw missingProperty("creator", "creator", reader),
                bucket = bucket,
                content = content,
                section = section,
                named = named,
                participants = participants as List<Person>,
                attachments = attachments as List<Attachment>,
                createdAt = createdAt ?: throw missingProperty("createdAt", "created_at", reader),
                updatedAt = updatedAt,
                readAt = readAt,
                unreadAt = unreadAt,
                unreadCount = unreadCount,
                subscribed = subscribed,
                imageUrl = imageUrl,
                readingUrl = readingUrl ?: throw missingProperty("readingUrl", "unread_url", reader),
                memoryUrl = memoryUrl,
                subscriptionUrl = subscriptionUrl,
                appUrl = appUrl ?: throw missingProperty("appUrl", "app_url", reader)
            )
        } else {
            // Argument types must match the declared parameter order exactly: the 22 fields, then
            // the Int mask and the marker class.
            val localConstructor: Constructor<ApiHeyInboxItem> =
                this.cachedConstructor ?: ApiHeyInboxItem::class.java.getDeclaredConstructor(
                    Long::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    ItemType::class.java,
                    Person::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    List::class.java,
                    List::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                    .also {
                        this.cachedConstructor = it
                    }

            // Required values are checked again here, so an absent id, title, creator, created_at,
            // unread_url or app_url throws before construction; null placeholders in slots whose
            // bit is still set are replaced by the constructor's defaults, and the trailing null
            // fills the marker parameter.
            return localConstructor.newInstance(
                id ?: throw missingProperty("id", "id", reader),
                sgid,
                title ?: throw missingProperty("title", "title", reader),
                type,
                creator ?: throw missingProperty("creator", "creator", reader),
                bucket,
                content,
                section,
                named,
                participants,
                attachments,
                createdAt ?: throw missingProperty("createdAt", "created_at", reader),
                updatedAt,
                readAt,
                unreadAt,
                unreadCount,
                subscribed,
                imageUrl,
                readingUrl ?: throw missingProperty("readingUrl", "unread_url", reader),
                memoryUrl,
                subscriptionUrl,
                appUrl ?: throw missingProperty("appUrl", "app_url", reader),
                mask,  /*DefaultConstructorMarker*/
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ApiHeyInboxItem?) {
        // Throws instead of writing JSON null; wrapping this adapter with nullSafe() handles null
        // values.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        // Every key is written each time; for null values the nullable adapters emit nullValue,
        // and Moshi's writer then drops the name too unless serializeNulls is enabled.
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("readable_sgid")
        sgidAdapter.toJson(writer, value.sgid)
        writer.name("title")
        titleAdapter.toJson(writer, value.title)
        writer.name("type")
        typeAdapter.toJson(writer, value.type)
        writer.name("creator")
        creatorAdapter.toJson(writer, value.creator)
        writer.name("bucket_name")
        sgidAdapter.toJson(writer, value.bucket)
        writer.name("content_excerpt")
        sgidAdapter.toJson(writer, value.content)
        writer.name("section")
        sgidAdapter.toJson(writer, value.section)
        writer.name("named")
        booleanAdapter.toJson(writer, value.named)
        writer.name("participants")
        participantsAdapter.toJson(writer, value.participants)
        writer.name("previewable_attachments")
        attachmentsAdapter.toJson(writer, value.attachments)
        writer.name("created_at")
        titleAdapter.toJson(writer, value.createdAt)
        writer.name("updated_at")
        sgidAdapter.toJson(writer, value.updatedAt)
        writer.name("read_at")
        sgidAdapter.toJson(writer, value.readAt)
        writer.name("unread_at")
        sgidAdapter.toJson(writer, value.unreadAt)
        writer.name("unread_count")
        intAdapter.toJson(writer, value.unreadCount)
        writer.name("subscribed")
        booleanAdapter.toJson(writer, value.subscribed)
        writer.name("image_url")
        sgidAdapter.toJson(writer, value.imageUrl)
        writer.name("unread_url")
        titleAdapter.toJson(writer, value.readingUrl)
        writer.name("memory_url")
        sgidAdapter.toJson(writer, value.memoryUrl)
        writer.name("subscription_url")
        sgidAdapter.toJson(writer, value.subscriptionUrl)
        writer.name("app_url")
        titleAdapter.toJson(writer, value.appUrl)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ApiHeyInboxItem)"
    }
}
