/*
 * Reads and writes Circle as JSON through Moshi. It handles required, nullable and defaulted
 * properties differently. Required keys fail when absent or null. Nullable keys keep null. people
 * and unread_count may be absent, and their default values then apply. fromJson records which
 * defaulted keys arrived in a bit mask. When both arrived it calls the normal constructor;
 * otherwise it calls Kotlin's synthetic defaults constructor, found by reflection and cached in
 * constructorRef. toJson writes all eleven keys in a fixed order.
 */
package com.evberio.shared.library.origin.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CircleJsonAdapter(moshi: Moshi) : JsonAdapter<Circle>() {
    /**
     * The index of each name here is what selectName returns, and it also matches the constructor
     * parameter position that the mask bits use. That is why people is bit 3 and unread_count is
     * bit 8.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "app_url",
            "person",
            "people",
            "room_url",
            "status",
            "text_excerpt",
            "title",
            "unread_count",
            "unread_url",
            "updated_at",
        )

    private val idAdapter: JsonAdapter<Long> =
        moshi.adapter(
            Long::class.java,
            emptySet(),
            "id",
        )

    /**
     * Shared by the required String fields app_url, room_url and title.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "appUrl",
        )

    /**
     * The person branch assigns this adapter's result without a null check, so a JSON null for
     * person is kept as null.
     */
    private val personAdapter: JsonAdapter<Person> =
        moshi.adapter(
            Person::class.java,
            emptySet(),
            "person",
        )

    private val peopleAdapter: JsonAdapter<List<Person>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                Person::class.java,
            ),
            emptySet(),
            "people",
        )

    /**
     * Same String lookup as stringAdapter, but typed as nullable, so status, text_excerpt,
     * unread_url and updated_at keep a JSON null instead of throwing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "status",
        )

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.java,
            emptySet(),
            "unreadCount",
        )

    @Volatile
    private var constructorRef: Constructor<Circle>? = null

    override fun fromJson(reader: JsonReader): Circle {
        var id: Long? = null
        var appUrl: String? = null
        var person: Person? = null
        var people: List<Person>? = null
        var roomUrl: String? = null
        var status: String? = null
        var textExcerpt: String? = null
        var title: String? = null
        // unreadCount starts at 0 rather than null because it is passed to the defaults
        // constructor even when the key is absent; that constructor then ignores it and uses the
        // declared default.
        var unreadCount: Int? = 0
        var unreadUrl: String? = null
        var updatedAt: String? = null
        // Every bit starts set, meaning "use the default"; a bit is cleared only when its
        // defaulted key is read.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    id =
                        idAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "id",
                                "id",
                                reader,
                            )

                1 ->
                    appUrl =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "appUrl",
                                "app_url",
                                reader,
                            )

                2 -> person = personAdapter.fromJson(reader)
                3 -> {
                    people =
                        peopleAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "people",
                                "people",
                                reader,
                            )

                    // -9 is ~8, which clears bit 3, the people parameter, so the constructor uses
                    // the parsed list.
                    mask = mask and -9
                }

                4 ->
                    roomUrl =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "roomUrl",
                                "room_url",
                                reader,
                            )

                5 -> status = nullableStringAdapter.fromJson(reader)
                6 -> textExcerpt = nullableStringAdapter.fromJson(reader)
                7 ->
                    title =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "title",
                                "title",
                                reader,
                            )

                8 -> {
                    unreadCount =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "unreadCount",
                                "unread_count",
                                reader,
                            )

                    // -257 is ~256, which clears bit 8, the unreadCount parameter.
                    mask = mask and -257
                }

                9 -> unreadUrl = nullableStringAdapter.fromJson(reader)
                10 -> updatedAt = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFEF7 is all bits except 3 and 8, so it matches only when both people and
        // unread_count were present. Example: if only unread_count arrived, the mask is
        // 0xFFFFFEFF, bit 3 is still set, and the else branch runs so that people becomes
        // emptyList().
        return if (mask ==
            0xFFFFFEF7.toInt()
        ) {
            val idValue = id
                ?: throw Util.missingProperty("id", "id", reader)
            val appUrlValue = appUrl
                ?: throw Util.missingProperty("appUrl", "app_url", reader)
            // The cast is sound in this branch because bit 3 is cleared only after people has been
            // assigned a non-null list.
            @Suppress("UNCHECKED_CAST")
            val peopleValue = people as List<Person>
            val roomUrlValue = roomUrl
                ?: throw Util.missingProperty("roomUrl", "room_url", reader)
            val titleValue = title
                ?: throw Util.missingProperty("title", "title", reader)
            Circle(
                id = idValue,
                appUrl = appUrlValue,
                person = person,
                people = peopleValue,
                roomUrl = roomUrlValue,
                status = status,
                textExcerpt = textExcerpt,
                title = titleValue,
                unreadCount = unreadCount!!,
                unreadUrl = unreadUrl,
                updatedAt = updatedAt,
            )
        } else {
            // The parameter list is the eleven properties in declaration order, then the Int mask,
            // then the marker type. If a Circle property is added, removed or reordered, this
            // signature must be changed to match, or the lookup will fail.
            @Suppress("UNCHECKED_CAST")
            val ref = constructorRef
                ?: (
                    Circle::class.java.getDeclaredConstructor(
                        Long::class.javaPrimitiveType,
                        String::class.java,
                        Person::class.java,
                        List::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { constructorRef = it }
                    )

            // people and unreadCount go in even when absent, because the set bits tell the
            // constructor to replace them with their defaults. The trailing null fills the marker
            // slot.
            ref.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                appUrl ?: throw Util.missingProperty("appUrl", "app_url", reader),
                person,
                people,
                roomUrl ?: throw Util.missingProperty("roomUrl", "room_url", reader),
                status,
                textExcerpt,
                title ?: throw Util.missingProperty("title", "title", reader),
                unreadCount,
                unreadUrl,
                updatedAt,
                mask,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: Circle?,
    ) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.name("app_url")
        stringAdapter.toJson(writer, value_.appUrl)
        writer.name("person")
        // A null person is handed to personAdapter as is, and the nullable properties below
        // likewise pass through their nullable delegates.
        personAdapter.toJson(writer, value_.person)
        writer.name("people")
        peopleAdapter.toJson(writer, value_.people)
        writer.name("room_url")
        stringAdapter.toJson(writer, value_.roomUrl)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.name("text_excerpt")
        nullableStringAdapter.toJson(writer, value_.textExcerpt)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("unread_count")
        intAdapter.toJson(writer, value_.unreadCount)
        writer.name("unread_url")
        nullableStringAdapter.toJson(writer, value_.unreadUrl)
        writer.name("updated_at")
        nullableStringAdapter.toJson(writer, value_.updatedAt)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(28) {
            append("GeneratedJsonAdapter(")
            append("Circle")
            append(')')
        }
}
