package com.evberio.shared.library.origin.models

import ad.c0_2
import ad.l_2
import ad.o_2
import ad.r_2

import cd.e_2

import ed.v_2

import io.sentry.q2

class AccountLogoJsonAdapter(
    moshi: c0_2
) : l_2<AccountLogo>() {
    private val options: q2 = q2.t("download_url", "thumbnail_url")

    private val stringAdapter: l_2<String> = moshi.c(
        String::class.java,
        v_2.c,
        "downloadUrl"
    )

    /**
     * 33 is the exact length: 21 for the prefix, 11 for the class name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("AccountLogo").append(')')
    }

    override fun a(reader: o_2): AccountLogo {
        var downloadUrl: String? = null
        var thumbnailUrl: String? = null
        reader.d()
        while (reader.j()) {
            // The -1 branch assigns nothing, so names outside options never reach a field.
            when (reader.R(options)) {
                -1 -> {
                    reader.g0()
                    reader.n0()
                }

                // One String adapter serves both URLs. A null value throws here, and a missing key
                // throws after the loop.
                0 -> downloadUrl = stringAdapter.a(reader)
                    ?: throw e_2.j(
                        "downloadUrl", "download_url", reader
                    )

                1 -> thumbnailUrl = stringAdapter.a(reader)
                    ?: throw e_2.j(
                        "thumbnailUrl", "thumbnail_url", reader
                    )
            }
        }
        reader.i()
        return AccountLogo(
            downloadUrl = downloadUrl ?: throw e_2.e(
                "downloadUrl", "download_url", reader
            ),
            thumbnailUrl = thumbnailUrl ?: throw e_2.e(
                "thumbnailUrl", "thumbnail_url", reader
            )
        )
    }

    /**
     * Writing null throws. A nullable logo needs the wrapped form the message names.
     */
    override fun f(writer: r_2, value: AccountLogo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.d()
        writer.i("download_url")
        stringAdapter.f(writer, value.downloadUrl)
        writer.i("thumbnail_url")
        stringAdapter.f(writer, value.thumbnailUrl)
        writer.h()
    }
}
