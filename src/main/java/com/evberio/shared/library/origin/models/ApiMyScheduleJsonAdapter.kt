/*
 * Converts ApiMySchedule to and from a JSON object with three required list keys. Reading fills a
 * nullable local per key and skips unknown names. After the object closes it throws if any key was
 * never seen, so the constructor is called directly without a mask or reflection. Writing emits
 * all three keys in options order.
 */
package com.evberio.shared.library.origin.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION")
public class ApiMyScheduleJsonAdapter(moshi: Moshi) : JsonAdapter<ApiMySchedule>() {
    private val options: JsonReader.Options = JsonReader.Options.of("schedule_entries",
            "recurring_schedule_entry_occurrences", "assignables")

    /**
     * Serves both schedule_entries and recurring_schedule_entry_occurrences, since both hold
     * ApiScheduleEntry lists; there is no separate adapter for the recurring key.
     */
    private val scheduleEntriesAdapter: JsonAdapter<List<ApiScheduleEntry>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ApiScheduleEntry::class.java),
            emptySet(), "scheduleEntries")

    private val assignablesAdapter: JsonAdapter<List<ApiAssignable>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ApiAssignable::class.java),
            emptySet(), "assignables")

    override fun toString(): String = "GeneratedJsonAdapter(ApiMySchedule)"

    override fun fromJson(reader: JsonReader): ApiMySchedule {
        var scheduleEntries: List<ApiScheduleEntry>? = null
        var recurringScheduleEntries: List<ApiScheduleEntry>? = null
        var assignables: List<ApiAssignable>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws here, naming both the Kotlin property and the JSON
                // key.
                0 -> scheduleEntries = scheduleEntriesAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("scheduleEntries", "schedule_entries", reader)
                // A repeated key overwrites the earlier value, so the last occurrence wins.
                1 -> recurringScheduleEntries = scheduleEntriesAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("recurringScheduleEntries",
                        "recurring_schedule_entry_occurrences", reader)
                2 -> assignables = assignablesAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("assignables", "assignables", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, nested arrays and objects included,
                    // leaving the reader at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key absent from the object throws missingProperty here. A key present with null
        // already threw unexpectedNull while reading.
        return ApiMySchedule(
            scheduleEntries = scheduleEntries ?: throw Util.missingProperty("scheduleEntries",
                    "schedule_entries", reader),
            recurringScheduleEntries = recurringScheduleEntries ?: throw
                    Util.missingProperty("recurringScheduleEntries",
                    "recurring_schedule_entry_occurrences", reader),
            assignables = assignables ?: throw Util.missingProperty("assignables", "assignables",
                    reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiMySchedule?) {
        // Null values are refused; callers wanting null must wrap the adapter with nullSafe, as
        // the message says.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("schedule_entries")
        scheduleEntriesAdapter.toJson(writer, value_.scheduleEntries)
        writer.name("recurring_schedule_entry_occurrences")
        scheduleEntriesAdapter.toJson(writer, value_.recurringScheduleEntries)
        writer.name("assignables")
        assignablesAdapter.toJson(writer, value_.assignables)
        writer.endObject()
    }
}
