package com.evberio.shared.library.origin.models

import ad.c0_2
import ad.l_2
import ad.o_2
import ad.r_2

import cd.e_2

import io.sentry.q2

import java.lang.reflect.Constructor

import rd.j_2

class SearchMetadataJsonAdapter(moshi: c0_2) : l_2<SearchMetadata>() {

    private val options = q2.t(
        "recording_search_types"
    )

    private val recordingTypesAdapter: l_2<List<SearchMetadataPair>> = moshi.c(
        j_2.r0(
            SearchMetadataPair::class.java
        ), emptySet(), "recordingTypes"
    )

    override fun a(reader: o_2): SearchMetadata {
        reader.d()

        var recordingTypes: List<SearchMetadataPair>? = null
        // Bit 0 tracks the list: -1 and 1.inv() gives -2, meaning the key was read.
        var mask = -1

        while (reader.j()) {
            when (reader.R(options)) {
                -1 -> {
                    reader.g0()
                    reader.n0()
                }

                0 -> {
                    // An explicit null throws here, so the empty-list default applies only when
                    // the key is missing.
                    recordingTypes = recordingTypesAdapter.a(reader) ?: throw e_2.j(
                        "recordingTypes",
                        "recording_search_types",
                        reader
                    )
                    mask = mask and 1.inv()
                }
            }
        }
        reader.i()

        // -2 means recordingTypes was assigned a non-null list, which is why the cast below cannot
        // fail.
        return if (mask == -2) {
            SearchMetadata(
                recordingTypes = recordingTypes as List<SearchMetadataPair>
            )
        } else {
            // The list was absent: go through the synthetic defaults constructor.
            val localConstructor: Constructor<SearchMetadata> = constructorRef ?: SearchMetadata::class.java
                .getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, e_2.c)
                .also {
                    constructorRef = it
                }

            // The null list plus the mask let the defaults constructor substitute emptyList().
            localConstructor.newInstance(
                recordingTypes,
                mask,
                null
            )
        }
    }

    override fun f(writer: r_2, value: SearchMetadata?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.d()

        writer.i("recording_search_types")
        recordingTypesAdapter.f(writer, value.recordingTypes)

        writer.h()
    }

    override fun toString(): String =
        buildString(36) {
            append("GeneratedJsonAdapter(")
            append("SearchMetadata")
            append(')')
        }

    @Volatile
    private var constructorRef: Constructor<SearchMetadata>? = null
}
