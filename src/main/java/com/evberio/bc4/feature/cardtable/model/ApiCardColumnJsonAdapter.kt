/*
 * Converts card-table column objects between JSON and ApiCardColumn with Moshi, mapping snake_case
 * keys such as cards_count and app_url onto the Kotlin properties. fromJson reads the object once,
 * matches each key against a fixed option list, and hands each value to a field adapter resolved
 * from the Moshi instance at construction time. A bit mask records which of the four defaulted
 * properties (color, on_hold, subscribers, description) were read. When all four appeared it calls
 * the primary constructor; otherwise it calls a reflectively found defaults constructor that fills
 * in the absent ones. toJson writes all fifteen keys back in a fixed order.
 */
package com.evberio.bc4.feature.cardtable.model

import com.evberio.shared.library.origin.models.ApiBucket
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

/**
 * Holds one adapter per distinct value type, all resolved from the given Moshi once and reused by
 * every call; apart from the cached constructor, no state survives between calls.
 */
internal class ApiCardColumnJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiCardColumn>() {
    /**
     * selectName returns a key's position in this list, so the branch numbers 0 to 14 in fromJson
     * depend on this exact order; adding or reordering a key means renumbering those branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "title",
            "type",
            "color",
            "cards_count",
            "cards_url",
            "comment_count",
            "on_hold",
            "url",
            "app_url",
            "subscribers",
            "description",
            "bucket",
            "parent",
            "bookmark_url",
        )

    private val idAdapter: JsonAdapter<Long> =
        moshi.adapter<Long>(
            Long::class.javaPrimitiveType,
            emptySet(),
            "id",
        )

    /**
     * One non-null String adapter serves title, cards_url, url, app_url and bookmark_url, both
     * when reading and when writing.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(
            String::class.java,
            emptySet(),
            "title",
        )

    private val typeAdapter: JsonAdapter<ColumnType> =
        moshi.adapter<ColumnType>(
            ColumnType::class.java,
            emptySet(),
            "type",
        )

    /**
     * Declared nullable, so fromJson stores a JSON null for color as null instead of throwing as
     * it does for the required fields.
     */
    private val colorAdapter: JsonAdapter<ColumnColor?> =
        moshi.adapter<ColumnColor?>(
            ColumnColor::class.java,
            emptySet(),
            "backgroundColor",
        )

    /**
     * Shared by cards_count and comment_count, which are both decoded as primitive ints.
     */
    private val cardsCountAdapter: JsonAdapter<Int> =
        moshi.adapter<Int>(
            Int::class.javaPrimitiveType,
            emptySet(),
            "cardsCount",
        )

    private val onHoldAdapter: JsonAdapter<ApiCardColumn.ApiOnHold?> =
        moshi.adapter<ApiCardColumn.ApiOnHold?>(
            ApiCardColumn.ApiOnHold::class.java,
            emptySet(),
            "onHold",
        )

    /**
     * Built from a parameterized List<Person> type, so Moshi supplies a list adapter that decodes
     * each element with the Person adapter.
     */
    private val subscribersAdapter: JsonAdapter<List<Person>> =
        moshi.adapter<List<Person>>(
            Types.newParameterizedType(
                List::class.java,
                Person::class.java,
            ),
            emptySet(),
            "subscribers",
        )

    /**
     * Kept apart from stringAdapter because a null read for description is stored as is, while
     * null for the other string fields is rejected.
     */
    private val descriptionAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(
            String::class.java,
            emptySet(),
            "description",
        )

    private val bucketAdapter: JsonAdapter<ApiBucket> =
        moshi.adapter<ApiBucket>(
            ApiBucket::class.java,
            emptySet(),
            "bucket",
        )

    private val parentAdapter: JsonAdapter<ApiCardColumn.ApiParent?> =
        moshi.adapter<ApiCardColumn.ApiParent?>(
            ApiCardColumn.ApiParent::class.java,
            emptySet(),
            "parent",
        )

    @Volatile
    private var constructorRef: Constructor<ApiCardColumn>? = null

