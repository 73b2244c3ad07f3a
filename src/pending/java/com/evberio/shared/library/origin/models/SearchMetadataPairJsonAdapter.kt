package com.evberio.shared.library.origin.models

import ad.c0_2
import ad.l_2
import ad.o_2
import ad.r_2

import cd.e_2

import io.sentry.q2

class SearchMetadataPairJsonAdapter(moshi: c0_2) : l_2<SearchMetadataPair>() {

    private val options = q2.t(
        "key",
        "value"
    )

    private val keyAdapter: l_2<String> = moshi.c(String::class.java, emptySet(), "key")
    private val valueAdapter: l_2<String> = moshi.c(String::class.java, emptySet(), "value")

    override fun a(reader: o_2): SearchMetadataPair {
        reader.d()

        var key: String? = null
        var value: String? = null

        while (reader.j()) {
            when (reader.R(options)) {
                -1 -> {
                    reader.g0()
                    reader.n0()
                }

                // key takes null without complaint and stays null when the key is absent.
                0 -> key = keyAdapter.a(reader)
                // Errors report this field as "value__"; a null or missing value throws.
                1 -> value = valueAdapter.a(reader) ?: throw e_2.j("value__", "value", reader)
            }
        }

        reader.i()

        return SearchMetadataPair(
            key = key,
            value = value ?: throw e_2.e("value__", "value", reader)
        )
    }

    override fun f(writer: r_2, value: SearchMetadataPair?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.d()

        writer.i("key")
        keyAdapter.f(writer, value.key)

        writer.i("value")
        valueAdapter.f(writer, value.value)

        writer.h()
    }

    override fun toString(): String =
        buildString(40) {
            append("GeneratedJsonAdapter(")
            append("SearchMetadataPair")
            append(')')
        }
}
