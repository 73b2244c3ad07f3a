/*
 * Adds or removes an account in the list held by SessionStore by reading the whole list, changing
 * it and writing it back.
 */
package com.evberio.bc3.models.oauth.authorization

import android.content.Context
import com.evberio.bc3.cache.SessionStore

fun Account.saveToPrefs(context: Context) {
    val accounts = SessionStore.instance.getAccounts(context) as ArrayList<Account>
    accounts.add(this)
    // Keeps the stored list in Account's natural order.
    accounts.sort()
    SessionStore.instance.setAccounts(context, accounts)
}

fun Account.deleteFromPrefs(context: Context) {
    val accounts = SessionStore.instance.getAccounts(context) as ArrayList<Account>
    accounts.remove(this)
    SessionStore.instance.setAccounts(context, accounts)
}
