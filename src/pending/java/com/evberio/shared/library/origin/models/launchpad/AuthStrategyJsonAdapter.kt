package com.evberio.shared.library.origin.models.launchpad

import ad.c0_2
import ad.l_2
import ad.o_2
import ad.r_2

import cd.e_2

import ed.v_2

import io.sentry.q2

import java.lang.reflect.Constructor

import rd.j_2

/**
 * Maps an AuthStrategy to an object with a single key, strategies. Keys not in options reach the
 * -1 branch.
 */
class AuthStrategyJsonAdapter(
    moshi: c0_2
) : l_2<AuthStrategy>() {
    private val options: q2 = q2.t("strategies")

    private val listAdapter: l_2<List<String>> = moshi.c(
        j_2.r0(String::class.java),
        v_2.c,
        "strategies"
    )

    @Volatile
    private var constructorCache: Constructor<AuthStrategy>? = null

    override fun a(reader: o_2): AuthStrategy {
        reader.d()

        var strategies: List<String>? = null
        // Starts with every bit set. Bit 0 is cleared once strategies has been read.
        var mask0 = -1

        while (reader.j()) {
            when (reader.R(options)) {
                -1 -> {
                    reader.g0()
                    reader.n0()
                }

                0 -> {
                    strategies = listAdapter.a(reader)
                        ?: throw e_2.j("strategies", "strategies", reader)
                    // -1 and 0xfffffffe gives -2, so only bit 0 changes.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }

        reader.i()

        // -2 means strategies was read, and a null value would already have thrown, so the cast
        // below never sees null.
        return if (mask0 == -2) {
            AuthStrategy(
                strategies = strategies as List<String>
            )
        } else {
            // Reached when strategies never appeared, with mask0 still -1. The constructor is
            // looked up once and kept in a volatile field; first calls that race only repeat the
            // lookup.
            val localConstructor = constructorCache ?: AuthStrategy::class.java.getDeclaredConstructor(
                List::class.java,
                Int::class.javaPrimitiveType,
                e_2.c
            ).also { constructorCache = it }
            localConstructor.newInstance(
                strategies,
                mask0,
                null
            )
        }
    }

    override fun f(writer: r_2, value: AuthStrategy?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.d()
        writer.i("strategies")
        listAdapter.f(writer, value.strategies)
        writer.h()
    }

    /**
     * 34 is the exact length: 21 for "GeneratedJsonAdapter(", 12 for the name and 1 for ")".
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("AuthStrategy").append(')')
    }
}
