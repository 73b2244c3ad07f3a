package com.evberio.shared.library.origin.feature.bridge

import ad.c0_2
import ad.l_2
import ad.o_2
import ad.r_2

import cd.e_2

import ed.v_2

import io.sentry.q2

/**
 * Reads and writes BridgeActionsFooter. Its only property, title, is required and non-null.
 */
class BridgeActionsFooterJsonAdapter(moshi: c0_2) : l_2<BridgeActionsFooter>() {
    private val options: q2 = q2.t("title")

    private val stringAdapter: l_2<String> = moshi.c(String::class.java, v_2.c, "title")

    override fun toString(): String = com.google.common.base.a_2.x(41, "GeneratedJsonAdapter(BridgeActionsFooter)", "StringBuilder(capacity).\u2026builderAction).toString()")

    override fun a(reader: o_2): BridgeActionsFooter {
        var title: String? = null

        reader.d()
        while (reader.j()) {
            when (reader.R(options)) {
                -1 -> {
                    reader.g0()
                    reader.n0()
                }
                // An explicit JSON null for title throws here rather than being stored.
                0 -> title = stringAdapter.a(reader) ?: throw e_2.j("title", "title", reader)
            }
        }
        reader.i()
        // title is still null only when the key never appeared, so a footer without a title fails
        // the parse.
        return BridgeActionsFooter(
            title = title ?: throw e_2.e("title", "title", reader),
        )
    }

    override fun f(
        writer: r_2,
        value_: BridgeActionsFooter?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.d()
        writer.i("title")
        stringAdapter.f(writer, value_.title)
        writer.h()
    }
}
