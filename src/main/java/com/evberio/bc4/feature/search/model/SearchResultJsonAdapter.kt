/*
 * Converts between a JSON object and SearchResult with Moshi, reading snake_case keys and writing
 * them back under the same names. fromJson walks the object once and matches each key by its
 * position in options. It decodes the value with one of the per-type adapters and clears the
 * matching bit in a 32-bit mask to record that the key was seen. After the object closes, the mask
 * picks the path: a direct constructor call when every key but creator was seen, or a cached
 * reflective constructor that lets SearchResult fill defaults for absent keys. toJson writes every
 * field back in the same key order.
 */
package com.evberio.bc4.feature.search.model

import com.evberio.shared.library.origin.models.ApiBucket
import com.evberio.shared.library.origin.models.ItemType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Holds one adapter per value type, each built once from the Moshi instance passed in and reused
 * for every read and write.
 */
class SearchResultJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SearchResult>() {
    /**
     * A key's index here is the number selectName returns and also the mask bit fromJson clears
     * for it. Inserting, removing or reordering a key therefore shifts both the when branches and
     * the bit values, which must line up with SearchResult's constructor order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "type",
            "app_url",
            "title",
            "subject",
            "status",
            "name",
            "icon",
            "summary",
            "plain_text_content",
            "plain_text_description",
            "parent",
            "category",
            "filename",
            "content_type",
            "download_url",
            "thumbnail_url",
            "preview_url",
            "bookmark_url",
            "creator",
            "created_at",
            "updated_at",
            "bucket",
            "attachments",
            "all_day",
            "starts_at",
            "ends_at",
            "completed",
            "children_count",
            "byte_size",
        )

    /**
     * Shared by every String field, not only id; a JSON null decodes to null rather than failing.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "id",
        )

    /**
     * Declared non-null, yet fromJson still guards its result with an elvis throw, so a JSON null
     * for type fails the read instead of slipping through.
     */
    private val typeAdapter: JsonAdapter<ItemType> =
        moshi.adapter(
            ItemType::class.java,
            emptySet(),
            "type",
        )

    /**
     * parent, category, bucket and attachments use nullable adapters, so each may be null or
     * absent without failing the read.
     */
    private val parentAdapter: JsonAdapter<SearchParent?> =
        moshi.adapter(
            SearchParent::class.java,
            emptySet(),
            "parent",
        )

    private val messageCategoryAdapter: JsonAdapter<MessageCategory?> =
        moshi.adapter(
            MessageCategory::class.java,
            emptySet(),
            "messageCategory",
        )

    private val creatorAdapter: JsonAdapter<Creator> =
        moshi.adapter(
            Creator::class.java,
            emptySet(),
            "creator",
        )

    private val bucketAdapter: JsonAdapter<ApiBucket?> =
        moshi.adapter(
            ApiBucket::class.java,
            emptySet(),
            "bucket",
        )

