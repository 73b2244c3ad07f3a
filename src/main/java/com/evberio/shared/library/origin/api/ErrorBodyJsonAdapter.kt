/*
 * Converts ErrorBody to and from a JSON object with the keys "status" and "error", and reads and
 * writes both through one nullable String adapter. fromJson clears one bit of a mask for each key
 * it finds. When both keys were present it calls the primary constructor. Otherwise it uses the
 * defaults constructor, which it finds once by reflection and caches.
 */
package com.evberio.shared.library.origin.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

import java.lang.reflect.Constructor

class ErrorBodyJsonAdapter(moshi: Moshi) : JsonAdapter<ErrorBody>() {

    /**
     * The index of each name here is the case number that selectName returns below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status", "error")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "status")

    @Volatile
    private var constructorRef: Constructor<ErrorBody>? = null

    override fun fromJson(reader: JsonReader): ErrorBody {
        // Starts with all bits set: "status" clears bit 0 and "error" clears bit 1, so -1 and -2
        // and -3 gives -4 when both appear.
        var maskResult = -1
        var status: String? = null
        var error: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys and their values are skipped, not rejected.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    status = stringAdapter.fromJson(reader)
                    maskResult = maskResult and 1.inv()
                }
                1 -> {
                    error = stringAdapter.fromJson(reader)
                    maskResult = maskResult and 2.inv()
                }
            }
        }
        reader.endObject()
        // A mask of -4 means no parameter needs its default.
        return if (maskResult == -4) {
            ErrorBody(status, error)
        } else {
            // Concurrent first calls may each look up the constructor, and the last write to the
            // volatile field wins.
            val constructorRef = this.constructorRef
                ?: ErrorBody::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                )
                    .also { this.constructorRef = it }
            // Each bit still set marks a parameter that takes its default; for example, a body
            // with only "status" leaves mask -3, so error gets its default of null.
            constructorRef.newInstance(status, error, maskResult, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: ErrorBody?) {
        if (value == null) {
            // A null ErrorBody is refused here.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.name("error")
        stringAdapter.toJson(writer, value.error)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ErrorBody)"
}
