package com.evberio.shared.library.origin.models.launchpad

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

import com.squareup.moshi.internal.Util

import com.squareup.moshi.Types
/**
 * Reads and writes Authorization by delegating the nested Identity object and the SignalAccount
 * list to adapters obtained from Moshi. fromJson handles the two keys in any order, skips unknown
 * ones, and throws on an explicit null. After the object closes, it throws if either key never
 * appeared. toJson writes "identity" and then "accounts".
 */
class AuthorizationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Authorization>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "identity",
        "accounts"
    )

    private val identityAdapter: JsonAdapter<Identity> = moshi.adapter(
        Identity::class.java,
        emptySet(),
        "identity"
    )

    /**
     * The parameterized List<SignalAccount> type lets Moshi supply an element-aware list adapter.
     */
    private val signalAccountsAdapter: JsonAdapter<List<SignalAccount>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, SignalAccount::class.java),
        emptySet(),
        "signalAccounts"
    )

    override fun fromJson(reader: JsonReader): Authorization {
        reader.beginObject()

        var identity: Identity? = null
        var signalAccounts: List<SignalAccount>? = null

        while (reader.hasNext()) {
            // 0 means "identity", 1 means "accounts", and -1 means any other key.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> identity = identityAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "identity",
                        "identity",
                        reader
                    )

                // An empty JSON array is accepted and gives an empty list. Only null is rejected.
                1 -> signalAccounts = signalAccountsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "signalAccounts",
                        "accounts",
                        reader
                    )
            }
        }

        reader.endObject()

        // Missing-key errors use the JSON name "accounts", not the property name.
        return Authorization(
            identity = identity ?: throw Util.missingProperty(
                "identity",
                "identity",
                reader
            ),
            signalAccounts = signalAccounts ?: throw Util.missingProperty(
                "signalAccounts",
                "accounts",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value: Authorization?) {
        // Null input is refused unless the adapter is wrapped with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("identity")
        identityAdapter.toJson(writer, value.identity)

        writer.name("accounts")
        signalAccountsAdapter.toJson(writer, value.signalAccounts)
        writer.endObject()
    }

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("Authorization").append(')')
    }
}