    /**
     * Every field starts null until its key is seen, a repeated key overwrites the earlier value,
     * and unknown keys are skipped. For a required field, a key present with JSON null throws
     * unexpectedNull at once, while a key absent when the object ends throws missingProperty.
     */
    override fun fromJson(reader: JsonReader): ApiCardColumn {
        var id: Long? = null
        var title: String? = null
        var type: ColumnType? = null
        var color: ColumnColor? = null
        var cardsCount: Int? = null
        var cardsUrl: String? = null
        var commentsCount: Int? = null
        var onHold: ApiCardColumn.ApiOnHold? = null
        var bookmarkUrl: String? = null
        var url: String? = null
        var appUrl: String? = null
        var subscribers: List<Person>? = null
        var description: String? = null
        var bucket: ApiBucket? = null
        var parent: ApiCardColumn.ApiParent? = null
        // A set bit tells the defaults constructor to use that parameter's default value
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id = idAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                }

                1 -> {
                    title = stringAdapter.fromJson(reader) ?: throw unexpectedNull("title", "title", reader)
                }

                2 -> {
                    type = typeAdapter.fromJson(reader) ?: throw unexpectedNull("type", "type", reader)
                }

                3 -> {
                    color = colorAdapter.fromJson(reader)
                    // Clears bit 3, the position of color among the constructor parameters, so the
                    // value read here is used even when it is null and the default is not applied.
                    mask0 = mask0 and 0xFFFFFFF7.toInt()
                }

                4 -> {
                    cardsCount = cardsCountAdapter.fromJson(reader)
                        ?: throw unexpectedNull("cardsCount", "cards_count", reader)
                }

                5 -> {
                    cardsUrl = stringAdapter.fromJson(reader) ?: throw unexpectedNull("cardsUrl", "cards_url", reader)
                }

                6 -> {
                    commentsCount = cardsCountAdapter.fromJson(reader)
                        ?: throw unexpectedNull("commentsCount", "comment_count", reader)
                }

                7 -> {
                    onHold = onHoldAdapter.fromJson(reader)
                    // Clears bit 7 for onHold; as with color, an explicit null is kept rather than
                    // replaced by the default.
                    mask0 = mask0 and 0xFFFFFF7F.toInt()
                }

                8 -> {
                    url = stringAdapter.fromJson(reader) ?: throw unexpectedNull("url", "url", reader)
                }

                9 -> {
                    appUrl = stringAdapter.fromJson(reader) ?: throw unexpectedNull("appUrl", "app_url", reader)
                }

                10 -> {
                    subscribers =
                        subscribersAdapter.fromJson(reader)
                    // subscribers has a default but must not be null: a JSON null throws before
                    // bit 10 is cleared. An absent key therefore falls back to the default, while
                    // an explicit null fails.
                    if (subscribers == null) {
                        throw unexpectedNull("subscribers", "subscribers", reader)
                    }
                    mask0 = mask0 and 0xFFFFFBFF.toInt()
                }

                11 -> {
                    description = descriptionAdapter.fromJson(reader)
                    // Clears bit 11 for description.
                    mask0 = mask0 and 0xFFFFF7FF.toInt()
                }

                12 -> {
                    bucket = bucketAdapter.fromJson(reader) ?: throw unexpectedNull("bucket", "bucket", reader)
                }

                13 -> {
                    parent = parentAdapter.fromJson(reader) ?: throw unexpectedNull("parent", "parent", reader)
                }

