/*
 * Background job that brings locally stored accounts in line with the authorization fetched from
 * Launchpad. Its run method first signs out stored accounts missing from the active list. It then
 * saves the authorization, posting a StubModel event when saveAuthorization returns true, rebuilds
 * the stored people from each account's getMe call, and marks accounts as refreshed. Removing an
 * account clears its preferences, its person entry and its cookie, and queues a DeleteDeviceJob.
 * Removing the current account, or finding no active accounts, logs out instead.
 */
package com.evberio.bc3.upload

import a.a.a.c_2
import android.content.Context
import com.b.a.a.b_2
import com.b.a.a.f_2
import com.b.a.a.h_2
import com.evberio.bc3.R
import com.evberio.bc3.analytics.Logs
import com.evberio.bc3.apis.ApiFactory
import com.evberio.bc3.apis.LaunchpadApiProvider
import com.evberio.bc3.cache.SessionStore
import com.evberio.bc3.exception.RetrofitException
import com.evberio.bc3.files.filterActiveAccounts
import com.evberio.bc3.files.findPerson
import com.evberio.bc3.helpers.AccountLogin
import com.evberio.bc3.helpers.AccountSwitcher
import com.evberio.bc3.helpers.JobScheduler
import com.evberio.bc3.helpers.LogoutHelper
import com.evberio.bc3.model.StubModel
import com.evberio.bc3.models.Person
import com.evberio.bc3.models.oauth.authorization.Account
import com.evberio.bc3.models.oauth.authorization.Authorization
import com.evberio.bc3.models.oauth.authorization.deleteFromPrefs
import com.squareup.picasso.Picasso
import retrofit.RetrofitError

class AccountRefreshJob(private val appContext: Context) : b_2(f_2(1).a()) {

    override fun d(): Int {
        return 0
    }

    override fun a() {
        val launchpadApi = LaunchpadApiProvider.launchpadApi(appContext)

        val authorization = launchpadApi.authorization

        // Sign-out runs before refreshPeople, so refreshPeople reads the stored accounts only
        // after stale ones have been handled.
        signOutAccounts(appContext, authorization)

        postAuthEvent(appContext, authorization)

        refreshPeople(appContext)

        // The refreshed flag is set only when every step above returns without throwing.
        SessionStore.setAccountsRefreshed(appContext, true)
    }

    override fun a(throwable: Throwable, runCount: Int, maxRunCount: Int): h_2 {
        // The Throwable is wrapped so it fits logException, which records its stack trace and
        // reports it to Crashlytics.
        Logs.logException(Exception(throwable))
        return h_2.b
    }

    override fun b() {
    }

    override fun c() {
    }

    private fun postAuthEvent(context: Context, authorization: Authorization?) {
        if (AccountLogin.saveAuthorization(context, authorization)) {
            c_2.a().d(StubModel())
        }
    }

    private fun signOutAccounts(context: Context, authorization: Authorization?) {
        val activeAccounts = authorization?.accounts?.filterActiveAccounts(context)
        val accounts = SessionStore.getAccounts(context)

        // A null authorization, a null account list or no active accounts all end in a full
        // logout. For example, with stored accounts [A, B, C] and active accounts [A, C], only B
        // is signed out.
        if (activeAccounts != null && activeAccounts.isNotEmpty()) {
            // Stored accounts that are no longer active in the authorization
            val signedOutAccounts = (accounts - activeAccounts) as ArrayList<Account>

            for (signedOutAccount in signedOutAccounts) {
                unregisterDevice(context, signedOutAccount)
                removeAccount(context, signedOutAccount)
            }
        } else {
            LogoutHelper.logout(context, R.string.auth_session_problem)
        }
    }

    private fun removeAccount(context: Context, account: Account) {
        // The current account is never removed piecemeal; it triggers a full logout instead.
        if (account.id == SessionStore.getAccountId(context)) {
            LogoutHelper.logout(context, R.string.auth_session_problem)
        } else {
            account.deleteFromPrefs(context)

            val accounts = SessionStore.getPeople(context) as ArrayList<Person>

            val signedOutPerson = accounts.findPerson(account)
            accounts.remove(signedOutPerson)

            SessionStore.setPeople(context, accounts)
            AccountSwitcher.getCookieManager().setCookie(account.appHref.toString(), "")
            AccountSwitcher.syncCookies(context)
        }
    }

    private fun unregisterDevice(context: Context, account: Account) {
        val devices = SessionStore.getDevices(context)
        // device is null when no stored device matches the account. The delete runs later through
        // JobScheduler rather than here.
        val device = devices.firstOrNull { device -> device.accountId == account.id }
        val deleteJob = DeleteDeviceJob(context, ApiFactory.apiForAccount(context, account), device)
        JobScheduler.enqueueJob(context, deleteJob)
    }

    private fun refreshPeople(context: Context) {
        // The list is rebuilt from scratch, and an account whose getMe fails is logged and left
        // out. With three accounts and one failure, the stored people end up with two entries.
        val people = ArrayList<Person>()
        for (account in SessionStore.getAccounts(context)) {
            try {
                val me = ApiFactory.apiForAccount(context, account).getMe()
                // accountId ties each fetched Person to the account it was fetched through.
                me.accountId = account.id
                Picasso.with(context).load(me.avatarUrl).fetch()
                people.add(me)
            } catch (e: RetrofitError) {
                Logs.logApiException(RetrofitException(e, "Failed to refresh people in refresh accounts job"))
            }

        }
        SessionStore.setPeople(context, people)
    }
}
