package com.evberio.shared.library.origin.models

import ad.c0_2
import ad.l_2
import ad.o_2
import ad.r_2

import cd.e_2

import io.sentry.q2

class RecordingParentJsonAdapter(moshi: c0_2) : l_2<RecordingParent>() {

    /**
     * The order here drives the branch numbers in the read loop below.
     */
    private val options = q2.t(
        "id",
        "app_url",
        "title",
        "type",
        "url"
    )

    /**
     * One String adapter serves all five fields, since each is a non-null String.
     */
    private val stringAdapter: l_2<String> = moshi.c(String::class.java, emptySet(), "id")

    override fun a(reader: o_2): RecordingParent {
        reader.d()

        var id: String? = null
        var appUrl: String? = null
        var title: String? = null
        var type: String? = null
        var apiUrl: String? = null

        while (reader.j()) {
            when (reader.R(options)) {
                -1 -> {
                    reader.g0()
                    reader.n0()
                }

                // A JSON null on any field throws at once, and a missing field throws when the
                // object is built below.
                0 -> id = stringAdapter.a(reader) ?: throw e_2.j("id", "id", reader)
                1 -> appUrl = stringAdapter.a(reader) ?: throw e_2.j("appUrl", "app_url", reader)
                2 -> title = stringAdapter.a(reader) ?: throw e_2.j("title", "title", reader)
                3 -> type = stringAdapter.a(reader) ?: throw e_2.j("type", "type", reader)
                4 -> apiUrl = stringAdapter.a(reader) ?: throw e_2.j("apiUrl", "url", reader)
            }
        }

        reader.i()

        // Every field is required, so no mask or defaults constructor is needed here.
        return RecordingParent(
            id = id ?: throw e_2.e("id", "id", reader),
            appUrl = appUrl ?: throw e_2.e("appUrl", "app_url", reader),
            title = title ?: throw e_2.e("title", "title", reader),
            type = type ?: throw e_2.e("type", "type", reader),
            apiUrl = apiUrl ?: throw e_2.e("apiUrl", "url", reader)
        )
    }

    override fun f(writer: r_2, value: RecordingParent?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.d()

        writer.i("id")
        stringAdapter.f(writer, value.id)
        writer.i("app_url")
        stringAdapter.f(writer, value.appUrl)
        writer.i("title")
        stringAdapter.f(writer, value.title)
        writer.i("type")
        stringAdapter.f(writer, value.type)
        writer.i("url")
        stringAdapter.f(writer, value.apiUrl)

        writer.h()
    }

    override fun toString(): String =
        buildString(37) {
            append("GeneratedJsonAdapter(")
            append("RecordingParent")
            append(')')
        }
}