                14 -> {
                    bookmarkUrl = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "bookmarkUrl",
                        "bookmark_url",
                        reader,
                    )
                }
            }
        }
        reader.endObject()
        // This constant is -1 with bits 3, 7, 10 and 11 cleared (0x8 + 0x80 + 0x400 + 0x800 =
        // 0xC88). It matches only when all four defaulted keys were read, so the primary
        // constructor can be called without reflection. If description was absent, bit 11 stays
        // set, mask0 is 0xFFFFFB77, and the else branch runs.
        if (mask0 == 0xFFFFF377.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return ApiCardColumn(
                id = id ?: throw missingProperty("id", "id", reader),
                title = title ?: throw missingProperty("title", "title", reader),
                type = type ?: throw missingProperty("type", "type", reader),
                backgroundColor = color,
                cardsCount = cardsCount ?: throw missingProperty(
                    "cardsCount",
                    "cards_count",
                    reader,
                ),
                cardsUrl = cardsUrl ?: throw missingProperty("cardsUrl", "cards_url", reader),
                commentsCount = commentsCount ?: throw missingProperty(
                    "commentsCount",
                    "comment_count",
                    reader,
                ),
                onHold = onHold,
                url = url ?: throw missingProperty("url", "url", reader),
                appUrl = appUrl ?: throw missingProperty("appUrl", "app_url", reader),
                subscribers = subscribers as List<Person>,
                description = description,
                bucket = bucket ?: throw missingProperty("bucket", "bucket", reader),
                parent = parent ?: throw missingProperty("parent", "parent", reader),
                bookmarkUrl = bookmarkUrl ?: throw missingProperty(
                    "bookmarkUrl",
                    "bookmark_url",
                    reader,
                ),
            )
        } else {
            // The signature lists the fifteen property types in constructor order, followed by an
            // int for the mask and the marker class; the lookup result is stored in constructorRef
            // for reuse.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ApiCardColumn> =
                this.constructorRef ?: ApiCardColumn::class.java.getDeclaredConstructor(
                    Long::class.javaPrimitiveType,
                    String::class.java,
                    ColumnType::class.java,
                    ColumnColor::class.java,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    ApiCardColumn.ApiOnHold::class.java,
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    String::class.java,
                    ApiBucket::class.java,
                    ApiCardColumn.ApiParent::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // Required fields are still checked before the call. Defaulted fields are passed as
            // read, possibly null, and the constructor substitutes the default for each parameter
            // whose mask bit is still set. The final null fills the marker parameter.
            return localConstructor.newInstance(
                id ?: throw missingProperty("id", "id", reader),
                title ?: throw missingProperty("title", "title", reader),
                type ?: throw missingProperty("type", "type", reader),
                color,
                cardsCount ?: throw missingProperty("cardsCount", "cards_count", reader),
                cardsUrl ?: throw missingProperty("cardsUrl", "cards_url", reader),
                commentsCount ?: throw missingProperty("commentsCount", "comment_count", reader),
                onHold,
                url ?: throw missingProperty("url", "url", reader),
                appUrl ?: throw missingProperty("appUrl", "app_url", reader),
                subscribers,
                description,
                bucket ?: throw missingProperty("bucket", "bucket", reader),
                parent ?: throw missingProperty("parent", "parent", reader),
                bookmarkUrl ?: throw missingProperty("bookmarkUrl", "bookmark_url", reader),
                mask0,
                null,
            )
        }
    }

    /**
     * Writes each property under its JSON key in the same order as the options list, so fromJson
     * can read the output back; backgroundColor is written under color. A null column is refused,
     * and callers that need null handling wrap the adapter with nullSafe().
     */
    override fun toJson(
        writer: JsonWriter,
        value_: ApiCardColumn?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)
        writer.name("color")
        colorAdapter.toJson(writer, value_.backgroundColor)
        writer.name("cards_count")
        cardsCountAdapter.toJson(writer, value_.cardsCount)
        writer.name("cards_url")
        stringAdapter.toJson(writer, value_.cardsUrl)
        writer.name("comment_count")
        cardsCountAdapter.toJson(writer, value_.commentsCount)
        writer.name("on_hold")
        onHoldAdapter.toJson(writer, value_.onHold)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("app_url")
        stringAdapter.toJson(writer, value_.appUrl)
        writer.name("subscribers")
        subscribersAdapter.toJson(writer, value_.subscribers)
        writer.name("description")
        descriptionAdapter.toJson(writer, value_.description)
        writer.name("bucket")
        bucketAdapter.toJson(writer, value_.bucket)
        writer.name("parent")
        parentAdapter.toJson(writer, value_.parent)
        writer.name("bookmark_url")
        stringAdapter.toJson(writer, value_.bookmarkUrl)
        writer.endObject()
    }

    /**
     * 35 is the builder's initial capacity, equal to the length of the appended name: 20 + 1 + 13
     * + 1 characters.
     */
    override fun toString(): String = buildString(35) { append("GeneratedJsonAdapter(ApiCardColumn)") }
}
