/*
 * Converts between JSON objects and ApiProjectStack values using Moshi. fromJson matches keys
 * against the options table and rejects explicit nulls. It also tracks in a bitmask whether
 * is_emoji_only_name and bookmarked, the two defaulted properties, were present. With both present
 * it calls the primary constructor; otherwise it uses the Kotlin defaults constructor, found by
 * reflection and cached. toJson writes all five properties under the same keys that fromJson
 * reads.
 */
package com.evberio.shared.library.origin.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApiProjectStackJsonAdapter(moshi: Moshi) : JsonAdapter<ApiProjectStack>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name",
            "is_emoji_only_name", "bucket_ids", "bookmarked")

    private val idAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
            emptySet(), "id")

    private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "name")

    /**
     * Serves both is_emoji_only_name and bookmarked, since both are non-null booleans.
     */
    private val isEmojiOnlyNameAdapter: JsonAdapter<Boolean> = moshi.adapter(
            Boolean::class.java, emptySet(), "isEmojiOnlyName")

    private val bucketIdsAdapter: JsonAdapter<List<Long>> = moshi.adapter(
            Types.newParameterizedType(List::class.java, Long::class.javaObjectType), emptySet(), "bucketIds")

    @Volatile
    private var constructorRef: Constructor<ApiProjectStack>? = null

    override fun fromJson(reader: JsonReader): ApiProjectStack {
        var id: Long? = null
        var name: String? = null
        // These are placeholders that the defaults constructor ignores while their mask bits stay
        // set; once a key is read, the variable holds the decoded non-null value.
        var isEmojiOnlyName: Boolean? = false
        var bucketIds: List<Long>? = null
        var pinned: Boolean? = false
        // Bit 2 (4) tracks is_emoji_only_name and bit 4 (16) tracks bookmarked, matching their
        // constructor parameter indexes; a bit still set means that parameter takes its default.
        var mask: Int = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = this.idAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    name = this.nameAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }
                2 -> {
                    isEmojiOnlyName = this.isEmojiOnlyNameAdapter.fromJson(reader)
                    if (isEmojiOnlyName == null) {
                        throw Util.unexpectedNull("isEmojiOnlyName", "is_emoji_only_name", reader)
                    }
                    mask = mask and 4.inv()
                }
                3 -> {
                    bucketIds = this.bucketIdsAdapter.fromJson(reader)
                    if (bucketIds == null) {
                        throw Util.unexpectedNull("bucketIds", "bucket_ids", reader)
                    }
                }
                4 -> {
                    // The JSON key bookmarked fills the property pinned.
                    pinned = this.isEmojiOnlyNameAdapter.fromJson(reader)
                    if (pinned == null) {
                        throw Util.unexpectedNull("pinned", "bookmarked", reader)
                    }
                    mask = mask and 16.inv()
                }
            }
        }
        reader.endObject()
        // -21 is -1 with 4 and 16 cleared, meaning both defaulted keys were present. Example: a
        // payload without bookmarked leaves bit 4 set, so mask is -5 and the reflective path fills
        // pinned with its default.
        if (mask == -21) {
            // Only id, name and bucket_ids are required, and the first one missing, in that order,
            // is reported.
            if (id == null) {
                throw Util.missingProperty("id", "id", reader)
            } else if (name != null) {
                if (bucketIds != null) {
                    return ApiProjectStack(id, name, isEmojiOnlyName!!, bucketIds, pinned!!)
                } else {
                    throw Util.missingProperty("bucketIds", "bucket_ids", reader)
                }
            } else {
                throw Util.missingProperty("name", "name", reader)
            }
        } else {
            val constructor = constructorRef
            val constructor2 = if (constructor == null) {
                // The primary constructor's five parameter types are followed by the Int mask and
                // the marker type of Kotlin's defaults constructor.
                val constructor3: Constructor<ApiProjectStack> = ApiProjectStack::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType, String::class.java, Boolean::class.javaPrimitiveType, List::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = constructor3
                constructor3
            } else {
                constructor
            }
            if (id == null) {
                throw Util.missingProperty("id", "id", reader)
            } else if (name == null) {
                throw Util.missingProperty("name", "name", reader)
            } else if (bucketIds != null) {
                // Slots 0–4 follow parameter order, slot 5 is the mask and slot 6 is the marker
                // argument, passed as null.
                val objArr = arrayOfNulls<Any>(7)
                objArr[0] = id
                objArr[1] = name
                objArr[2] = isEmojiOnlyName
                objArr[3] = bucketIds
                objArr[4] = pinned
                objArr[5] = mask
                objArr[6] = null
                return constructor2.newInstance(*objArr)
            } else {
                throw Util.missingProperty("bucketIds", "bucket_ids", reader)
            }
        }
    }

    /**
     * A null value_ throws; callers that need to write nulls wrap the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: ApiProjectStack?) {
        if (value_ != null) {
            writer.beginObject()
            writer.name("id")
            this.idAdapter.toJson(writer, value_.id)
            writer.name("name")
            this.nameAdapter.toJson(writer, value_.name)
            writer.name("is_emoji_only_name")
            this.isEmojiOnlyNameAdapter.toJson(writer, value_.isEmojiOnlyName)
            writer.name("bucket_ids")
            this.bucketIdsAdapter.toJson(writer, value_.bucketIds)
            writer.name("bookmarked")
            this.isEmojiOnlyNameAdapter.toJson(writer, value_.pinned)
            writer.endObject()
            return
        }
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ApiProjectStack)"
    }
}
