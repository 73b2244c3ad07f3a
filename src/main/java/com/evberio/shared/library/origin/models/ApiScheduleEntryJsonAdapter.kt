/*
 * Converts ApiScheduleEntry objects to and from JSON objects with Moshi, mapping snake_case keys
 * such as app_url, all_day, starts_at and ends_at to the Kotlin properties. Reading walks the
 * object's keys once: each key is matched against the options table by position, and its value
 * goes to a delegate adapter for that type. The entry is built only after the object closes.
 * Writing emits all seven keys in a fixed order. All seven properties are required and non-null,
 * so a missing key or an explicit JSON null fails the read.
 */
package com.evberio.shared.library.origin.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiScheduleEntryJsonAdapter(moshi: Moshi) : JsonAdapter<ApiScheduleEntry>() {
    /**
     * The position of each name here is the index selectName returns, so the numbered branches in
     * fromJson depend on this exact order; inserting a key in the middle would shift every later
     * branch.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "app_url",
            "summary",
            "all_day",
            "starts_at",
            "ends_at",
            "bucket",
        )

    private val idAdapter: JsonAdapter<Long> =
        moshi.adapter(
            Long::class.java,
            emptySet(),
            "id",
        )

    /**
     * This single String delegate is shared by app_url, summary, starts_at and ends_at on both
     * read and write; the "appUrl" argument does not limit which fields use it.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "appUrl",
        )

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.java,
            emptySet(),
            "isAllDay",
        )

    /**
     * Bucket values are handed whole to whatever adapter Moshi resolves for ApiBucket, so nested
     * parsing rules live there, not here.
     */
    private val bucketAdapter: JsonAdapter<ApiBucket> =
        moshi.adapter(
            ApiBucket::class.java,
            emptySet(),
            "bucket",
        )

    /**
     * Each local stays null until its key is seen, which is how missing keys are told apart at the
     * end; a key that appears twice simply overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): ApiScheduleEntry {
        var id: Long? = null
        var appUrl: String? = null
        var summary: String? = null
        var isAllDay: Boolean? = null
        var startsAt: String? = null
        var endsAt: String? = null
        var bucket: ApiBucket? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Every branch rejects an explicit JSON null at once with unexpectedNull, which
                // reports both the Kotlin property name and the JSON key.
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

                2 ->
                    summary =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "summary",
                                "summary",
                                reader,
                            )

                3 ->
                    isAllDay =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "isAllDay",
                                "all_day",
                                reader,
                            )

                4 ->
                    startsAt =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "startsAt",
                                "starts_at",
                                reader,
                            )
                5 ->
                    endsAt =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "endsAt",
                                "ends_at",
                                reader,
                            )

                6 ->
                    bucket =
                        bucketAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "bucket",
                                "bucket",
                                reader,
                            )

                -1 -> {
                    // -1 means the name matched no option; skipping both the name and its value
                    // keeps the reader positioned on the next key, so extra server fields are
                    // ignored rather than failing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A local still null here means its key never appeared. Arguments are checked in
        // declaration order, so for an object missing both summary and bucket, the error names
        // summary.
        return ApiScheduleEntry(
            id = id
                ?: throw Util.missingProperty("id", "id", reader),
            appUrl = appUrl
                ?: throw Util.missingProperty("appUrl", "app_url", reader),
            summary = summary
                ?: throw Util.missingProperty("summary", "summary", reader),
            isAllDay = isAllDay
                ?: throw Util.missingProperty("isAllDay", "all_day", reader),
            startsAt = startsAt
                ?: throw Util.missingProperty("startsAt", "starts_at", reader),
            endsAt = endsAt
                ?: throw Util.missingProperty("endsAt", "ends_at", reader),
            bucket = bucket
                ?: throw Util.missingProperty("bucket", "bucket", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ApiScheduleEntry?,
    ) {
        // Only non-null values are accepted; callers that need to write null must use the
        // nullSafe() wrapper mentioned in the message.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        // Keys are written in the same order as the options table, and every key is always
        // emitted.
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.name("app_url")
        stringAdapter.toJson(writer, value_.appUrl)
        writer.name("summary")
        stringAdapter.toJson(writer, value_.summary)
        writer.name("all_day")
        booleanAdapter.toJson(writer, value_.isAllDay)
        writer.name("starts_at")
        stringAdapter.toJson(writer, value_.startsAt)
        writer.name("ends_at")
        stringAdapter.toJson(writer, value_.endsAt)
        writer.name("bucket")
        bucketAdapter.toJson(writer, value_.bucket)
        writer.endObject()
    }

    /**
     * Capacity 38 is the exact length: 21 characters for "GeneratedJsonAdapter(", 16 for
     * "ApiScheduleEntry", and 1 for ")".
     */
    override fun toString(): String =
        buildString(38) {
            append("GeneratedJsonAdapter(")
            append("ApiScheduleEntry")
            append(')')
        }
}
