package com.evberio.shared.library.origin.models.launchpad

import ad.c0_2
import ad.l_2
import ad.o_2
import ad.r_2

import cd.e_2

import ed.v_2

import io.sentry.q2

import rd.j_2

class AuthorizationJsonAdapter(
    moshi: c0_2
) : l_2<Authorization>() {
    /**
     * Index 0 is identity and index 1 is accounts, matching the branches in the loop below.
     */
    private val options: q2 = q2.t(
        "identity",
        "accounts"
    )

    private val identityAdapter: l_2<Identity> = moshi.c(
        Identity::class.java,
        v_2.c,
        "identity"
    )

    /**
     * The last argument is the property name, signalAccounts, not the JSON key accounts.
     */
    private val signalAccountsAdapter: l_2<List<SignalAccount>> = moshi.c(
        j_2.r0(SignalAccount::class.java),
        v_2.c,
        "signalAccounts"
    )

    override fun a(reader: o_2): Authorization {
        reader.d()

        var identity: Identity? = null
        var signalAccounts: List<SignalAccount>? = null

        // A repeated key replaces the earlier value. Keys not listed in options go to the -1
        // branch.
        while (reader.j()) {
            when (reader.R(options)) {
                -1 -> {
                    reader.g0()
                    reader.n0()
                }

                0 -> identity = identityAdapter.a(reader)
                    ?: throw e_2.j(
                        "identity",
                        "identity",
                        reader
                    )

                // A null accounts value throws here. An empty list is accepted.
                1 -> signalAccounts = signalAccountsAdapter.a(reader)
                    ?: throw e_2.j(
                        "signalAccounts",
                        "accounts",
                        reader
                    )
            }
        }

        reader.i()

        // Both fields are required: a key that never appeared throws here, naming the property and
        // then the JSON key.
        return Authorization(
            identity = identity ?: throw e_2.e(
                "identity",
                "identity",
                reader
            ),
            signalAccounts = signalAccounts ?: throw e_2.e(
                "signalAccounts",
                "accounts",
                reader
            )
        )
    }

    /**
     * A null value throws. The output always contains both keys, identity first.
     */
    override fun f(writer: r_2, value: Authorization?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.d()
        writer.i("identity")
        identityAdapter.f(writer, value.identity)

        writer.i("accounts")
        signalAccountsAdapter.f(writer, value.signalAccounts)
        writer.h()
    }

    /**
     * 35 is 21 for the prefix, 13 for the class name and 1 for ")".
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("Authorization").append(')')
    }
}
