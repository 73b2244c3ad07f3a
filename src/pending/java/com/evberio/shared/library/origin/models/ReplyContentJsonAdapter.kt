package com.evberio.shared.library.origin.models

import ad.c0_2
import ad.l_2
import ad.o_2
import ad.r_2

import cd.e_2

import io.sentry.q2

class ReplyContentJsonAdapter(moshi: c0_2) : l_2<ReplyContent>() {

    private val options = q2.t(
        "content"
    )

    private val stringAdapter: l_2<String> = moshi.c(String::class.java, emptySet(), "content")

    override fun a(reader: o_2): ReplyContent {
        reader.d()

        var content: String? = null

        while (reader.j()) {
            when (reader.R(options)) {
                -1 -> {
                    reader.g0()
                    reader.n0()
                }

                // Null content throws immediately, while an absent key throws at construction
                // below.
                0 -> content = stringAdapter.a(reader) ?: throw e_2.j("content", "content", reader)
            }
        }

        reader.i()

        return ReplyContent(
            content = content ?: throw e_2.e("content", "content", reader)
        )
    }

    override fun f(writer: r_2, value: ReplyContent?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.d()

        writer.i("content")
        stringAdapter.f(writer, value.content)

        writer.h()
    }

    override fun toString(): String =
        buildString(34) {
            append("GeneratedJsonAdapter(")
            append("ReplyContent")
            append(')')
        }
}
