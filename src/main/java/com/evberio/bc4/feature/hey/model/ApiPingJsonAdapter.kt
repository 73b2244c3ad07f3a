/*
 * Converts ApiPing objects to and from JSON objects with Moshi, mapping snake_case keys such as
 * image_url and app_url onto the Kotlin properties. Reading walks the object once, matches each
 * key by its index in options and hands the value to a per-type delegate adapter. id, title and
 * app_url must be present and non-null, while people, named and image_url may be omitted. If any
 * of those three is missing, the object is built through the defaults constructor, which is found
 * by reflection on first need and cached in constructorRef.
 */
package com.evberio.bc4.feature.hey.model

import com.evberio.shared.library.origin.models.Person
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApiPingJsonAdapter(moshi: Moshi) : JsonAdapter<ApiPing>() {

    override fun fromJson(reader: JsonReader): ApiPing {
        var id: Long? = null
        var title: String? = null
        var people: List<Person>? = null
        var named: Boolean = false
        var imageUrl: String? = null
        var appUrl: String? = null
        // Cleared bits mark the defaulted parameters that were present in the JSON
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a key not listed there, so
            // the branch numbers below depend on that list's order.
            when (reader.selectName(options)) {
                // A JSON null for a non-null property fails here with unexpectedNull, which is a
                // different error from the missingProperty raised later when the key is absent
                // altogether.
                0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> title = titleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                2 -> {
                    people = peopleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("people", "people", reader)
                    mask = mask and (1 shl 2).inv()
                }
                3 -> {
                    named = namedAdapter.fromJson(reader) ?: throw Util.unexpectedNull("named", "named", reader)
                    mask = mask and (1 shl 3).inv()
                }
                4 -> {
                    // image_url alone accepts a JSON null, and it still clears bit 4 because the
                    // key was present.
                    imageUrl = imageUrlAdapter.fromJson(reader)
                    mask = mask and (1 shl 4).inv()
                }
                5 -> appUrl = titleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appUrl", "app_url", reader)
                -1 -> {
                    // Unknown keys are consumed and ignored rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Bits 2, 3 and 4 sum to 28, so -1 with all three cleared is -29, meaning every defaulted
        // property was present and the plain constructor can be called; for example, JSON without
        // image_url leaves mask at -13 and falls through to the reflective path.
        if (mask == -29) {
            return ApiPing(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader),
                people = people as List<Person>,
                named = named,
                imageUrl = imageUrl,
                appUrl = appUrl ?: throw Util.missingProperty("appUrl", "app_url", reader)
            )
        }
        // Some defaulted parameters are missing, so the synthetic defaults constructor fills them in
        val localConstructor: Constructor<ApiPing> = this.constructorRef
            ?: ApiPing::class.java.getDeclaredConstructor(
                Long::class.javaPrimitiveType,
                String::class.java,
                List::class.java,
                Boolean::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The mask tells the constructor to substitute defaults for parameters whose bit is still
        // set, and the trailing null fills the marker parameter.
        return localConstructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            title ?: throw Util.missingProperty("title", "title", reader),
            people,
            named,
            imageUrl,
            appUrl ?: throw Util.missingProperty("appUrl", "app_url", reader),
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiPing?) {
        // Null values are rejected here, so callers that need to write nulls must wrap the adapter
        // with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("title")
        titleAdapter.toJson(writer, value.title)
        writer.name("people")
        peopleAdapter.toJson(writer, value.people)
        writer.name("named")
        namedAdapter.toJson(writer, value.named)
        writer.name("image_url")
        imageUrlAdapter.toJson(writer, value.imageUrl)
        writer.name("app_url")
        titleAdapter.toJson(writer, value.appUrl)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ApiPing)"

    /**
     * Volatile so a constructor stored by one thread is visible to others, and only calls that
     * need defaults pay for the reflection lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ApiPing>? = null

    private val options: JsonReader.Options = JsonReader.Options.of(
            "id",
            "title",
            "people",
            "named",
            "image_url",
            "app_url")

    private val idAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java, emptySet(), "id")

    private val titleAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "title")

    private val peopleAdapter: JsonAdapter<List<Person>> = moshi.adapter<List<Person>>(Types.newParameterizedType(List::class.java, Person::class.java), emptySet(), "people")

    private val namedAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "named")

    private val imageUrlAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "imageUrl")
}
