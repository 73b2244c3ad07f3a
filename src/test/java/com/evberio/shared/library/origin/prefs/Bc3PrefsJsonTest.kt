/*
 * Checks how the Moshi adapter for Bc3Prefs.Bc3Account handles JSON. Keys missing from the input
 * take the account's defaults, and the serializeNulls encoding spells out every field, including
 * the nested settings, logo and plan objects. A JSON null for a field that cannot hold null is
 * rejected rather than stored.
 */
package com.evberio.shared.library.origin.prefs

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import unnamed.ProgramTestRunner

@RunWith(ProgramTestRunner::class)
class Bc3PrefsJsonTest {
    /**
     * Built with no custom adapters added to the Moshi builder, so each test uses the adapter
     * Moshi resolves for the class by default.
     */
    private val adapter = Moshi.Builder().build().adapter(Bc3Prefs.Bc3Account::class.java)

    @Test
    fun missingKeysTakeTheirDefaults() {
        val account = adapter.fromJson("""{"queenbee_id":"42","name":"Acme"}""")!!
        // The wire key queenbee_id fills accountId, so the JSON names and the Kotlin property
        // names differ here.
        assertEquals("42", account.accountId)
        assertTrue(account.active)
        assertTrue(account.plan.templates)
        // A missing project_limit decodes to null, while the missing boolean plan flags decode to
        // true.
        assertNull(account.plan.projectLimit)
        // serializeNulls keeps null-valued keys such as trial_ends_on and download_url in the
        // output. This one string therefore pins every wire name, the key order and each default.
        assertEquals("""{"queenbee_id":"42","name":"Acme","trial_ends_on":null,"active":true,"trial":false,"frozen":false,"paused":false,"settings":{"company_hq_enabled":true,"teams_enabled":true,"projects_enabled":true},"logo":{"download_url":null,"thumbnail_url":null},"unread_count":0,"plan":{"short_name":null,"proper_name":null,"teams":true,"clients":true,"templates":true,"project_limit":null}}""",
            adapter.serializeNulls().toJson(account))
    }

    @Test(expected = JsonDataException::class)
    fun anExplicitNullForANonNullableFieldFails() {
        // Moshi throws JsonDataException here instead of leaving null in a non-null Kotlin
        // property. The test passes only if that exception is raised.
        adapter.fromJson("""{"name":null}""")
    }
}
