/*
 * Parses and writes a DockToolAndProjectName as a JSON object holding a nested "dock_tool" object
 * and a "project_name" string. Parsing the nested object is handed to whichever DockTool adapter
 * Moshi supplies. Both keys are required: a null value throws while the key is being read, and a
 * missing key throws once the object has closed. Writing emits both keys in a fixed order.
 */
package com.evberio.shared.library.origin.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION")
class DockToolAndProjectNameJsonAdapter(moshi: Moshi) : JsonAdapter<DockToolAndProjectName>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("dock_tool", "project_name")

    /**
     * The nested object is read and written entirely by the DockTool adapter found by Moshi, so
     * its field rules apply inside "dock_tool".
     */
    private val dockToolAdapter: JsonAdapter<DockTool> =
        moshi.adapter<DockTool>(DockTool::class.java, emptySet(), "dockTool")

    private val projectNameAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "projectName")

    override fun fromJson(reader: JsonReader): DockToolAndProjectName {
        var dockTool: DockTool? = null
        var projectName: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null for "dock_tool" throws here. The whole nested object is
                    // consumed before the loop moves on.
                    dockTool = dockToolAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "dockTool", "dock_tool", reader)
                }
                1 -> {
                    projectName = projectNameAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "projectName", "project_name", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skips any key other than the two known ones, together with its whole value,
                    // even when that value is a nested object.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each property is checked after endObject. For example, {"project_name":"X"} passes the
        // loop and then fails on the missing dockTool.
        return DockToolAndProjectName(
                dockTool ?: throw Util.missingProperty("dockTool", "dock_tool", reader),
                projectName ?: throw Util.missingProperty("projectName", "project_name", reader))
    }

    /**
     * A null value throws, and the writer then emits "dock_tool" before "project_name".
     */
    override fun toJson(writer: JsonWriter, value_: DockToolAndProjectName?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dock_tool")
        dockToolAdapter.toJson(writer, value_.dockTool)
        writer.name("project_name")
        projectNameAdapter.toJson(writer, value_.projectName)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DockToolAndProjectName)"
}
