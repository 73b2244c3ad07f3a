package com.evberio.shared.library.origin.models

import ad.c0_2
import ad.l_2
import ad.o_2
import ad.r_2

import cd.e_2

import ed.v_2

import io.sentry.q2

import java.lang.reflect.Constructor

class AccountJsonAdapter(
    moshi: c0_2
) : l_2<Account>() {
    /**
     * Names are in the same order as the branch indices in a, so queenbee_id is 0 and
     * two_factor_authentication_requirement_satisfied is 13.
     */
    private val options: q2 = q2.t(
            "queenbee_id", "name", "owner_name", "trial_ends_on", "active", "trial", "frozen",
            "paused", "hidden", "settings", "logo", "unread_count", "plan",
            "two_factor_authentication_requirement_satisfied"
        )

    private val accountIdAdapter: l_2<Long> = moshi.c(
        Long::class.java,
        v_2.c,
        "accountId"
    )

    private val nameAdapter: l_2<String> = moshi.c(
        String::class.java,
        v_2.c,
        "name"
    )

    private val ownerNameAdapter: l_2<String?> = moshi.c(
        String::class.java,
        v_2.c,
        "ownerName"
    )

    private val activeAdapter: l_2<Boolean> = moshi.c(
        Boolean::class.java,
        v_2.c,
        "active"
    )

    private val settingsAdapter: l_2<AccountSettings> = moshi.c(
        AccountSettings::class.java,
        v_2.c,
        "settings"
    )

    private val logoAdapter: l_2<AccountLogo?> = moshi.c(
        AccountLogo::class.java,
        v_2.c,
        "logo"
    )

    private val unreadCountAdapter: l_2<Int> = moshi.c(
        Int::class.java,
        v_2.c,
        "unreadCount"
    )

    private val planAdapter: l_2<AccountPlan> = moshi.c(
        AccountPlan::class.java,
        v_2.c,
        "plan"
    )

    /**
     * Looked up once and then reused. A race only repeats the same lookup, so no lock is needed.
     */
    @Volatile
    private var constructor: Constructor<Account>? = null

    /**
     * 29 is the exact length: 21 for the prefix, 7 for the class name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Account").append(')')
    }

    override fun a(reader: o_2): Account {
        var accountId: Long? = null
        var name: String? = null
        var ownerName: String? = null
        var trialEndDate: String? = null
        var active: Boolean? = null
        var trial: Boolean? = null
        var frozen: Boolean? = null
        var paused: Boolean? = null
        // These starting values are placeholders. When a key is absent, its mask bit stays set and
        // the declared default is used instead.
        var hidden: Boolean = false
        var settings: AccountSettings? = null
        var logo: AccountLogo? = null
        var unreadCount: Int = 0
        var plan: AccountPlan? = null
        var enforced2faSatisfied: Boolean = false
        // Each cleared bit marks a defaulted parameter that was read, by parameter position:
        // ownerName 2, trialEndDate 3, hidden 8, logo 10, unreadCount 11, enforced2faSatisfied 13.
        var mask0: Int = -1

        reader.d()
        while (reader.j()) {
            when (reader.R(options)) {
                -1 -> {
                    reader.g0()
                    reader.n0()
                }

                // A null for a required field throws at once rather than at the end of the object.
                0 -> accountId = accountIdAdapter.a(reader)
                    ?: throw e_2.j("accountId", "queenbee_id", reader)

                1 -> name = nameAdapter.a(reader)
                    ?: throw e_2.j("name", "name", reader)

                2 -> {
                    // A nullable field accepts null and still clears its bit, so an explicit null
                    // replaces the default.
                    ownerName = ownerNameAdapter.a(reader)
                    mask0 = mask0 and 4.inv()
                }

                3 -> {
                    trialEndDate = ownerNameAdapter.a(reader)
                    mask0 = mask0 and 8.inv()
                }

                4 -> active = activeAdapter.a(reader)
                    ?: throw e_2.j("active", "active", reader)

                5 -> trial = activeAdapter.a(reader)
                    ?: throw e_2.j("trial", "trial", reader)

                6 -> frozen = activeAdapter.a(reader)
                    ?: throw e_2.j("frozen", "frozen", reader)

                7 -> paused = activeAdapter.a(reader)
                    ?: throw e_2.j("paused", "paused", reader)

                8 -> {
                    hidden = activeAdapter.a(reader)
                        ?: throw e_2.j("hidden", "hidden", reader)
                    mask0 = mask0 and 0x100.inv()
                }

                9 -> settings = settingsAdapter.a(reader)
                    ?: throw e_2.j("settings", "settings", reader)

                10 -> {
                    logo = logoAdapter.a(reader)
                    mask0 = mask0 and 0x400.inv()
                }

                11 -> {
                    unreadCount = unreadCountAdapter.a(reader)
                        ?: throw e_2.j("unreadCount", "unread_count", reader)
                    mask0 = mask0 and 0x800.inv()
                }

                12 -> plan = planAdapter.a(reader)
                    ?: throw e_2.j("plan", "plan", reader)

                13 -> {
                    enforced2faSatisfied = activeAdapter.a(reader)
                        ?: throw e_2.j("enforced2faSatisfied", "two_factor_authentication_requirement_satisfied", reader)
                    mask0 = mask0 and 0x2000.inv()
                }
            }
        }
        reader.i()
        // 0xffffd2f3 is -1 with 0x4, 0x8, 0x100, 0x400, 0x800 and 0x2000 cleared, which happens
        // only when all six defaulted keys appeared.
        return if (mask0 == 0xffffd2f3.toInt()) {
            // Every parameter with a default value was read, so the primary constructor can be used
            Account(
                accountId = accountId ?: throw e_2.e("accountId", "queenbee_id", reader),
                name = name ?: throw e_2.e("name", "name", reader),
                ownerName = ownerName,
                trialEndDate = trialEndDate,
                active = active ?: throw e_2.e("active", "active", reader),
                trial = trial ?: throw e_2.e("trial", "trial", reader),
                frozen = frozen ?: throw e_2.e("frozen", "frozen", reader),
                paused = paused ?: throw e_2.e("paused", "paused", reader),
                hidden = hidden,
                settings = settings ?: throw e_2.e("settings", "settings", reader),
                logo = logo,
                unreadCount = unreadCount,
                plan = plan ?: throw e_2.e("plan", "plan", reader),
                enforced2faSatisfied = enforced2faSatisfied
            )
        } else {
            // The defaults constructor takes the usual parameters plus an int mask whose set bits
            // select declared defaults. For example, a missing two-factor key leaves bit 13 set
            // and yields true, not the local false.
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
                e_2.c
            ).also { newConstructor: Constructor<Account> ->
                this.constructor = newConstructor
            }
            // Required fields are checked again here because a key that never appeared leaves its
            // local null.
            localConstructor.newInstance(
                accountId ?: throw e_2.e("accountId", "queenbee_id", reader),
                name ?: throw e_2.e("name", "name", reader),
                ownerName,
                trialEndDate,
                active ?: throw e_2.e("active", "active", reader),
                trial ?: throw e_2.e("trial", "trial", reader),
                frozen ?: throw e_2.e("frozen", "frozen", reader),
                paused ?: throw e_2.e("paused", "paused", reader),
                hidden,
                settings ?: throw e_2.e("settings", "settings", reader),
                logo,
                unreadCount,
                plan ?: throw e_2.e("plan", "plan", reader),
                enforced2faSatisfied,
                mask0,
                null
            )
        }
    }

    /**
     * Keys are written in a fixed order, and every field is passed to its adapter, including the
     * nullable ones.
     */
    override fun f(writer: r_2, value: Account?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.d()
        writer.i("queenbee_id")
        accountIdAdapter.f(writer, value.accountId)
        writer.i("name")
        nameAdapter.f(writer, value.name)
        writer.i("owner_name")
        ownerNameAdapter.f(writer, value.ownerName)
        writer.i("trial_ends_on")
        ownerNameAdapter.f(writer, value.trialEndDate)
        writer.i("active")
        activeAdapter.f(writer, value.active)
        writer.i("trial")
        activeAdapter.f(writer, value.trial)
        writer.i("frozen")
        activeAdapter.f(writer, value.frozen)
        writer.i("paused")
        activeAdapter.f(writer, value.paused)
        writer.i("hidden")
        activeAdapter.f(writer, value.hidden)
        writer.i("settings")
        settingsAdapter.f(writer, value.settings)
        writer.i("logo")
        logoAdapter.f(writer, value.logo)
        writer.i("unread_count")
        unreadCountAdapter.f(writer, value.unreadCount)
        writer.i("plan")
        planAdapter.f(writer, value.plan)
        writer.i("two_factor_authentication_requirement_satisfied")
        activeAdapter.f(writer, value.enforced2faSatisfied)
        writer.h()
    }
}
