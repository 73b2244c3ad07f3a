/*
 * Converts card objects between JSON and ApiCard with Moshi, mapping keys such as app_url,
 * created_at and due_on onto the Kotlin properties. fromJson reads the object once and hands each
 * recognized key's value to a field adapter resolved from Moshi at construction. A bit mask tracks
 * which of the three defaulted properties (due_on, comments_count, steps) were present. When all
 * three were read it calls the primary constructor; otherwise it calls a reflectively found
 * defaults constructor, cached after the first lookup, which supplies the missing ones. toJson
 * writes all nine keys in a fixed order.
 */
package com.evberio.bc4.feature.cardtable.model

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

internal class ApiCardJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiCard>() {
    /**
     * This order sets the selectName indexes 0 to 8 that fromJson's when branches rely on;
     * reordering it requires renumbering them.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "title",
            "app_url",
            "creator",
            "created_at",
            "assignees",
            "due_on",
            "comments_count",
            "steps",
        )

    private val idAdapter: JsonAdapter<Long> =
        moshi.adapter<Long>(
            Long::class.javaPrimitiveType,
            emptySet(),
            "id",
        )

    /**
     * One non-null String adapter handles title, app_url and created_at; created_at stays as text
     * and is not parsed into a date.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(
            String::class.java,
            emptySet(),
            "title",
        )

    /**
     * Typed as nullable Person, yet fromJson throws on a JSON null for creator and on its absence,
     * so the field must be present with a value when reading.
     */
    private val creatorAdapter: JsonAdapter<Person?> =
        moshi.adapter<Person?>(
            Person::class.java,
            emptySet(),
            "creator",
        )

    private val assigneesAdapter: JsonAdapter<List<Person>> =
        moshi.adapter<List<Person>>(
            Types.newParameterizedType(
                List::class.java,
                Person::class.java,
            ),
            emptySet(),
            "assignees",
        )

    /**
     * due_on is the only field whose JSON null is kept; it is stored as a raw string.
     */
    private val dueDateAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(
            String::class.java,
            emptySet(),
            "dueDate",
        )

    private val commentsCountAdapter: JsonAdapter<Int> =
        moshi.adapter<Int>(
            Int::class.javaPrimitiveType,
            emptySet(),
            "commentsCount",
        )

    /**
     * Declared with a nullable list type, but fromJson rejects a JSON null for steps; only an
     * absent key lets the default apply.
     */
    private val stepsAdapter: JsonAdapter<List<ApiStep>?> =
        moshi.adapter<List<ApiStep>?>(
            Types.newParameterizedType(
                List::class.java,
                ApiStep::class.java,
            ),
            emptySet(),
            "steps",
        )

    @Volatile
    private var constructorRef: Constructor<ApiCard>? = null

    /**
     * Required fields fail with unexpectedNull on an explicit JSON null and with missingProperty
     * when absent once the object ends. A repeated key keeps its last value, and unknown keys are
     * skipped.
     */
    override fun fromJson(reader: JsonReader): ApiCard {
        var id: Long? = null
        var title: String? = null
        var appUrl: String? = null
        var creator: Person? = null
        var createdAt: String? = null
        var assignees: List<Person>? = null
        var dueDate: String? = null
        // This initial 0 never becomes the result when comments_count is absent: bit 7 stays set,
        // so the defaults constructor uses the declared default instead.
        var commentsCount: Int? = 0
        var steps: List<ApiStep>? = null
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
                    appUrl = stringAdapter.fromJson(reader) ?: throw unexpectedNull("appUrl", "app_url", reader)
                }

                3 -> {
                    creator = creatorAdapter.fromJson(reader)
                        ?: throw unexpectedNull("creator", "creator", reader)
                }

                4 -> {
                    createdAt = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("createdAt", "created_at", reader)
                }

                5 -> {
                    assignees = assigneesAdapter.fromJson(reader)
                    if (assignees == null) {
                        throw unexpectedNull("assignees", "assignees", reader)
                    }
                }

