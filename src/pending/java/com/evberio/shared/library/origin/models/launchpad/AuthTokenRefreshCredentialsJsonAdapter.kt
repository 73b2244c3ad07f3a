package com.evberio.shared.library.origin.models.launchpad

import ad.c0_2
import ad.l_2
import ad.o_2
import ad.r_2

import cd.e_2

import ed.v_2

import io.sentry.q2

class AuthTokenRefreshCredentialsJsonAdapter(
    moshi: c0_2
) : l_2<AuthTokenRefreshCredentials>() {
    /**
     * The positions here are the indices matched in the loop below: 0 is refresh_token and 3 is
     * client_secret.
     */
    private val options: q2 = q2.t(
        "refresh_token",
        "type",
        "client_id",
        "client_secret"
    )

    /**
     * One adapter serves all four string fields. The last argument is only the first field's name.
     */
    private val stringAdapter: l_2<String> = moshi.c(
        String::class.java,
        v_2.c,
        "refreshToken"
    )

    override fun a(reader: o_2): AuthTokenRefreshCredentials {
        reader.d()

        var refreshToken: String? = null
        var type: String? = null
        var clientId: String? = null
        var clientSecret: String? = null

        // A repeated key overwrites the earlier value, so the last one wins.
        while (reader.j()) {
            when (reader.R(options)) {
                -1 -> {
                    reader.g0()
                    reader.n0()
                }

                // A key that is present with a null value throws here, naming the property first
                // and then the JSON key.
                0 -> refreshToken = stringAdapter.a(reader)
                    ?: throw e_2.j(
                        "refreshToken",
                        "refresh_token",
                        reader
                    )

                1 -> type = stringAdapter.a(reader)
                    ?: throw e_2.j("type", "type", reader)

                2 -> clientId = stringAdapter.a(reader)
                    ?: throw e_2.j("clientId", "client_id", reader)

                3 -> clientSecret = stringAdapter.a(reader)
                    ?: throw e_2.j(
                        "clientSecret",
                        "client_secret",
                        reader
                    )
            }
        }

        reader.i()

        // A key that never appeared throws here instead, after the loop, with the same two names.
        return AuthTokenRefreshCredentials(
            refreshToken = refreshToken ?: throw e_2.e(
                "refreshToken",
                "refresh_token",
                reader
            ),
            type = type ?: throw e_2.e("type", "type", reader),
            clientId = clientId ?: throw e_2.e("clientId", "client_id", reader),
            clientSecret = clientSecret ?: throw e_2.e(
                "clientSecret",
                "client_secret",
                reader
            )
        )
    }

    /**
     * A null value throws. Keys are written in the same order as in options.
     */
    override fun f(writer: r_2, value: AuthTokenRefreshCredentials?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.d()
        writer.i("refresh_token")
        stringAdapter.f(writer, value.refreshToken)

        writer.i("type")
        stringAdapter.f(writer, value.type)

        writer.i("client_id")
        stringAdapter.f(writer, value.clientId)

        writer.i("client_secret")
        stringAdapter.f(writer, value.clientSecret)
        writer.h()
    }

    /**
     * 49 is 21 for the prefix, 27 for the class name and 1 for ")".
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("AuthTokenRefreshCredentials").append(')')
    }
}
