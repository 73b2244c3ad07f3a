package com.evberio.shared.library.origin.models.launchpad

import ad.c0_2
import ad.l_2
import ad.o_2
import ad.r_2

import cd.e_2

import ed.v_2

import io.sentry.q2

class AuthTwoFactorCredentialsJsonAdapter(
    moshi: c0_2
) : l_2<AuthTwoFactorCredentials>() {

    /**
     * The positions here are the indices matched in the loop below: 0 is code and 4 is
     * client_secret.
     */
    private val options: q2 = q2.t(
        "code",
        "redirect_uri",
        "type",
        "client_id",
        "client_secret"
    )

    /**
     * This single adapter reads and writes all five string fields. The last argument is only the
     * first field's name.
     */
    private val stringAdapter: l_2<String> = moshi.c(
        String::class.java,
        v_2.c,
        "code"
    )

    override fun a(reader: o_2): AuthTwoFactorCredentials {
        reader.d()

        var code: String? = null
        var redirectUri: String? = null
        var type: String? = null
        var clientId: String? = null
        var clientSecret: String? = null

        // A repeated key overwrites the earlier value, so the last occurrence is kept.
        while (reader.j()) {
            when (reader.R(options)) {
                -1 -> {
                    reader.g0()
                    reader.n0()
                }

                // A present key with a null value throws at once, naming the property and then the
                // JSON key.
                0 -> code = stringAdapter.a(reader)
                    ?: throw e_2.j("code", "code", reader)

                1 -> redirectUri = stringAdapter.a(reader)
                    ?: throw e_2.j(
                        "redirectUri",
                        "redirect_uri",
                        reader
                    )

                2 -> type = stringAdapter.a(reader)
                    ?: throw e_2.j("type", "type", reader)

                3 -> clientId = stringAdapter.a(reader)
                    ?: throw e_2.j("clientId", "client_id", reader)

                4 -> clientSecret = stringAdapter.a(reader)
                    ?: throw e_2.j(
                        "clientSecret",
                        "client_secret",
                        reader
                    )
            }
        }

        reader.i()

        // Keys that never appeared are reported here, after the whole object has been read.
        return AuthTwoFactorCredentials(
            code = code ?: throw e_2.e("code", "code", reader),
            redirectUri = redirectUri ?: throw e_2.e(
                "redirectUri",
                "redirect_uri",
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
     * A null value throws. Keys are written in options order: code, redirect_uri, type, client_id,
     * client_secret.
     */
    override fun f(writer: r_2, value: AuthTwoFactorCredentials?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.d()
        writer.i("code")
        stringAdapter.f(writer, value.code)

        writer.i("redirect_uri")
        stringAdapter.f(writer, value.redirectUri)

        writer.i("type")
        stringAdapter.f(writer, value.type)

        writer.i("client_id")
        stringAdapter.f(writer, value.clientId)

        writer.i("client_secret")
        stringAdapter.f(writer, value.clientSecret)

        writer.h()
    }

    /**
     * 46 is 21 for the prefix, 24 for the class name and 1 for ")".
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("AuthTwoFactorCredentials").append(')')
    }
}
