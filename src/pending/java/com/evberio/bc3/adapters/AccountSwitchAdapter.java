/*
 * Backs a popup list of accounts to switch to. Each row shows an account name, and only the first
 * row shows the "switch accounts" header. The row for the account whose id matches the one stored
 * in SessionStore is disabled. That id is read once in the constructor, so a session change after
 * construction is not reflected until a new adapter is built.
 */
package com.evberio.bc3.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evberio.bc3.Ids;
import com.evberio.bc3.R;
import com.evberio.bc3.cache.SessionStore;
import com.evberio.bc3.models.oauth.authorization.Account;
import com.evberio.bc3.files.ContextUtilsKt;
import com.evberio.bc3.files.ViewExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class AccountSwitchAdapter extends BaseAdapter {
    private final Context context;
    private final List<Account> accounts;
    private final String currentAccountId;

    public AccountSwitchAdapter(Context context, List<Account> accounts) {
        super();

        this.context = context;
        this.accounts = accounts;
        // Snapshot of the signed-in account id. Every row is compared against this value rather
        // than re-reading the session store on each bind.
        this.currentAccountId = SessionStore.instance.getAccountId(this.context);
    }

    @Override
    public Object getItem(int i) {
        return this.getAccount(i);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        Account account = this.getAccount(i);
        if (view == null) {
            // A recycled row is reused as is, and a new row is inflated only when the list has
            // none to give.
            view = ContextUtilsKt.inflate(this.context, R.layout.popup_list_item, viewGroup);
        }

        TextView headerTitleView = (TextView)view.findViewById(Ids.ViewIds.header_title);
        // Visibility is set on every bind, because a recycled row may have been the first row
        // before. With three accounts, only position 0 shows the header.
        ViewExtensionsKt.setVisible(headerTitleView, i == 0);
        TextView headerTitleView2 = (TextView)view.findViewById(Ids.ViewIds.header_title);
        headerTitleView2.setText(this.context.getString(R.string.toolbar_switch_accounts));
        TextView accountNameView = (TextView)view.findViewById(Ids.ViewIds.list_item_text);
        accountNameView.setText(account.getName());
        // Intrinsics.areEqual is null-safe, so an account with a null id never throws here. The
        // current account's row is shown disabled.
        view.setEnabled(!Intrinsics.areEqual(this.currentAccountId, account.getId()));
        return view;
    }

    public Account getAccount(int i) {
        return this.accounts.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids follow positions rather than accounts.
        return i;
    }

    @Override
    public int getCount() {
        return this.accounts.size();
    }
}
