/*
 * Checks that Moshi adapters for accounts, projects and people read a JSON text and write it back
 * unchanged. Each sample is parsed into its model and serialized again, and the result must equal
 * the input string exactly.
 */
package com.evberio.shared.library.origin.models

import com.squareup.moshi.Moshi
import java.lang.reflect.Type
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import unnamed.ProgramTestRunner

/** The Moshi models of accounts, projects and people read and written back by their generated adapters. */
@RunWith(ProgramTestRunner::class)
class MoshiModelsJsonTest {
    /**
     * No adapter factories are added, so each model is handled by whatever adapter Moshi finds for
     * the class itself.
     */
    private val moshi = Moshi.Builder().build()

    @Test
    fun accountProjectAndPersonRoundTrip() {
        // Samples are compact, with keys in the order the adapter writes them, because the check
        // compares strings: a reordered key or added space fails even when every value matches.
        mapOf(
            Account::class.java to """{"queenbee_id":7,"name":"Acme","owner_name":"Ann","trial_ends_on":"2025-01-01","active":true,""" +
                """"trial":false,"frozen":false,"paused":false,"hidden":true,"settings":{"company_hq_enabled":true,"teams_enabled":false,""" +
                """"projects_enabled":true},"logo":{"download_url":"d","thumbnail_url":"t"},"unread_count":2,"plan":{"short_name":"s",""" +
                """"proper_name":"S","teams":true,"clients":false,"templates":true,"project_limit":10},""" +
                """"two_factor_authentication_requirement_satisfied":false}""",
            Project::class.java to """{"id":1,"name":"P","description":"d","purpose":"topic","status":"archived","app_url":"a",""" +
                """"bookmark_url":"b","dock":[{"id":2,"title":"To-dos","name":"todoset","url":"u","app_url":"a","enabled":true,"position":1}],""" +
                """"bookmarked":true,"people":{"team":{"count":2,"sample":[{"id":"5","avatar_url":"v"}]},"clients":{"count":0,"sample":[]}},""" +
                """"client_company":{"id":3,"name":"C"},"position":4}""",
            Person::class.java to """{"id":"5","name":"Ann","avatar_url":"a","title":"t","bio":"b","location":"l","personable_type":"User",""" +
                """"client":true,"admin":true,"owner":false,"can_manage_projects":true,"can_manage_people":false,"can_ping":false,""" +
                """"time_zone":"UTC","updated_at":"2024-05-01T10:00:00Z","out_of_office":{"start_date":"s","end_date":"e"}}""",
        ).forEach { (type, text) ->
            val adapter = moshi.adapter<Any>(type as Type)
            // Typing the adapter as Any lets one loop serve all three classes; a field lost on
            // reading or renamed on writing makes the strings differ.
            assertEquals(text, adapter.toJson(adapter.fromJson(text)))
        }
    }
}