                6 -> {
                    dueDate = dueDateAdapter.fromJson(reader)
                    // Clears bit 6, dueDate's constructor position, so even an explicit null is
                    // used as given rather than the default.
                    mask0 = mask0 and 0xFFFFFFBF.toInt()
                }

                7 -> {
                    commentsCount = commentsCountAdapter.fromJson(reader)
                    // commentsCount has a default but must not be null: a JSON null throws before
                    // bit 7 is cleared.
                    if (commentsCount == null) {
                        throw unexpectedNull("commentsCount", "comments_count", reader)
                    }
                    mask0 = mask0 and 0xFFFFFF7F.toInt()
                }

                8 -> {
                    steps = stepsAdapter.fromJson(reader)
                    if (steps == null) {
                        throw unexpectedNull("steps", "steps", reader)
                    }
                    // Clears bit 8 for steps.
                    mask0 = mask0 and 0xFFFFFEFF.toInt()
                }
            }
        }
        reader.endObject()
        // Clearing bits 6, 7 and 8 from -1 gives 0xFFFFFE3F (0x40 + 0x80 + 0x100 = 0x1C0), so this
        // branch runs only when due_on, comments_count and steps all appeared. If steps is
        // missing, bit 8 stays set, mask0 is 0xFFFFFF3F, and the reflective path supplies the
        // declared default.
        if (mask0 == 0xFFFFFE3F.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return ApiCard(
                id = id ?: throw missingProperty("id", "id", reader),
                title = title ?: throw missingProperty("title", "title", reader),
                appUrl = appUrl ?: throw missingProperty("appUrl", "app_url", reader),
                creator = creator ?: throw missingProperty("creator", "creator", reader),
                createdAt = createdAt ?: throw missingProperty("createdAt", "created_at", reader),
                assignees = assignees ?: throw missingProperty("assignees", "assignees", reader),
                dueDate = dueDate,
                commentsCount = commentsCount as kotlin.Int,
                steps = steps as List<ApiStep>,
            )
        } else {
            // The signature lists the nine property types in declaration order, then the int mask
            // and the marker class; the first lookup is stored in constructorRef and reused
            // afterwards.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ApiCard> =
                this.constructorRef ?: ApiCard::class.java.getDeclaredConstructor(
                    Long::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    Person::class.java,
                    String::class.java,
                    List::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // commentsCount and steps may still be 0 and null here; with their mask bits set, the
            // constructor ignores these arguments. The trailing null is the marker argument.
            return localConstructor.newInstance(
                id ?: throw missingProperty("id", "id", reader),
                title ?: throw missingProperty("title", "title", reader),
                appUrl ?: throw missingProperty("appUrl", "app_url", reader),
                creator ?: throw missingProperty("creator", "creator", reader),
                createdAt ?: throw missingProperty("createdAt", "created_at", reader),
                assignees ?: throw missingProperty("assignees", "assignees", reader),
                dueDate,
                commentsCount,
                steps,
                mask0,
                null,
            )
        }
    }

    /**
     * Writes all nine keys under the same names that options matches, so fromJson can parse the
     * output; a null ApiCard is refused.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: ApiCard?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("app_url")
        stringAdapter.toJson(writer, value_.appUrl)
        writer.name("creator")
        creatorAdapter.toJson(writer, value_.creator)
        writer.name("created_at")
        stringAdapter.toJson(writer, value_.createdAt)
        writer.name("assignees")
        assigneesAdapter.toJson(writer, value_.assignees)
        writer.name("due_on")
        dueDateAdapter.toJson(writer, value_.dueDate)
        writer.name("comments_count")
        commentsCountAdapter.toJson(writer, value_.commentsCount)
        writer.name("steps")
        stepsAdapter.toJson(writer, value_.steps)
        writer.endObject()
    }

    /**
     * 29 is the initial capacity, the length of the appended name (20 + 1 + 7 + 1).
     */
    override fun toString(): String = buildString(29) { append("GeneratedJsonAdapter(ApiCard)") }
}
