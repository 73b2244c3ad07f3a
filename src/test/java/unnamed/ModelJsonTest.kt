/*
 * Checks that the app's JSON models decode from the web service's text and encode back to exactly
 * the same text through programJson. roundTrip does both steps and asserts that the texts are
 * equal, so each input must already be in the encoder's key order and form. The Account test also
 * decodes a minimal object to pin the values of the fields it leaves out. The project test decodes
 * through ProjectSerializer to check that dock entries become DockTool values.
 */
package unnamed

import com.evberio.bc4.library.auth.model.Identity
import com.evberio.shared.library.origin.models.DockTool
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** The kotlinx models the jobs read, written back by the app's Json to the same text. */
@RunWith(ProgramTestRunner::class)
class ModelJsonTest {
    @Suppress("UNCHECKED_CAST")
    private fun <T> roundTrip(serializer: KSerializer<*>, text: String): T {
        // The cast is erased at runtime, so a serializer for a type other than T fails only where
        // the result is used as T.
        val s = serializer as KSerializer<T>
        val value = programJson.decodeFromString(s, text)
        // Comparing text rather than values means a field the encoder drops or reorders fails the
        // test.
        assertEquals(text, programJson.encodeToString(s, value))
        return value
    }

    /** What SettingsStore keeps of a session: the accounts (as the identity server lists them) and the identity. */
    @Test
    fun sessionModelsRoundTrip() {
        val settings = """"settings":{"company_hq_enabled":true,"teams_enabled":false,"projects_enabled":true}"""
        // The plan object is left open on purpose: the account list closes it after
        // "project_limit":10, and the minimal account closes it with the extra brace at the end of
        // its text.
        val plan = """"plan":{"short_name":"s","proper_name":"S","teams":true,"clients":false,"templates":true"""
        roundTrip<List<Account>>(ListSerializer(Account.Companion.serializer()), """[{"queenbee_id":7,"name":"Acme","owner_name":"Ann",""" +
            """"trial_ends_on":"2025-01-01","active":true,"trial":false,"frozen":true,"paused":false,"hidden":true,$settings,""" +
            """"logo":{"download_url":"d","thumbnail_url":"t"},"unread_count":2,$plan,"project_limit":10},""" +
            """"two_factor_authentication_requirement_satisfied":false,"can_create_projects":false,"can_create_users":true,""" +
            """"can_pin_projects":true,"can_upload_files":false}]""")
        roundTrip<Identity>(Identity.serializer(), """{"email_address":"ann@example.test","first_name":"Ann","last_name":"Lee",""" +
            """"oauth2":{"access_token":"a","refresh_token":"r","error":"e","status":"s","url":"u"}}""")
        // Left out, the optional flags take their defaults: 2FA satisfied and every permission granted.
        val least = programJson.decodeFromString(Account.Companion.serializer() as KSerializer<Account>,
            """{"queenbee_id":7,"name":"Acme","active":true,"trial":false,"frozen":false,"paused":false,$settings,$plan}}""")
        // These are the values the minimal object leaves to the model: five flags true, an unread
        // count of 0 and no logo.
        assertEquals(listOf(true, true, true, true, true, 0, null), with(least) {
            listOf(enforced2faSatisfied, canCreateProjects, canCreateUsers, canPinProjects, canUploadFiles, unreadCount, logo)
        })
    }

    @Test
    fun projectAndPeopleModelsRoundTrip() {
        roundTrip<ProjectSummary>(ProjectSummary.Companion.serializer(), """{"id":1,"name":"P","description":"d","purpose":"team",""" +
            """"status":"archived","app_url":"a","bookmark_url":"b","bookmarked":true,"client_name":"C","can_join":true}""")
        roundTrip<People>(People.Companion.serializer(), """{"team":{"count":3}}""")
        roundTrip<PersonDetails>(PersonDetails.serializer(),
            """{"id":5,"name":"Ann","attachable_sgid":"s","email_address":"ann@example.test","title":"t","avatar_url":"a"}""")
    }

    /** A project's dock entries are tools, not projects. */
    @Test
    fun projectDockHoldsTools() {
        // The cast pins the decoded value to Project2, so the dock can be read as a list of
        // DockTool.
        val project = programJson.decodeFromString(ProjectSerializer.INSTANCE as KSerializer<Project2>,
            """{"id":1,"name":"P","status":"active","app_url":"a","people":{"team":{"count":3}},""" +
            """"dock":[{"id":2,"title":"Chat","name":"chat","url":"u","app_url":"au","enabled":true,"position":1}]}""")
        assertEquals(listOf(DockTool(2, "Chat", "chat", "u", "au", true, 1)), project.dock)
    }
}
