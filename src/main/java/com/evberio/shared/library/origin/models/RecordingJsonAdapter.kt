/*
 * Converts Recording objects to and from JSON objects with snake_case keys, using Moshi's
 * streaming reader and writer. fromJson collects each recognised key into a local nullable
 * variable and hands nested values to the Bucket, Person and RecordingParent adapters. It then
 * builds the result with the plain constructor or, when visible_to_clients was absent, with
 * Kotlin's defaults constructor, which is found by reflection and cached. toJson writes all
 * thirteen keys in a fixed order.
 */
package com.evberio.shared.library.origin.models

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor
class RecordingJsonAdapter(moshi: Moshi) : JsonAdapter<Recording>() {

    /**
     * The order of these names fixes the indices that selectName returns in fromJson, so inserting
     * or reordering a name means renumbering every branch of the when.
     */
    private val options = JsonReader.Options.of(
        "id",
        "app_url",
        "bookmark_url",
        "bucket",
        "created_at",
        "creator",
        "name",
        "parent",
        "subscription_url",
        "title",
        "type",
        "visible_to_clients",
        "updated_at"
    )

    private val idAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")
    /**
     * The String adapters are shared: appUrlAdapter serves the fields that reject null, and
     * bookmarkUrlAdapter serves the fields that keep null.
     */
    private val appUrlAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "appUrl")
    private val bookmarkUrlAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "bookmarkUrl")
    private val bucketAdapter: JsonAdapter<Bucket> = moshi.adapter(Bucket::class.java, emptySet(), "bucket")
    private val creatorAdapter: JsonAdapter<Person> = moshi.adapter(Person::class.java, emptySet(), "creator")
    private val parentAdapter: JsonAdapter<RecordingParent> = moshi.adapter(RecordingParent::class.java, emptySet(), "parent")
    private val visibleToClientsAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "visibleToClients")

    @Volatile
    private var constructorRef: Constructor<Recording>? = null

    /**
     * Unknown keys are skipped and a repeated key keeps its last value. An explicit null for a
     * required key throws at once through unexpectedNull. A required key that never appears throws
     * through missingProperty after the object ends.
     */
    override fun fromJson(reader: JsonReader): Recording {
        reader.beginObject()

        var id: Long? = null
        var appUrl: String? = null
        var bookmarkUrl: String? = null
        var bucket: Bucket? = null
        var createdAt: String? = null
        var creator: Person? = null
        var name: String? = null
        var parent: RecordingParent? = null
        var subscriptionUrl: String? = null
        var title: String? = null
        var type: String? = null
        var visibleToClients = false
        var updatedAt: String? = null
        // Every bit starts set, meaning "use the default". visibleToClients is constructor
        // parameter index 11, so it owns bit 11 (0x800).
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // skipName and then skipValue discard the unknown name and its whole value,
                    // including any nested object or array, so reading stays aligned on the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> appUrl = appUrlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appUrl", "app_url", reader)
                // bookmark_url, bucket, name, parent, subscription_url and updated_at accept an
                // explicit null and keep it.
                2 -> bookmarkUrl = bookmarkUrlAdapter.fromJson(reader)
                3 -> bucket = bucketAdapter.fromJson(reader)
                4 -> createdAt = appUrlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt", "created_at", reader)
                5 -> creator = creatorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("creator", "creator", reader)
                6 -> name = bookmarkUrlAdapter.fromJson(reader)
                7 -> parent = parentAdapter.fromJson(reader)
                8 -> subscriptionUrl = bookmarkUrlAdapter.fromJson(reader)
                9 -> title = appUrlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                10 -> type = appUrlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                11 -> {
                    visibleToClients = visibleToClientsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "visibleToClients",
                        "visible_to_clients",
                        reader
                    )
                    // The bit is cleared because the JSON supplied this value: -1 and 0x800.inv()
                    // gives -2049.
                    mask = mask and 0x800.inv()
                }

                12 -> updatedAt = bookmarkUrlAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        // A mask of -2049 means the only defaulted parameter was supplied, so the ordinary
        // constructor is enough. Otherwise the mask is still -1 and the defaults constructor must
        // fill in visibleToClients.
        return if (mask == -2049) {
            // The required checks run in argument order, so when several keys are missing the
            // error names the first absent one of id, app_url, created_at, creator, title and
            // type.
            Recording(
                id ?: throw Util.missingProperty("id", "id", reader),
                appUrl ?: throw Util.missingProperty("appUrl", "app_url", reader),
                bookmarkUrl,
                bucket,
                createdAt ?: throw Util.missingProperty("createdAt", "created_at", reader),
                creator ?: throw Util.missingProperty("creator", "creator", reader),
                name,
                parent,
                subscriptionUrl,
                title ?: throw Util.missingProperty("title", "title", reader),
                type ?: throw Util.missingProperty("type", "type", reader),
                visibleToClients,
                updatedAt
            )
        } else {
            // A defaulted property was absent: go through the synthetic defaults constructor.
            val localConstructor: Constructor<Recording> = constructorRef ?: Recording::class.java.getDeclaredConstructor(
                Long::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                Bucket::class.java,
                String::class.java,
                Person::class.java,
                String::class.java,
                RecordingParent::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                constructorRef = it
            }

            // The trailing mask tells the constructor which parameters to replace with their
            // declared defaults, and the final null fills the marker parameter. The required
            // checks still run on this path.
            localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                appUrl ?: throw Util.missingProperty("appUrl", "app_url", reader),
                bookmarkUrl,
                bucket,
                createdAt ?: throw Util.missingProperty("createdAt", "created_at", reader),
                creator ?: throw Util.missingProperty("creator", "creator", reader),
                name,
                parent,
                subscriptionUrl,
                title ?: throw Util.missingProperty("title", "title", reader),
                type ?: throw Util.missingProperty("type", "type", reader),
                visibleToClients,
                updatedAt,
                mask,
                null
            )
        }
    }

    /**
     * A null Recording is refused with a NullPointerException, so callers that need to write null
     * must wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: Recording?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("id")
        idAdapter.toJson(writer, value.id)

        writer.name("app_url")
        appUrlAdapter.toJson(writer, value.appUrl)

        writer.name("bookmark_url")
        bookmarkUrlAdapter.toJson(writer, value.bookmarkUrl)

        writer.name("bucket")
        bucketAdapter.toJson(writer, value.bucket)

        writer.name("created_at")
        appUrlAdapter.toJson(writer, value.createdAt)

        writer.name("creator")
        creatorAdapter.toJson(writer, value.creator)

        writer.name("name")
        bookmarkUrlAdapter.toJson(writer, value.name)

        writer.name("parent")
        parentAdapter.toJson(writer, value.parent)

        writer.name("subscription_url")
        bookmarkUrlAdapter.toJson(writer, value.subscriptionUrl)

        writer.name("title")
        appUrlAdapter.toJson(writer, value.title)

        writer.name("type")
        appUrlAdapter.toJson(writer, value.type)

        writer.name("visible_to_clients")
        visibleToClientsAdapter.toJson(writer, value.visibleToClients)

        writer.name("updated_at")
        bookmarkUrlAdapter.toJson(writer, value.updatedAt)

        writer.endObject()
    }

    /**
     * The capacity 31 is the exact length of the result: 21 characters for
     * "GeneratedJsonAdapter(", 9 for "Recording" and 1 for the closing parenthesis.
     */
    override fun toString(): String =
        buildString(31) {
            append("GeneratedJsonAdapter(")
            append("Recording")
            append(')')
        }
}
