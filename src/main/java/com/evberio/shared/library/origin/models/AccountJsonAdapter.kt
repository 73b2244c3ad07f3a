/*
 * Converts Account objects to and from JSON in the Moshi codegen style. fromJson reads the object
 * once, matching each key to a branch by its index in options and passing values to typed adapters
 * that are shared by properties of the same type. It also records in a bit mask which parameters
 * with defaults were seen. After the object closes, it calls the primary constructor when all of
 * those parameters were read, and otherwise the synthetic defaults constructor, found by
 * reflection and cached in a volatile field. The order of options, the when branches and the mask
 * bits must stay aligned with the parameter order of Account.
 */
package com.evberio.shared.library.origin.models

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor
class AccountJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Account>() {
    /**
     * A key's index in this list is its branch number in fromJson's when, so reordering or
     * inserting a key shifts every branch after it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "queenbee_id", "name", "owner_name", "trial_ends_on", "active", "trial", "frozen",
            "paused", "hidden", "settings", "logo", "unread_count", "plan",
            "two_factor_authentication_requirement_satisfied"
        )

    private val accountIdAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.java,
        emptySet(),
        "accountId"
    )

    private val nameAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "name"
    )

    /**
     * This nullable String adapter also serves trial_ends_on, not only owner_name.
     */
    private val ownerNameAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "ownerName"
    )

    /**
     * This Boolean adapter is shared by active, trial, frozen, paused, hidden and the two-factor
     * flag, and each use checks the nullable result on its own.
     */
    private val activeAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(),
        "active"
    )

    private val settingsAdapter: JsonAdapter<AccountSettings> = moshi.adapter(
        AccountSettings::class.java,
        emptySet(),
        "settings"
    )

    private val logoAdapter: JsonAdapter<AccountLogo?> = moshi.adapter(
        AccountLogo::class.java,
        emptySet(),
        "logo"
    )

    private val unreadCountAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "unreadCount"
    )

    private val planAdapter: JsonAdapter<AccountPlan> = moshi.adapter(
        AccountPlan::class.java,
        emptySet(),
        "plan"
    )

    /**
     * Holds the cached reflective handle to Account's defaults constructor; being volatile, a
     * value stored by one thread is seen by others, and a race at worst repeats the lookup.
     */
    @Volatile
    private var constructor: Constructor<Account>? = null

    /**
     * The capacity of 29 is exactly the length of GeneratedJsonAdapter(Account).
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Account").append(')')
    }

    override fun fromJson(reader: JsonReader): Account {
        var accountId: Long? = null
        var name: String? = null
        var ownerName: String? = null
        var trialEndDate: String? = null
        var active: Boolean? = null
        var trial: Boolean? = null
        var frozen: Boolean? = null
        var paused: Boolean? = null
        // Parameters with defaults start with placeholder values; when their key is absent the
        // mask bit stays set and the constructor substitutes Account's own default, so a missing
        // enforced2faSatisfied ends up true, not this false.
        var hidden: Boolean = false
        var settings: AccountSettings? = null
        var logo: AccountLogo? = null
        var unreadCount: Int = 0
        var plan: AccountPlan? = null
        var enforced2faSatisfied: Boolean = false
        // With all bits set, a set bit i means parameter i was not read; only the bits of
        // parameters with defaults (4, 8, 0x100, 0x400, 0x800, 0x2000) are ever cleared.
        var mask0: Int = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // For an unknown key, both the name and its whole value, nested or not, are
                    // skipped so the reader stays in step with the object.
                    reader.skipName()
                    reader.skipValue()
                }

                // This property is required and non-null, so a JSON null throws here at once,
                // while a missing key is caught only after endObject through missingProperty.
                0 -> accountId = accountIdAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("accountId", "queenbee_id", reader)

                1 -> name = nameAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)

                2 -> {
                    // The property is nullable and has a default, so an explicit JSON null is
                    // accepted and still clears bit 2 (value 4), replacing the default with null.
                    ownerName = ownerNameAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }

                3 -> {
                    // It uses the same String? adapter as owner_name and clears bit 3 (value 8).
                    trialEndDate = ownerNameAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }

                4 -> active = activeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("active", "active", reader)

                5 -> trial = activeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("trial", "trial", reader)

                6 -> frozen = activeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("frozen", "frozen", reader)

                7 -> paused = activeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("paused", "paused", reader)

                8 -> {
                    // The property has a default but is non-null, so a JSON null is rejected here
                    // instead of falling back to the default.
                    hidden = activeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("hidden", "hidden", reader)
                    mask0 = mask0 and 0x100.inv()
                }

                9 -> settings = settingsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("settings", "settings", reader)

                10 -> {
                    logo = logoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }

                11 -> {
                    unreadCount = unreadCountAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("unreadCount", "unread_count", reader)
                    mask0 = mask0 and 0x800.inv()
                }

                12 -> plan = planAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("plan", "plan", reader)

                13 -> {
                    enforced2faSatisfied = activeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("enforced2faSatisfied", "two_factor_authentication_requirement_satisfied", reader)
                    mask0 = mask0 and 0x2000.inv()
                }
            }
        }
        reader.endObject()
        // 0xffffd2f3 is -1 with bits 4, 8, 0x100, 0x400, 0x800 and 0x2000 (sum 0x2D0C) cleared,
        // meaning all six keys with defaults were present; if hidden and logo are missing, for
        // example, mask0 is 0xffffd7f3 and the reflective path runs.
        return if (mask0 == 0xffffd2f3.toInt()) {
            // Every parameter with a default value was read, so the primary constructor can be used
            Account(
                accountId = accountId ?: throw Util.missingProperty("accountId", "queenbee_id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                ownerName = ownerName,
                trialEndDate = trialEndDate,
                active = active ?: throw Util.missingProperty("active", "active", reader),
                trial = trial ?: throw Util.missingProperty("trial", "trial", reader),
                frozen = frozen ?: throw Util.missingProperty("frozen", "frozen", reader),
                paused = paused ?: throw Util.missingProperty("paused", "paused", reader),
                hidden = hidden,
                settings = settings ?: throw Util.missingProperty("settings", "settings", reader),
                logo = logo,
                unreadCount = unreadCount,
                plan = plan ?: throw Util.missingProperty("plan", "plan", reader),
                enforced2faSatisfied = enforced2faSatisfied
            )
        } else {
            // The defaults constructor takes the fourteen parameters plus an Int mask and a
            // marker, and these types must match Account's declaration exactly or
            // getDeclaredConstructor throws.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<Account> = this.constructor ?: Account::class.java.getDeclaredConstructor(
                Long::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                AccountSettings::class.java,
                AccountLogo::class.java,
                Int::class.javaPrimitiveType,
                AccountPlan::class.java,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { newConstructor: Constructor<Account> ->
                this.constructor = newConstructor
            }
            // Required parameters are still checked here, and the trailing null fills the marker
            // slot, while the set mask bits tell Kotlin which arguments to replace with defaults.
            localConstructor.newInstance(
                accountId ?: throw Util.missingProperty("accountId", "queenbee_id", reader),
                name ?: throw Util.missingProperty("name", "name", reader),
                ownerName,
                trialEndDate,
                active ?: throw Util.missingProperty("active", "active", reader),
                trial ?: throw Util.missingProperty("trial", "trial", reader),
                frozen ?: throw Util.missingProperty("frozen", "frozen", reader),
                paused ?: throw Util.missingProperty("paused", "paused", reader),
                hidden,
                settings ?: throw Util.missingProperty("settings", "settings", reader),
                logo,
                unreadCount,
                plan ?: throw Util.missingProperty("plan", "plan", reader),
                enforced2faSatisfied,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: Account?) {
        // Null is refused here, so callers that need null output wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All fourteen keys are written on each call, in the same order as options and including
        // the ones with defaults, with nullable values handed to their adapters as null.
        writer.beginObject()
        writer.name("queenbee_id")
        accountIdAdapter.toJson(writer, value.accountId)
        writer.name("name")
        nameAdapter.toJson(writer, value.name)
        writer.name("owner_name")
        ownerNameAdapter.toJson(writer, value.ownerName)
        writer.name("trial_ends_on")
        ownerNameAdapter.toJson(writer, value.trialEndDate)
        writer.name("active")
        activeAdapter.toJson(writer, value.active)
        writer.name("trial")
        activeAdapter.toJson(writer, value.trial)
        writer.name("frozen")
        activeAdapter.toJson(writer, value.frozen)
        writer.name("paused")
        activeAdapter.toJson(writer, value.paused)
        writer.name("hidden")
        activeAdapter.toJson(writer, value.hidden)
        writer.name("settings")
        settingsAdapter.toJson(writer, value.settings)
        writer.name("logo")
        logoAdapter.toJson(writer, value.logo)
        writer.name("unread_count")
        unreadCountAdapter.toJson(writer, value.unreadCount)
        writer.name("plan")
        planAdapter.toJson(writer, value.plan)
        writer.name("two_factor_authentication_requirement_satisfied")
        activeAdapter.toJson(writer, value.enforced2faSatisfied)
        writer.endObject()
    }
}