    /**
     * Types.newParameterizedType builds List<Attachment> so that each element is decoded with the
     * Attachment adapter rather than as a raw map.
     */
    private val attachmentsAdapter: JsonAdapter<List<Attachment>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                Attachment::class.java,
            ),
            emptySet(),
            "attachments",
        )

    /**
     * javaObjectType asks Moshi for the boxed Boolean adapter, which accepts JSON null where the
     * primitive one would reject it; all_day and completed both use it.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "allDay",
        )

    /**
     * Boxed for the same reason, so children_count may be null.
     */
    private val integerAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "childrenCount",
        )

    /**
     * Boxed Long, so byte_size may be null and may hold values beyond Int range.
     */
    private val longAdapter: JsonAdapter<Long?> =
        moshi.adapter(
            Long::class.javaObjectType,
            emptySet(),
            "byteSize",
        )

    @Volatile
    private var constructorRef: Constructor<SearchResult>? = null

    /**
     * mask0 starts at -1, with all 32 bits set, and every local starts at null. A null local alone
     * can't tell an absent key from an explicit null, so the mask records which keys appeared.
     */
    override fun fromJson(reader: JsonReader): SearchResult {
        var mask0 = -1
        var id: String? = null
        var type: ItemType? = null
        var appUrl: String? = null
        var title: String? = null
        var subject: String? = null
        var status: String? = null
        var name: String? = null
        var icon: String? = null
        var summary: String? = null
        var content: String? = null
        var description: String? = null
        var parent: SearchParent? = null
        var messageCategory: MessageCategory? = null
        var filename: String? = null
        var contentType: String? = null
        var downloadUrl: String? = null
        var thumbnailUrl: String? = null
        var previewUrl: String? = null
        var bookmarkUrl: String? = null
        var creator: Creator? = null
        var createdAt: String? = null
        var updatedAt: String? = null
        var bucket: ApiBucket? = null
        var attachments: List<Attachment>? = null
        var allDay: Boolean? = null
        var startsAt: String? = null
        var endsAt: String? = null
        var completed: Boolean? = null
        var childrenCount: Int? = null
        var byteSize: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null still clears the bit, so the constructor receives null
                // instead of the field's default.
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                // A JSON null for type throws here. A missing key leaves type null and bit 1 set,
                // which sends the read down the reflective constructor path.
                1 -> {
                    type =
                        typeAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "type",
                                "type",
                                reader,
                            )
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    appUrl = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    title = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    subject = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    status = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    name = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    icon = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    summary = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    content = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    description = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    parent = parentAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    messageCategory = messageCategoryAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    filename = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    contentType = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000.inv()
                }
                // From bit 15 on, the masks are written as negative decimals: -32769 equals
                // 0x8000.inv(), and each later case clears the next bit the same way, up to
                // -536870913 for bit 29.
                15 -> {
                    downloadUrl = stringAdapter.fromJson(reader)
                    mask0 = mask0 and -32769
                }
                16 -> {
                    thumbnailUrl = stringAdapter.fromJson(reader)
                    mask0 = mask0 and -65537
                }
                17 -> {
                    previewUrl = stringAdapter.fromJson(reader)
                    mask0 = mask0 and -131073
                }
                18 -> {
                    bookmarkUrl = stringAdapter.fromJson(reader)
                    mask0 = mask0 and -262145
                }
                // This is the only branch that clears no bit, so bit 19 stays set in every
                // outcome. A JSON null throws here, while a missing creator is caught by the
                // missingProperty check when the object is built.
                19 -> {
                    creator =
                        creatorAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "creator",
                                "creator",
                                reader,
                            )
                }
                20 -> {
                    createdAt = stringAdapter.fromJson(reader)
                    mask0 = mask0 and -1048577
                }
                21 -> {
                    updatedAt = stringAdapter.fromJson(reader)
                    mask0 = mask0 and -2097153
                }
                22 -> {
                    bucket = bucketAdapter.fromJson(reader)
                    mask0 = mask0 and -4194305
                }
                23 -> {
                    attachments = attachmentsAdapter.fromJson(reader)
                    mask0 = mask0 and -8388609
                }
                24 -> {
                    allDay = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and -16777217
                }
                25 -> {
                    startsAt = stringAdapter.fromJson(reader)
                    mask0 = mask0 and -33554433
                }
                26 -> {
                    endsAt = stringAdapter.fromJson(reader)
                    mask0 = mask0 and -67108865
                }
                27 -> {
                    completed = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and -134217729
                }
                28 -> {
                    childrenCount = integerAdapter.fromJson(reader)
                    mask0 = mask0 and -268435457
                }
                29 -> {
                    byteSize = longAdapter.fromJson(reader)
                    mask0 = mask0 and -536870913
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, including any nested objects or arrays,
                    // so the loop resumes cleanly at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1073217536 is 0xC0080000. That is bits 30 and 31, which no branch touches, plus bit 19,
        // which the creator branch never clears. Matching it means all 29 other keys were read.
        // Example: a payload lacking only thumbnail_url also leaves bit 16 set, so mask0 is
        // 0xC0090000 and the else branch runs.
        if (mask0 == -1073217536) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return SearchResult(
                id = id,
                type = type as ItemType,
                appUrl = appUrl,
                title = title,
                subject = subject,
                status = status,
                name = name,
                icon = icon,
                summary = summary,
                content = content,
                description = description,
                parent = parent,
                messageCategory = messageCategory,
                filename = filename,
                contentType = contentType,
                downloadUrl = downloadUrl,
                thumbnailUrl = thumbnailUrl,
                previewUrl = previewUrl,
                bookmarkUrl = bookmarkUrl,
                creator = creator ?: throw Util.missingProperty("creator", "creator", reader),
                createdAt = createdAt,
                updatedAt = updatedAt,
                bucket = bucket,
                attachments = attachments,
                allDay = allDay,
                startsAt = startsAt,
                endsAt = endsAt,
                completed = completed,
                childrenCount = childrenCount,
                byteSize = byteSize,
            )
        } else {
            // Reflection lookup we'll be able to cache
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<SearchResult> =
                constructorRef ?: SearchResult::class.java
                    .getDeclaredConstructor(
                        String::class.java,
                        ItemType::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        SearchParent::class.java,
                        MessageCategory::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Creator::class.java,
                        String::class.java,
                        String::class.java,
                        ApiBucket::class.java,
                        List::class.java,
                        Boolean::class.javaObjectType,
                        String::class.java,
                        String::class.java,
                        Boolean::class.javaObjectType,
                        Int::class.javaObjectType,
                        Long::class.javaObjectType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { constructorRef = it }
            // Arguments follow SearchResult's declared parameter order, then mask0, whose set bits
            // mark parameters that take their defaults, then null for the marker slot. A missing
            // creator still throws before the call. The getDeclaredConstructor list above must
            // name the same types in the same order, ending with the primitive Int and the marker,
            // or the lookup fails.
            return localConstructor.newInstance(
                id,
                type,
                appUrl,
                title,
                subject,
                status,
                name,
                icon,
                summary,
                content,
                description,
                parent,
                messageCategory,
                filename,
                contentType,
                downloadUrl,
                thumbnailUrl,
                previewUrl,
                bookmarkUrl,
                creator ?: throw Util.missingProperty("creator", "creator", reader),
                createdAt,
                updatedAt,
                bucket,
                attachments,
                allDay,
                startsAt,
                endsAt,
                completed,
                childrenCount,
                byteSize,
                mask0,
                null,
            )
        }
    }

    /**
     * Writes all 30 keys in the order of options, using the same adapters as fromJson. The
     * nullable adapters emit a null value after each name, so whether keys holding null appear in
     * the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(
        writer: JsonWriter,
        value: SearchResult?,
    ) {
        // A null SearchResult is rejected rather than written as JSON null; writing nullable
        // values needs the nullSafe wrapper named in the message.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("type")
        typeAdapter.toJson(writer, value.type)
        writer.name("app_url")
        stringAdapter.toJson(writer, value.appUrl)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("subject")
        stringAdapter.toJson(writer, value.subject)
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("icon")
        stringAdapter.toJson(writer, value.icon)
        writer.name("summary")
        stringAdapter.toJson(writer, value.summary)
        // content and description go out under the plain_text_ keys, and messageCategory under
        // category, mirroring the names fromJson reads.
        writer.name("plain_text_content")
        stringAdapter.toJson(writer, value.content)
        writer.name("plain_text_description")
        stringAdapter.toJson(writer, value.description)
        writer.name("parent")
        parentAdapter.toJson(writer, value.parent)
        writer.name("category")
        messageCategoryAdapter.toJson(writer, value.messageCategory)
        writer.name("filename")
        stringAdapter.toJson(writer, value.filename)
        writer.name("content_type")
        stringAdapter.toJson(writer, value.contentType)
        writer.name("download_url")
        stringAdapter.toJson(writer, value.downloadUrl)
        writer.name("thumbnail_url")
        stringAdapter.toJson(writer, value.thumbnailUrl)
        writer.name("preview_url")
        stringAdapter.toJson(writer, value.previewUrl)
        writer.name("bookmark_url")
        stringAdapter.toJson(writer, value.bookmarkUrl)
        writer.name("creator")
        creatorAdapter.toJson(writer, value.creator)
        writer.name("created_at")
        stringAdapter.toJson(writer, value.createdAt)
        writer.name("updated_at")
        stringAdapter.toJson(writer, value.updatedAt)
        writer.name("bucket")
        bucketAdapter.toJson(writer, value.bucket)
        writer.name("attachments")
        attachmentsAdapter.toJson(writer, value.attachments)
        writer.name("all_day")
        booleanAdapter.toJson(writer, value.allDay)
        writer.name("starts_at")
        stringAdapter.toJson(writer, value.startsAt)
        writer.name("ends_at")
        stringAdapter.toJson(writer, value.endsAt)
        writer.name("completed")
        booleanAdapter.toJson(writer, value.completed)
        writer.name("children_count")
        integerAdapter.toJson(writer, value.childrenCount)
        writer.name("byte_size")
        longAdapter.toJson(writer, value.byteSize)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SearchResult)"
}
